/*
 * Fetches the legal records through CertificateApi on the repository's dispatcher and maps each
 * one to a LegalRecord, turning a null id or name into an empty string. getAllLegalRecords makes
 * the same call for callers that want an exception rather than a Result.
 */
package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.LegalRecord

suspend fun CertificateRemoteRepository.getLegalRecords(): Result<List<LegalRecord>> =
    withContext(dispatcher) {
        when (val result = api.getLegalRecords(
            token = "Bearer ${tokenStore.token()}",
            deviceId = ViewUtils.deviceId(),
            apiKey = "APP_ID_PLACEHOLDER"
        )) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // An empty response gives an empty list, not a failure.
                Result.Success(result.data.map { record ->
                    LegalRecord(
                        id = record.id ?: "",
                        name = record.name ?: ""
                    )
                })
            }
        }

    }

/**
 * The legal records as a plain list; a failure is thrown with its exception.
 */
suspend fun CertificateRemoteRepository.getAllLegalRecords(): List<LegalRecord> =
    when (val result = getLegalRecords()) {
        is Result.Success -> result.data
        is Result.Failure -> throw result.exception
    }
