/*
 * Wraps the result of an asynchronous certificate request: an id, a status and a list of
 * certificate entries, all nullable.
 */
package pe.gob.jalvavel.appandroid.core.dto

import app.payment.DocumentBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificateOwnershipAsyncDTO(

	@Json(name="guid")
	val guid: String?,

	@Json(name="status")
	val status: String?,

	@Json(name="response")
	val response: List<CertificateOwnershipDTO>?
) : DocumentBase()
