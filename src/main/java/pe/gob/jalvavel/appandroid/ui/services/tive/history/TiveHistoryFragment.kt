/*
 * Wires the history screen to its view model once the view exists. An error observer is registered
 * first, and a background load of the history is started in the view model's scope. Observers for
 * the history list, the loading flag and the string messages are attached after that, and each
 * callback is built around this fragment.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tive.history.callbacks.HistoryListCallback
import tive.history.callbacks.HistoryLoadCoroutine
import tive.history.callbacks.LoadingVisibilityCallback
import tive.history.callbacks.OpenDocumentCallback
import tive.history.callbacks.ShowResultCallback
import app.input.observe
import pe.gob.jalvavel.appandroid.databinding.FragmentIxmeRixHistoryBinding

@AndroidEntryPoint
class TiveHistoryFragment : Hilt_TiveHistoryFragment<FragmentIxmeRixHistoryBinding>(FragmentIxmeRixHistoryBinding::inflate) {
    val viewModel by viewModels<TiveHistoryViewModel>()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside this block, this@with is the view model, which is handed to the load coroutine
        // and invoked at once.
        with(viewModel) {
            observe(errors, ShowResultCallback(this@TiveHistoryFragment))
            // Loads the stored search history in the background
            viewModelScope.launch { HistoryLoadCoroutine(this@with)() }
            observe(historyList, HistoryListCallback(this@TiveHistoryFragment))
            observe(isLoading, LoadingVisibilityCallback(this@TiveHistoryFragment))
            observe(errorMessage, OpenDocumentCallback(this@TiveHistoryFragment))
        }
    }
}
