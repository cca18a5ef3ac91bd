/*
 * Calls config.getOffices with the host and, on success, unwraps listOfficeResult into the list; a
 * failure is returned again with its same exception.
 */
package app.office

import app.api.Result
import app.di2.ServiceContext
import app.input.host
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem

/** The registry's offices (the maps repository, ServiceContext). */
suspend fun ServiceContext.getOffices(): Result<List<ListOfficeResultItem>> {
    val result = config.getOffices(host())
    return if (result is Result.Success) Result.Success(result.data.listOfficeResult) else Result.Failure((result as Result.Failure).exception)
}
