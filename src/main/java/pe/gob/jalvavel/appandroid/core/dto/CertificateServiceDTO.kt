/*
 * Holds three nullable strings for a certificate service, mapped from short JSON keys, plus
 * whatever DocumentBase adds.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CertificateServiceDTO(
    @Json(name = "coServ") val serviceId: String?,
    @Json(name = "coTipoRgst") val registrationTypeCode: String?,
    @Json(name = "deServRgst") val serviceDescription: String?
) : DocumentBase()
