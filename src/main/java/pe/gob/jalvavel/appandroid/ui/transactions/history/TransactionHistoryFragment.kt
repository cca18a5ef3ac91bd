/*
 * Shows the transaction history list. Loading starts in onCreate inside the view model's scope.
 * Once the view exists, the adapter is wired with a status navigation for item clicks and a PDF
 * navigation for item selection. Action objects then subscribe to the view model's error,
 * transaction and failure events.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.HistoryAdapter
import app.input.observe
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentTransactionsHistoryBinding
import app.transactions.history.TransactionListAction
import app.transactions.history.TransactionLoadingAction
import app.transactions.history.TransactionPdfNavigation
import app.transactions.history.TransactionResultAction
import app.transactions.history.TransactionStatusNavigation
import app.transactions.history.getTransactions

class TransactionHistoryFragment : Hilt_TransactionHistoryFragment<FragmentTransactionsHistoryBinding>(FragmentTransactionsHistoryBinding::inflate) {

    private val viewModel by viewModels<TransactionHistoryViewModel>()

    /**
     * Lazy, because requireContext() throws before the fragment is attached. It is first read in
     * onViewCreated, when a context exists.
     */
    val adapter by lazy { HistoryAdapter(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            // getTransactions is resolved with the view model as receiver. Because it runs in
            // viewModelScope, the load belongs to the view model's lifetime rather than the
            // view's.
            viewModelScope.launch {
                getTransactions()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.transactions_history)

        adapter.onItemClick = TransactionStatusNavigation(this)
        adapter.onItemSelected = TransactionPdfNavigation(this)

        binding.rvTransactions.adapter = adapter
        binding.rvTransactions.layoutManager = LinearLayoutManager(context)
        // The text is set once, from whatever the adapter holds at this moment.
        binding.tvItemCount.text = "Total de registros: ${adapter.items.size}"

        viewModel.run {
            // Inside run, `this` is the view model, so the handlers are given the fragment through
            // the labelled reference.
            observe(errors, TransactionResultAction(this@TransactionHistoryFragment))
            observe(transactions, TransactionListAction(this@TransactionHistoryFragment))
            observe(failed, TransactionLoadingAction(this@TransactionHistoryFragment))
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
