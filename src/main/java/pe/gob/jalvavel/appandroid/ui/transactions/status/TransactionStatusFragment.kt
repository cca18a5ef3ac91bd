package pe.gob.jalvavel.appandroid.ui.transactions.status

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.base.BaseFragment
import pe.gob.jalvavel.appandroid.databinding.FragmentRequestStatusBinding
import util.observe

@AndroidEntryPoint
class TransactionStatusFragment : BaseFragment<FragmentRequestStatusBinding>(FragmentRequestStatusBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: TransactionStatusViewModel by viewModels()
    var transId: Int? = null
    var type: String? = null

    val key = "YOUR_KEY_HERE"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Inicializar valores de views
        binding.retrieval.optionText.text = getString(R.string.retrieval)
        binding.retrieval.iconImage.setBackgroundResource(R.drawable.ic_retrieval)
        // transId and type are read from the arguments further down, before any click can happen;
        // a missing "type" argument makes these !! calls throw on click.
        binding.retrieval.innerCard.setOnClickListener{
            val action = TransactionStatusFragmentDirections.actionTransactionStatusFragmentToRetrievalRequestFragment(
                transId = transId!!, type = type!!
            )
            findNavController().navigate(action)
        }

        binding.certClarification.optionText.text = getString(R.string.certificate_clarification)
        binding.certClarification.iconImage.setBackgroundResource(R.drawable.ic_certificate)
        binding.certClarification.innerCard.setOnClickListener{
            val action = TransactionStatusFragmentDirections.actionTransactionStatusFragmentToCertClarificationFragment(
                transId = transId!!, type = type!!
            )
            findNavController().navigate(action)
        }

        binding.seeDocument.optionText.text = getString(R.string.view_document)
        binding.seeDocument.iconImage.setBackgroundResource(R.drawable.ic_document)
        binding.seeDocument.innerCard.setOnClickListener{
            val action = TransactionStatusFragmentDirections.actionTransactionStatusFragmentToTransactionViewerFragment(
                transId = 21725, pdfTransId = "NW127n57i1733744879bd399f7505", isModFil = false
            )
            findNavController().navigate(action)
        }

        binding.giveUpProcess.optionText.text = getString(R.string.giveup_process)
        binding.giveUpProcess.iconImage.setBackgroundResource(R.drawable.ic_giveup_process)
        // Giving up only leaves the screen and sends no request.
        binding.giveUpProcess.innerCard.setOnClickListener{ findNavController().popBackStack() }

        binding.payment.optionText.text = getString(R.string.payment)
        binding.payment.iconImage.setBackgroundResource(R.drawable.ic_dolar)

        //Cargar transacción
        transId = this.arguments?.getInt("transId")
        type = this.arguments?.getString("type")
        // A missing year is sent as an empty string.
        val year = this.arguments?.getString("year") ?: ""

        //Observables
        observe(this, viewModel.errors) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }
        val transIdString: String = transId.toString()
        // Shows the spinner before the request starts. The status observer hides it on success,
        // and postError clears the flag on failure.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            // A null transId is sent as the text "null".
            viewModel.status.value = viewModel.repository.getTransactionStatus(year, transIdString)
        }

        observe(this, viewModel.status) {
            // Hides the spinner directly without resetting the loading flag.
            binding.loadingContainer.root.visibility = View.GONE
            binding.statusInformation.info = it
        }

        observe(this, viewModel.loading) {
            if (it == true) {
                binding.loadingContainer.root.visibility = View.VISIBLE
            } else {
                binding.loadingContainer.root.visibility = View.GONE
            }
        }

        // Only a true value navigates, and it needs a non-null type or the !! throws.
        observe(this, viewModel.success) {
            if (it == true) {
                val action = TransactionStatusFragmentDirections.actionTransactionStatusFragmentToTransactionStatusListFragment(
                    type!!
                )
                findNavController().navigate(action)
            }
        }
    }
}
