/*
 * Shows the status of one transaction. It reads the transaction id, type and year from its
 * arguments, shows the loading overlay and asks the view model for the status, then fills the
 * status view when one arrives. Four option cards lead onward, each carrying the transaction id:
 * to the clarification screen as SUB or ACL, to the PDF viewer, or to payment. The give-up card
 * first asks for confirmation in a dialog and then withdraws the request. The view model's
 * loading, error and success events drive the overlay, a toast, and the return to the transaction
 * list.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.status

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.input.observe
import app.payment.model.PaymentSource
import app.transactions.status.dropProcess
import app.transactions.status.getTransactionStatus
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentRequestStatusBinding
import pe.gob.jalvavel.appandroid.ui.common.DropProcessDialog

class TransactionStatusFragment : Hilt_TransactionStatusFragment<FragmentRequestStatusBinding>(FragmentRequestStatusBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to this fragment, so requests launched in its viewModelScope keep running when the
     * view is recreated, until the view model is cleared.
     */
    val viewModel: TransactionStatusViewModel by viewModels()
    // Fields, as the listeners written in Java read them.
    @JvmField
    var transId: Int? = null
    @JvmField
    var transType: String? = null

    val key = "YOUR_KEY_HERE"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Inicializar valores de views
        binding.retrieval.optionText.text = getString(R.string.retrieval)
        binding.retrieval.iconImage.setBackgroundResource(R.drawable.ic_retrieval)
        // transId is read from the arguments further down, before any click can happen. A
        // correction (SUB) and a clarification (ACL) open the same screen.
        binding.retrieval.innerCard.setOnClickListener{
            NavHostFragment.findNavController(this).navigate(
                R.id.action_transactionStatusFragment_to_certificateClarificationFragment,
                bundleOf("transId" to transId, "type" to "SUB"))
        }

        binding.certClarification.optionText.text = getString(R.string.certificate_clarification)
        binding.certClarification.iconImage.setBackgroundResource(R.drawable.ic_certificate)
        binding.certClarification.innerCard.setOnClickListener{
            NavHostFragment.findNavController(this).navigate(
                R.id.action_transactionStatusFragment_to_certificateClarificationFragment,
                bundleOf("transId" to transId, "type" to "ACL"))
        }

        binding.seeDocument.optionText.text = getString(R.string.view_document)
        binding.seeDocument.iconImage.setBackgroundResource(R.drawable.ic_document)
        // The document of this request.
        binding.seeDocument.innerCard.setOnClickListener{
            // PdfViewerFragment reads the id DOC and loads the document through getDocument, with
            // transId passed as text.
            NavHostFragment.findNavController(this).navigate(
                R.id.action_transactionStatusFragment_to_pdfViewerFragment,
                bundleOf("transId" to transId, "id" to "DOC"))
        }

        binding.giveUpProcess.optionText.text = getString(R.string.giveup_process)
        binding.giveUpProcess.iconImage.setBackgroundResource(R.drawable.ic_giveup_process)
        // Giving up asks first; confirmed, the request is withdrawn.
        binding.giveUpProcess.innerCard.setOnClickListener{
            // The dialog is shown in childFragmentManager under the tag dropProcess. Back only
            // dismisses it. Confirm dismisses it, turns loading on so the overlay covers the
            // screen, and launches dropProcess with transId as text. A true success then returns
            // to the list, and an error clears loading through postError.
            DropProcessDialog().apply {
                onBack = { dismiss() }
                onConfirm = {
                    dismiss()
                    viewModel.loading.value = true
                    viewModel.viewModelScope.launch { viewModel.dropProcess(transId.toString()) }
                }
            }.show(childFragmentManager, "dropProcess")
        }

        binding.payment.optionText.text = getString(R.string.payment)
        binding.payment.iconImage.setBackgroundResource(R.drawable.ic_dolar)

        //Cargar transacción
        transId = this.arguments?.getInt("transId")
        // A Bundle without transId gives 0 from getInt, while missing arguments leave transId
        // null, which toString below turns into the text null; transType is passed on to payment
        // and back to the list.
        transType = this.arguments?.getString("type")
        val year = this.arguments?.getString("year") ?: ""

        //Observables
        observe(this, viewModel.errors) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }
        val transIdString: String = transId.toString()
        // Loading turns on before the request; the status observer or an error through postError
        // turns it off again.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            viewModel.getTransactionStatus(year, transIdString)
        }

        // The payment card gets its listener here, once a status exists, and each new status
        // replaces it, so the amount and certificate type sent are those of the latest status.
        observe(this, viewModel.status) { status ->
            binding.loadingContainer.root.visibility = View.GONE
            binding.statusInformation.setStatus(status.title)
            binding.statusInformation.setData(status.menuData)
            // Paying what is left of this request (the body of app.home.alerts.ItemClickListener's
            // last case, which names every screen of the app): its certificate type describes it.
            binding.payment.innerCard.setOnClickListener {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_transactionStatusFragment_to_paymentFragment,
                    bundleOf("transId" to transId, "transType" to transType, "transDesc" to status.certificateType,
                        "paymentAmount" to status.ammountToTransfer, "page" to PaymentSource.TRANSACTIONS))
            }
        }

        observe(this, viewModel.loading) {
            if (it == true) {
                binding.loadingContainer.root.visibility = View.VISIBLE
            } else {
                binding.loadingContainer.root.visibility = View.GONE
            }
        }

        // Only a true value navigates: a withdrawn request goes back to the list of transactions.
        observe(this, viewModel.success) {
            if (it == true) {
                // transType goes back under the same type key this screen read it from.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_transactionStatusFragment_to_transactionStatusListFragment,
                    bundleOf("type" to transType))
            }
        }
    }
}
