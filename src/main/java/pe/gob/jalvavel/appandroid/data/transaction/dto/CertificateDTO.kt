/*
 * Carries one certificate record as sixteen nullable strings, each bound to the JSON key in its
 * annotation, and inherits DocumentBase so a text value travels with it.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

/**
 * CertificateDTOJsonAdapter reads and writes these same keys and calls this constructor with
 * positional arguments in this order, so adding, removing or reordering a parameter means changing
 * that adapter too.
 */
@JsonClass(generateAdapter = true)
data class CertificateDTO(
    @field:Json(name = "certificadoId") val id: String?,
    @field:Json(name = "tpoCertificado") val type: String?,
    @field:Json(name = "aaPubl") val pubYear: String?,
    @field:Json(name = "nuPubl") val pubNumber: String?,
    @field:Json(name = "oficina") val office: String?,
    @field:Json(name = "codOficina") val officeCode: String?,
    @field:Json(name = "codZona") val zoneCode: String?,
    @field:Json(name = "numPartida") val number: String?,
    @field:Json(name = "asiento") val seat: String?,
    @field:Json(name = "annoTitulo") val year: String?,
    @field:Json(name = "numTitulo") val deedNumber: String?,
    @field:Json(name = "numPaginas") val numPages: String?,
    @field:Json(name = "acto") val act: String?,
    @field:Json(name = "tpoPers") val personType: String?,
    @field:Json(name = "nombrePers") val personName: String?,
    @field:Json(name = "areaRegistral") val regisArea: String?
) : DocumentBase()
