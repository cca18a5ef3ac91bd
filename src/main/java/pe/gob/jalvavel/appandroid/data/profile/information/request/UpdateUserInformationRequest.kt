/*
 * Carries user profile fields for a JSON request: twelve Strings and two Ints, each mapped to a
 * @Json key that differs from its property name except appVersion and ipAddress.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because the properties are non-null and have no defaults, every key must be present when
 * reading.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserInformationRequest(
    @Json(name ="tipoDoc")
    val docType : String,
    @Json(name ="nroDoc")
    val docNumber : String,
    @Json(name ="nombres")
    val names : String,
    @Json(name ="priApe")
    val firstLastname : String,
    @Json(name ="segApe")
    val secondLastname : String,
    @Json(name ="fecNac")
    val birthday : String,
    @Json(name ="sexo")
    val gender : String,
    @Json(name ="nroCelular")
    val mobilePhone : String,
    @Json(name ="rememberToken")
    val token : String,
    @Json(name ="appVersion")
    val appVersion : String,
    @Json(name ="ipAddress")
    val ipAddress : String,
    @Json(name ="lastConn")
    val lastConnection : String,
    @Json(name ="geoLat")
    val latitude : Int,
    @Json(name ="geoLong")
    val longitude : Int
)
