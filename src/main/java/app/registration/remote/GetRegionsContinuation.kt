package app.registration.remote

import app.api.Result
import app.input.host
import app.payment.NamedValue

/** The regions, in server order, as key (the region's id) and label; guid as getDocumentTypes sends it. */
suspend fun RegisterRepository.getRegions(): Result<List<NamedValue>> =
    when (val result = service.getRegions(userPreferences.guid.orEmpty(), host())) {
        is Result.Success -> Result.Success(result.data.map { NamedValue(it.id, it.name) })
        is Result.Failure -> Result.Failure(result.exception)
    }
