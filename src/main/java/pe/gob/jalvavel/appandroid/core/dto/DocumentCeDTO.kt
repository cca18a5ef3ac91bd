/*
 * Holds five non-null text fields from Spanish-named JSON keys as a DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key keeps its empty default; the non-null types make Moshi reject a JSON null.
 */
@JsonClass(generateAdapter = true)
data class DocumentCeDTO (
			@Json(name = "strCalidadMigratoria")
	val migratoryStatus: String = "",
			@Json(name = "strNombres")
	val names: String = "",
			@Json(name = "strNumRespuesta")
	val number: String = "",
			@Json(name = "strPrimerApellido")
	val firstLastName: String = "",
			@Json(name = "strSegundoApellido")
	val secondLastName: String = ""
) : DocumentBase()
