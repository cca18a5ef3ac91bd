/*
 * Fetches register areas with a Bearer token and a new UUID and maps each into a LabeledValue,
 * rewrapping any failure with the same exception.
 */
package search

import app.api.Result
import app.input.ViewUtils
import app.payment.LabeledValue

class RegisterAreasLoader(
    private val repository: Dependencies
) {
    suspend operator fun invoke(): Result<List<LabeledValue>> {
        val token = "Bearer ${repository.source.getToken()}"
        val uuid = ViewUtils.getUuid()
        return when (val result = repository.repository.fetchRegisterAreas(token, uuid)) {
            is app.api.Result.Success -> {
                val mapped = result.data.map {
                    // Null id or name become empty strings and a null precOfi becomes 0f, so no
                    // entry is dropped.
                    LabeledValue(it.id.orEmpty(), it.name.orEmpty(), it.precOfi ?: 0f)
                }
                app.api.Result.Success(mapped)
            }
            is app.api.Result.Failure -> app.api.Result.Failure(result.exception)
        }
    }
}
