/*
 * Loads the register areas into zoneOptions with the same loading and postError handling as the
 * other zone loaders; the load() extension just runs this for a view model.
 */
package app.search.zone

import app.api.Result
import search.getAreas
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel

suspend fun registerAreaCoroutine(viewModel: ZoneSelectedViewModel) {
    // Loading stays true if getAreas fails, unless postError resets it.
    viewModel.loading.value = true

    viewModel.repository
        .getAreas()
        .let {
            when (it) {
                is Result.Success -> {
                    viewModel.loading.value = false
                    viewModel.zoneOptions.value = it.data
                }
                is Result.Failure -> viewModel.postError(it.exception)
            }
        }
}

/** Loads what the form offers first: the register areas. */
suspend fun ZoneSelectedViewModel.load() = registerAreaCoroutine(this)
