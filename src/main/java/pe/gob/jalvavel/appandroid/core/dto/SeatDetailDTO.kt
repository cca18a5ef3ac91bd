/*
 * Carries one registry seat record as thirty-six nullable strings, each bound by @Json to its wire
 * key, and turns it into a SeatDetail for display. equals and hashCode are written by hand over
 * every property. toString prints the values labelled by their JSON keys. toDisplayModel is the
 * only member that interprets the values: it replaces nulls with empty strings, joins the title
 * year and number, and turns three flag fields into "Si" or "No" text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.SeatDetail

/**
 * Asks Moshi codegen for an adapter. Because every parameter is nullable, any of the thirty-six
 * keys may be absent from a payload without failing the parse.
 */
@JsonClass(generateAdapter = true)
class SeatDetailDTO(
    @Json(name = "codigoSede") val sedeCode: String?,
    @Json(name = "numPlaca") val plateNumber: String?,
    @Json(name = "nsAsiento") val seatNumber: String?,
    @Json(name = "desAsiento") val seatDescription: String?,
    @Json(name = "anioTitulo") val titleYear: String?,
    @Json(name = "numTitulo") val titleNumber: String?,
    @Json(name = "nsActo") val actNumber: String?,
    @Json(name = "codigoConcepto") val conceptCode: String?,
    @Json(name = "descripcionConcepto") val conceptDescription: String?,
    @Json(name = "codigoActo") val actCode: String?,
    @Json(name = "descriActo") val actDescription: String?,
    @Json(name = "codigoRegi") val registryCode: String?,
    @Json(name = "registrador") val registrar: String?,
    @Json(name = "numPartida") val entryNumber: String?,
    @Json(name = "codigoEmpleado") val employeeCode: String?,
    @Json(name = "codigoEmpleadoOrig") val originalEmployeeCode: String?,
    @Json(name = "nsEmpleadoOrig") val originalEmployeeNumber: String?,
    @Json(name = "codigoRegiOrig") val originalRegistryCode: String?,
    @Json(name = "codigoSedeOrig") val originalSedeCode: String?,
    @Json(name = "numPlacaAnte") val previousPlateNumber: String?,
    @Json(name = "fgExonPub") val publicExemptFlag: String?,
    @Json(name = "fgExonPub1") val publicExemptFlag1: String?,
    @Json(name = "fgMandJud") val judicialMandateFlag: String?,
    @Json(name = "idLavaActi") val washingActId: String?,
    @Json(name = "idImagAsiento") val seatImageId: String?,
    @Json(name = "numPagina") val pageNumber: String?,
    @Json(name = "fgExonPub2") val publicExemptFlag2: String?,
    @Json(name = "in_sele") val selected: String?,
    @Json(name = "sede") val registryOffice: String?,
    @Json(name = "fechaInscripcion") val inscriptionDate: String?,
    @Json(name = "desActo") val actDetail: String?,
    @Json(name = "flagExonerado") val exemptFlag: String?,
    @Json(name = "paginas") val pages: String?,
    @Json(name = "detalle") val detail: String?,
    @Json(name = "nuPaginasCantidad") val pageCount: String?,
    @Json(name = "nuSecu") val sequenceNumber: String?) {
        // Folds all thirty-six properties in declaration order with a multiplier of 31, treating
        // null as 0. For example, if only sedeCode is set, the remaining 35 steps each multiply by
        // 31 and add 0, giving its hash times 31 to the 35th power, wrapped by Int overflow.
        override fun hashCode(): Int {
        var result = sedeCode?.hashCode() ?: 0
        result = 31 * result + (plateNumber?.hashCode() ?: 0)
        result = 31 * result + (seatNumber?.hashCode() ?: 0)
        result = 31 * result + (seatDescription?.hashCode() ?: 0)
        result = 31 * result + (titleYear?.hashCode() ?: 0)
        result = 31 * result + (titleNumber?.hashCode() ?: 0)
        result = 31 * result + (actNumber?.hashCode() ?: 0)
        result = 31 * result + (conceptCode?.hashCode() ?: 0)
        result = 31 * result + (conceptDescription?.hashCode() ?: 0)
        result = 31 * result + (actCode?.hashCode() ?: 0)
        result = 31 * result + (actDescription?.hashCode() ?: 0)
        result = 31 * result + (registryCode?.hashCode() ?: 0)
        result = 31 * result + (registrar?.hashCode() ?: 0)
        result = 31 * result + (entryNumber?.hashCode() ?: 0)
        result = 31 * result + (employeeCode?.hashCode() ?: 0)
        result = 31 * result + (originalEmployeeCode?.hashCode() ?: 0)
        result = 31 * result + (originalEmployeeNumber?.hashCode() ?: 0)
        result = 31 * result + (originalRegistryCode?.hashCode() ?: 0)
        result = 31 * result + (originalSedeCode?.hashCode() ?: 0)
        result = 31 * result + (previousPlateNumber?.hashCode() ?: 0)
        result = 31 * result + (publicExemptFlag?.hashCode() ?: 0)
        result = 31 * result + (publicExemptFlag1?.hashCode() ?: 0)
        result = 31 * result + (judicialMandateFlag?.hashCode() ?: 0)
        result = 31 * result + (washingActId?.hashCode() ?: 0)
        result = 31 * result + (seatImageId?.hashCode() ?: 0)
        result = 31 * result + (pageNumber?.hashCode() ?: 0)
        result = 31 * result + (publicExemptFlag2?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (registryOffice?.hashCode() ?: 0)
        result = 31 * result + (inscriptionDate?.hashCode() ?: 0)
        result = 31 * result + (actDetail?.hashCode() ?: 0)
        result = 31 * result + (exemptFlag?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (pageCount?.hashCode() ?: 0)
        result = 31 * result + (sequenceNumber?.hashCode() ?: 0)
        return result
    }

    // Compares every property pairwise and returns at the first difference. It covers the same set
    // of properties as hashCode, so a property added to one must also be added to the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is SeatDetailDTO) return false
        if (sedeCode != other.sedeCode) return false
        if (plateNumber != other.plateNumber) return false
        if (seatNumber != other.seatNumber) return false
        if (seatDescription != other.seatDescription) return false
        if (titleYear != other.titleYear) return false
        if (titleNumber != other.titleNumber) return false
        if (actNumber != other.actNumber) return false
        if (conceptCode != other.conceptCode) return false
        if (conceptDescription != other.conceptDescription) return false
        if (actCode != other.actCode) return false
        if (actDescription != other.actDescription) return false
        if (registryCode != other.registryCode) return false
        if (registrar != other.registrar) return false
        if (entryNumber != other.entryNumber) return false
        if (employeeCode != other.employeeCode) return false
        if (originalEmployeeCode != other.originalEmployeeCode) return false
        if (originalEmployeeNumber != other.originalEmployeeNumber) return false
        if (originalRegistryCode != other.originalRegistryCode) return false
        if (originalSedeCode != other.originalSedeCode) return false
        if (previousPlateNumber != other.previousPlateNumber) return false
        if (publicExemptFlag != other.publicExemptFlag) return false
        if (publicExemptFlag1 != other.publicExemptFlag1) return false
        if (judicialMandateFlag != other.judicialMandateFlag) return false
        if (washingActId != other.washingActId) return false
        if (seatImageId != other.seatImageId) return false
        if (pageNumber != other.pageNumber) return false
        if (publicExemptFlag2 != other.publicExemptFlag2) return false
        if (selected != other.selected) return false
        if (registryOffice != other.registryOffice) return false
        if (inscriptionDate != other.inscriptionDate) return false
        if (actDetail != other.actDetail) return false
        if (exemptFlag != other.exemptFlag) return false
        if (pages != other.pages) return false
        if (detail != other.detail) return false
        if (pageCount != other.pageCount) return false
        if (sequenceNumber != other.sequenceNumber) return false
        return true
    }

    // Labels use the JSON keys rather than the Kotlin names, except in_sele, which is printed as
    // inSele.
    override fun toString(): String {
        return "SeatDetailDTO(codigoSede=$sedeCode, numPlaca=$plateNumber, nsAsiento=$seatNumber, desAsiento=$seatDescription, anioTitulo=$titleYear, numTitulo=$titleNumber, nsActo=$actNumber, codigoConcepto=$conceptCode, descripcionConcepto=$conceptDescription, codigoActo=$actCode, descriActo=$actDescription, codigoRegi=$registryCode, registrador=$registrar, numPartida=$entryNumber, codigoEmpleado=$employeeCode, codigoEmpleadoOrig=$originalEmployeeCode, nsEmpleadoOrig=$originalEmployeeNumber, codigoRegiOrig=$originalRegistryCode, codigoSedeOrig=$originalSedeCode, numPlacaAnte=$previousPlateNumber, fgExonPub=$publicExemptFlag, fgExonPub1=$publicExemptFlag1, fgMandJud=$judicialMandateFlag, idLavaActi=$washingActId, idImagAsiento=$seatImageId, numPagina=$pageNumber, fgExonPub2=$publicExemptFlag2, inSele=$selected, sede=$registryOffice, fechaInscripcion=$inscriptionDate, desActo=$actDetail, flagExonerado=$exemptFlag, paginas=$pages, detalle=$detail, nuPaginasCantidad=$pageCount, nuSecu=$sequenceNumber)"
    }

    // Builds the SeatDetail positionally, so the order must follow its constructor; sixteen values
    // are passed, and seatDescription fills both the second and the eleventh slot. Each null text
    // becomes an empty string. The title is joined as year-number, so "19" and "45" give "19-45"
    // and two nulls give "-". The flags use different tests: publicExemptFlag gives "No" only when
    // null or empty, so "0" yields "Si"; publicExemptFlag1 and exemptFlag give "No" only for
    // exactly "0", so null yields "Si".
    fun toDisplayModel() = SeatDetail(
        actDescription ?: "",
        seatDescription ?: "",
        seatNumber ?: "",
        if (publicExemptFlag.isNullOrEmpty()) "No" else "Si",
        pageNumber ?: "",
        selected ?: "",
        conceptDescription ?: "",
        "${titleYear ?: ""}-${titleNumber ?: ""}",
        if (publicExemptFlag1 == "0") "No" else "Si",
        actDetail ?: "",
        seatDescription ?: "",
        if (exemptFlag == "0") "No" else "Si",
        detail ?: "",
        pageCount ?: "",
        pages ?: "",
        sequenceNumber ?: "",
    )
}
