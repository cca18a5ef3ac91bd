/*
 * Models a login reply as nineteen nullable string properties, each bound by @Json to the server's
 * key, which often differs from the Kotlin name. Every property defaults to null, so a key absent
 * from the JSON leaves its property null. The @JsonClass flag makes Moshi use a generated adapter
 * rather than reflection. Separate keys such as cnumCel, celNumber and nuTele land in separate
 * properties and are never merged.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "apMate")
    val mateLastName: String? = null,

    @Json(name = "ruc")
    val ruc: String? = null,

    @Json(name = "idRgst")
    val registrationId: String? = null,

    @Json(name = "cnumCel")
    val cellphoneNumber: String? = null,

    @Json(name = "apPate")
    val paternalLastName: String? = null,

    @Json(name = "tiDocu")
    val documentType: String? = null,

    @Json(name = "direccion")
    val address: String? = null,

    @Json(name = "rzSocl")
    val companyName: String? = null,

    @Json(name = "idOperTele")
    val operatorId: String? = null,

    @Json(name = "nombre")
    val firstName: String? = null,

    @Json(name = "noDocu")
    val documentNumber: String? = null,

    @Json(name = "coNoti")
    val notificationCode: String? = null,

    @Json(name = "tiPers")
    val personType: String? = null,

    @Json(name = "inNoti")
    val notificationIndicator: String? = null,

    @Json(name = "flEnvioSms")
    val smsSendDate: String? = null,

    @Json(name = "nuTele")
    val phoneNumber: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "celNumber")
    val cellNumber: String? = null,

    @Json(name = "nameTiDocu")
    val documentTypeName: String? = null
)
