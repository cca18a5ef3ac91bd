package app.payment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import app.ui.error.VisaNetCallback
import lib.visanet.com.pe.visanetlib.VisaNet
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult

/**
 * Hands the answer of the VisaNet payment screen (started for a result by VisaNet.authorization
 * with the host activity) to the screen that asked for it: the navigation host's current
 * fragment, which is a VisaNetCallback. An approved payment's JSON becomes a VisaNetResult
 * (onVisaNetResult); any other answer becomes a VisaNetError, shown as not paid
 * (onVisaNetError(false, ...)). The host activity calls deliver from onActivityResult.
 */
object VisaNetResultReceiver {

    /** True when the result was VisaNet's and a screen received it. */
    @JvmStatic
    fun deliver(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VisaNet.VISANET_AUTHORIZATION || data == null) {
            return false
        }
        val screen = activity.supportFragmentManager.fragments.asSequence()
            .mapNotNull { it.childFragmentManager.primaryNavigationFragment }
            .filterIsInstance<VisaNetCallback>()
            .firstOrNull() ?: return false
        if (resultCode == Activity.RESULT_OK) {
            val json = data.getStringExtra(VisaNet.VISANET_RESULT_SUCCESS) ?: return false
            screen.onVisaNetResult(ApiClient.client.adapter(VisaNetResult::class.java).fromJson(json)!!)
        } else {
            val json = data.getStringExtra(VisaNet.VISANET_RESULT_ERROR) ?: return false
            screen.onVisaNetError(false, ApiClient.client.adapter(VisaNetError::class.java).fromJson(json)!!)
        }
        return true
    }
}
