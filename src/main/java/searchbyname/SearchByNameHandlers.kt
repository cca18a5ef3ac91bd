/*
 * Drives the zone selection screen of the search by name. ZonesLoader returns a coroutine block
 * that raises loading, fetches the zones through the view model's repository, then either stores
 * them in zones or passes the exception to postError. The inner loader is named with its package
 * because this function has the same name. The three observer classes turn the view model's values
 * into the screen: zones into the list, errors into the error display, and the flag into the
 * overlay.
 */
package searchbyname

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.Result
import app.ui.error.ErrorModel
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.core.model.SearchZone
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.SearchByNameFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.SearchByNameViewModel
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.adapter.SearchByNameAdapter

/** Loads the registry zones into zones; a failure goes to postError. */
fun ZonesLoader(viewModel: SearchByNameViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loading.value = true
    when (val result = search.ZonesLoader(viewModel.repository)()) {
        is Result.Success -> {
            // Loading is lowered only on success, before the zones are stored; the failure branch
            // only calls postError.
            viewModel.loading.value = false
            viewModel.zones.value = result.data
        }
        is Result.Failure -> viewModel.postError(result.exception)
    }
}

/** Lists the zones to choose from. */
class ZonesObserver(private val fragment: SearchByNameFragment) : (List<SearchZone>) -> Unit {
    /**
     * Each zones value gets a new layout manager and adapter, replacing the previous list.
     */
    override fun invoke(zones: List<SearchZone>) = with(fragment.binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = SearchByNameAdapter(zones)
    }
}

/** Shows each error of the load. */
class ErrorObserver(private val fragment: SearchByNameFragment) : (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) = fragment.showErrorModel(error)
}

/** Shows the loading layer while the zones load. */
class LoadingObserver(private val fragment: SearchByNameFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // GONE keeps the hidden overlay from taking space.
        fragment.binding.loadingContainer.root.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
