package app.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** Distances on the map. */
object DistanceUtils {
    /** The distance between two points, in metres. */
    @JvmStatic
    fun distanceBetween(from: LatLng, to: LatLng): Double = SphericalUtil.computeDistanceBetween(from, to)
}
