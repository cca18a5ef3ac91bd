package pe.gob.jalvavel.appandroid.data.profile.information.dto

import app.payment.DocumentBase
import k7.Json
import k7.JsonClass

/**
 * The all-empty UserDTO default is used only by Kotlin callers that omit userData. The adapter
 * always passes a value, which is null when the key is absent.
 */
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
