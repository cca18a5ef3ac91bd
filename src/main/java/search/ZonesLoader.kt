/*
 * Fetches the search zones with a Bearer token and fresh UUID and turns each into a SearchZone,
 * passing a failure on with its exception.
 */
package search

import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.SearchZone

class ZonesLoader(
    private val repository: Dependencies
) {
    suspend operator fun invoke(): Result<List<SearchZone>> {
        val token = "Bearer ${repository.source.getToken()}"
        val uuid = ViewUtils.getUuid()
        return when (val result = repository.repository.fetchZones(token, uuid)) {
            is app.api.Result.Success -> {
                // Every zone starts unselected and nulls become empty strings; selection state is
                // not taken from the response.
                val mapped = result.data.map {
                    SearchZone(
                        id = it.id.orEmpty(),
                        name = it.name.orEmpty(),
                        selected = false
                    )
                }
                app.api.Result.Success(mapped)
            }
            is app.api.Result.Failure -> app.api.Result.Failure(result.exception)
        }
    }
}
