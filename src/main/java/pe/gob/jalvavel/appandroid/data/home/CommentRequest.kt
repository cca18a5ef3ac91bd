/*
 * Comment payload with required txt and img strings plus an optional appName, serialised through
 * its Moshi adapter.
 */
package pe.gob.jalvavel.appandroid.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommentRequest(
    @Json(name = "txt")
    val comment: String,
    @Json(name = "img")
    val image: String,
    @Json(name = "appName")
    val appName: String?
)
