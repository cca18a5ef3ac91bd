/*
 * Defines the Moshi JSON body for saving a certificate process. The constructor holds the nullable
 * fields a caller must pass, while the mutable properties in the class body start with defaults
 * and are filled in afterwards by assignment. Moshi's generated adapter reads and writes both
 * groups under the names given in each @Json annotation, so renaming a Kotlin property does not
 * change the wire format.
 */
package pe.gob.jalvavel.appandroid.data.certificate.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * codLibro and asiento are var, so they can be replaced after construction. usrId is the only
 * constructor field with a default, so a caller that omits it sends the fixed literal shown.
 */
@JsonClass(generateAdapter = true)
data class SaveProcessRequest(
    @Json(name = "codCerti") val codCerti: String?,
    @Json(name = "codArea") val codArea: String?,
    @Json(name = "codLibro") var codLibro: String?,
    @Json(name = "oficinaOrigen") val oficinaOrigen: String?,
    @Json(name = "partida") val partida: String?,
    @Json(name = "ficha") val ficha: String?,
    @Json(name = "placa") val placa: String?,
    @Json(name = "tpoPersona") val tpoPersona: String?,
    @Json(name = "apePaterno") val apePaterno: String?,
    @Json(name = "apeMaterno") val apeMaterno: String?,
    @Json(name = "nombre") val nombre: String?,
    @Json(name = "razSoc") val razSoc: String?,
    @Json(name = "tpoDoc") val tpoDoc: String?,
    @Json(name = "numDoc") val numDoc: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "asiento") var asiento: String?,
    @Json(name = "costoServicio") val costoServicio: String?,
    @Json(name = "cantPaginas") val cantPaginas: String?,
    @Json(name = "cantPaginasExon") val cantPaginasExon: String?,
    @Json(name = "paginasSolicitadas") val paginasSolicitadas: String?,
    @Json(name = "ipRemote") val ipRemote: String?,
    @Json(name = "sessionId") val sessionId: String?,
    @Json(name = "usrId") val usrId: String = "APPSNRPANDRO",
) {
    /**
     * Every property from here on defaults to an empty string rather than null, so it is written
     * into the serialized body even when the caller never sets it.
     */
    @Json(name = "tipPerPN")
    var naturalPersonType: String = ""

    @Json(name = "apePatPN")
    var naturalPaternalSurname: String = ""

    @Json(name = "apeMatPN")
    var naturalMaternalSurname: String = ""

    @Json(name = "nombPN")
    var naturalFirstName: String = ""

    @Json(name = "razSocPN")
    var naturalBusinessName: String = ""

    @Json(name = "tipoDocPN")
    var naturalDocumentType: String = ""

    @Json(name = "numDocPN")
    var naturalDocumentNumber: String = ""

    @Json(name = "refNumPart")
    var partidaReference: String = ""

    @Json(name = "tomo")
    var volume: String = ""

    @Json(name = "folio")
    var folio: String = ""

    @Json(name = "refNumPartMP")
    var mpPartidaReference: String = ""

    @Json(name = "numAsientoMP")
    var mpEntryNumber: String = ""

    @Json(name = "numPartidaMP")
    var mpPartidaNumber: String = ""

    @Json(name = "tipPerVP")
    var vpPersonType: String = ""

    @Json(name = "apePateVP")
    var vpPaternalSurname: String = ""

    @Json(name = "apeMateVP")
    var vpMaternalSurname: String = ""

    @Json(name = "nombVP")
    var vpFirstName: String = ""

    @Json(name = "razSocVP")
    var vpCompanyName: String = ""

    @Json(name = "cargoApoderado")
    var attorneyPosition: String = ""

    @Json(name = "datoAdic")
    var additionalData: String = ""

    /**
     * Unlike its neighbours, deliveryMethod starts as "V", and that value is sent unless a caller
     * overwrites it.
     */
    @Json(name = "formaEnvio")
    var deliveryMethod: String = "V"

    @Json(name = "expediente")
    var caseFile: String = ""

    @Json(name = "nomEmbarcacion")
    var vesselName: String = ""
}
