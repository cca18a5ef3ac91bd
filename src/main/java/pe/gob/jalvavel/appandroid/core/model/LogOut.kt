/*
 * Logout reply whose "resultado" JSON value becomes response, defaulting to an empty string.
 */
package pe.gob.jalvavel.appandroid.core.model

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogOut(
        @field:Json(name = "resultado")
        val response: String = ""

) : DocumentBase()
