/*
 * Loads the person types for a zone id into zoneItems, raising loading before the request and
 * clearing it only on success; a failure goes to postError.
 */
package app.search.zone

import app.api.Result
import search.getPersonTypes
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel

suspend fun personTypesCoroutine(viewModel: ZoneSelectedViewModel, zoneId: String) {
    viewModel.loading.value = true

    viewModel.repository
        .getPersonTypes(zoneId)
        .let {
            when (it) {
                is Result.Success -> {
                    viewModel.loading.value = false
                    viewModel.zoneItems.value = it.data
                }
                is Result.Failure -> viewModel.postError(it.exception)
            }
        }
}
