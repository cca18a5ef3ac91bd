/*
 * Holds one certificate entry with thirteen nullable string fields, each bound to its JSON key by
 * @Json. The properties officeName and regDescription have Kotlin names that differ from their
 * keys, so renaming a property leaves the JSON format unchanged. It extends DocumentBase, as
 * CertificateOwnershipAsyncDTO does.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificateOwnershipDTO(

	@Json(name="numPartida")
	val numPartida: String?,

	@Json(name="regPubSiglas")
	val regPubSiglas: String?,

	@Json(name="nombreOfic")
	val officeName: String?,

	@Json(name="fichaId")
	val fichaId: String?,

	@Json(name="tomoId")
	val tomoId: String?,

	@Json(name="fojaId")
	val fojaId: String?,

	@Json(name="areaRegisDescripcion")
	val regDescription: String?,

	@Json(name="libroDescripcion")
	val libroDescripcion: String?,

	@Json(name="participanteDesc")
	val participanteDesc: String?,

	@Json(name="tipoDocumPartic")
	val tipoDocumPartic: String?,

	@Json(name="numDocumPartic")
	val numDocumPartic: String?,

	@Json(name="direccionPredio")
	val direccionPredio: String?,

	@Json(name="estadoInd")
	val estadoInd: String?
) : DocumentBase()
