package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.SaveProcess

@JsonClass(generateAdapter = true)
data class SaveProcessDTO(
    @Json(name = "solicitudId") val solicitudId: Int?,
    @Json(name = "descripcion") val descripcion: String?,
    @Json(name = "tsCrea") val tsCrea: String?,
    @Json(name = "total") val total: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "solicitante") val solicitante: String?,
    @Json(name = "tpoPago") val tpoPago: String?,
    @Json(name = "pagoSolicitudId") val pagoSolicitudId: Int?,
    @Json(name = "numeroRecibo") val numeroRecibo: String?,
    @Json(name = "numeroPublicidad") val numeroPublicidad: String?,
    @Json(name = "codVerificacion") val codVerificacion: String?,
    @Json(name = "secReciDetaAtenNac") val secReciDetaAtenNac: Int?,
    @Json(name = "codCertificado") val codCertificado: String?,
    @Json(name = "bgr") val bgr: Boolean?,
    @Json(name = "codDescarga") val codDescarga: String?,
    @Json(name = "codLibroOpc") val codLibroOpc: String?
) {
    /**
     * Arguments are passed by position, so their order must match SaveProcess's constructor; for
     * example {"solicitudId":null,"bgr":null} becomes solicitudId 0 and bgr false, and every
     * missing string becomes "".
     */
    fun toDomain(): SaveProcess {
        return SaveProcess(
            solicitudId ?: 0,
            descripcion ?: "",
            tsCrea ?: "",
            total ?: "",
            email ?: "",
            solicitante ?: "",
            tpoPago ?: "",
            pagoSolicitudId ?: 0,
            numeroRecibo ?: "",
            numeroPublicidad ?: "",
            codVerificacion ?: "",
            secReciDetaAtenNac ?: 0,
            codCertificado ?: "",
            bgr ?: false,
            codDescarga ?: "",
            codLibroOpc ?: ""
        )
    }
}
