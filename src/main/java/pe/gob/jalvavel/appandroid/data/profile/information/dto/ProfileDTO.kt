/*
 * Holds the profile response, whose "usuarioLogin" object maps to userData. The all-empty UserDTO
 * default applies only to Kotlin callers that omit the argument, because the adapter always passes
 * userData.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDTO(
  @Json(name = "usuarioLogin") val userData: UserDTO? = UserDTO(
      idUser = "",
      gender = "",
      names = "",
      docType = "",
      docNumber = "",
      email = "",
      firstLastname = "",
      secondLastname = "",
      birthday = "",
      mobilePhone = "",
      photo = "",
      userKeyId = "",
      createdAt = "",
  )
) : DocumentBase()
