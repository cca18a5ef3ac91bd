/*
 * Broadcast receiver that, for each broadcast it gets, asks LocationManager whether the GPS
 * provider is on and calls exactly one of its listener's two methods.
 */
package pe.gob.jalvavel.appandroid.ui.office

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GPSCheck(private val listener: GpsStateListener) : BroadcastReceiver() {

    interface GpsStateListener {
        fun onGpsEnabled()
        fun onGpsDisabled()
    }

    /**
     * The intent's action is not checked, so any broadcast delivered here triggers a fresh query.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val manager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isGpsEnabled) {
            listener.onGpsEnabled()
        } else {
            listener.onGpsDisabled()
        }
    }
}
