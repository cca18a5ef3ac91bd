/*
 * Holds one area name with its list of schedule strings, read from JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AttentionsItem(
    @Json(name = "area")
    val area: String,
    @Json(name = "schedules")
    val schedules: List<String>
) : Parcelable
