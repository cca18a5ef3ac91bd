/*
 * Looks up partida numbers for a certificate type, partida, zone/subzone, office and area. All
 * five are passed unchanged to getPartidaNumber on the repository's dispatcher.
 */
package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

suspend fun CertificateRemoteRepository.obtenerNumPartidaReal(
    certificateType: String,
    partida: String,
    zoneSubZone: String,
    office: String,
    area: String,
): Result<List<String>?> =
    withContext(dispatcher) {
        val result = api.getPartidaNumber(
            certificateType = certificateType,
            partida = partida,
            zoneSubZone = zoneSubZone,
            office = office,
            area = area,
            token = "Bearer ${tokenStore.token()}",
            chainId = ViewUtils.deviceId(),
            apiKey = "APP_ID_PLACEHOLDER"
        )
        when (result) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> if (result.data.isNotEmpty()) {
                Result.Success(result.data)
            } else {
                // An empty list is reported as Success(null), so callers test for null rather than
                // emptiness. A Failure is still passed on as a Failure.
                Result.Success(null)
            }
        }
    }
