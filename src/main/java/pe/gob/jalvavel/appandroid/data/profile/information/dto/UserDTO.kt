/*
 * Describes one user's profile fields, each bound by @Json to a Spanish JSON key, for example
 * "nroCelular" to mobilePhone.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "" defaults only take effect when Kotlin code omits an argument. The generated adapter
 * passes every parameter, so absent keys come out as null.
 */
@JsonClass(generateAdapter = true)
data class UserDTO(
  @Json(name = "idUser") val idUser: String? = "",
  @Json(name = "email") val email: String? = "",
  @Json(name = "sexo") val gender: String? = "",
  @Json(name = "tipoDoc") val docType: String? = "",
  @Json(name = "nroDoc") val docNumber: String? = "",
  @Json(name = "nombres") val names: String? = "",
  @Json(name = "priApe") val firstLastname: String? = "",
  @Json(name = "segApe") val secondLastname: String? = "",
  @Json(name = "fecNac") val birthday: String? = "",
  @Json(name = "nroCelular") val mobilePhone: String? = "",
  @Json(name = "userPhoto") val photo: String? = "",
  @Json(name = "userKeyId") val userKeyId: String? = "",
  @Json(name = "createdAt") val createdAt: String? = ""
) : DocumentBase()
