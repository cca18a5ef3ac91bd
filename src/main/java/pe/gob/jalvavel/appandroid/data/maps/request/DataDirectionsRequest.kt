/*
 * Mutable holder for a directions query's origin, destination and key, each defaulting to an empty
 * string. It can be serialized to JSON and is Parcelable.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DataDirectionsRequest(
    var origin: String = "",
    var destination: String = "",
    var key: String = ""
) : Parcelable
