/*
 * Holds the data of a registration request and maps each Kotlin property to its JSON key, most of
 * them Spanish names. Moshi pairs it with a generated adapter through the JsonClass annotation.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a request can be built from only the fields at hand. Only guid
 * is nullable. The text property inherited from DocumentBase also travels with these fields.
 */
@JsonClass(generateAdapter = true)
data class RegisterRequest(

    @Json(name = "email")
    val email: String = "",

    @Json(name = "sexo")
    val gender: String = "",

    @Json(name = "tipoDoc")
    val documentType: String = "",

    @Json(name = "nroDoc")
    val documentNumber: String = "",

    @Json(name = "nombres")
    val names: String = "",

    @Json(name = "priApe")
    val firstLastname: String = "",

    @Json(name = "segApe")
    val secondLastname: String = "",

    @Json(name = "fecNac")
    val date: String = "",

    @Json(name = "nroCelular")
    val mobilePhone: String = "",

    @Json(name = "password")
    val password: String = "",

    @Json(name = "geoLat")
    val geoLat: Int = 0,

    @Json(name = "geoLong")
    val geoLong: Int = 0,

    @Json(name = "appId")
    val appId: String = "",

    @Json(name = "guid")
    val guid: String? = "",

    @Json(name = "appVersion")
    val appVersion: String = ""

) : DocumentBase()
