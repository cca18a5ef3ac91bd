/*
 * Shows a form for a legal person certificate. The user picks a registration office from a
 * dropdown and types a business name; the apply button is enabled only when both are filled in. On
 * each view creation a coroutine fetches the offices through the view model's repository. The
 * results feed the dropdown through an observed event, and error events are shown as toasts. Apply
 * opens the search screen. A VisaNet error sends the user to the payment result screen and clears
 * the services screen from the back stack.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import app.api.Result
import app.input.ViewUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.error.VisaNetCallback
import app.input.configure
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.legalperson.PaymentResultNavAction
import app.payment.model.PaymentSource
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPersonaLegalBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.ui.edittext.TextChangeListener

@AndroidEntryPoint
class CertifiedLegalPersonFragment :
    Hilt_CertifiedLegalPersonFragment<FragmentCertificadoPersonaLegalBinding>(FragmentCertificadoPersonaLegalBinding::inflate),
    VisaNetCallback {
    /**
     * Scoped to this fragment, so the office list and loading state live as long as the fragment's
     * ViewModel.
     */
    private val viewModel by viewModels<CertifiedLegalPersonViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Read from the "certificate" argument. Its name becomes the toolbar title.
     */
    private var certificateType: CertificateType? = null
    @JvmField
    var registrationOffice: RegistrationOffice? = null
    @JvmField
    var legalRecord: LegalRecord? = null

    /**
     * Sets the title only when the host is HomeActivity. With no certificate type the title is an
     * empty string.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name ?: "")
        }
    }

    /**
     * The office field's tag is set only when an office is picked from the list. Example: office
     * picked and name "ABC" enables the button; clearing the name disables it. Before any pick,
     * the button is left as it is.
     */
    fun updateApplyButton() {
        binding.run {
            val source = etRegisterOffice.tag
            // Nothing changes until a registration office has been chosen
            if (source != null) {
                if (source.toString().isNotEmpty() && etBusinessName.text.toString()
                        .isNotEmpty()
                ) {
                    ViewUtils.enable(btnApply)
                } else {
                    ViewUtils.disable(btnApply)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments must be read before refreshData, which needs certificateType for the
        // title.
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")

        refreshData()

        binding.run {
            etBusinessName.addTextChangedListener(TextChangeListener { updateApplyButton() })
            etBusinessName.configure()
            btnApply.setOnClickListener {
                updateApplyButton()
                NavHostFragment.findNavController(this@CertifiedLegalPersonFragment).navigate(R.id.searchByLegalPersonFragment)
            }
        }
        observe(viewModel.errors) { error ->
            Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
        }

        // Runs on each onViewCreated, so a recreated view fetches the offices again. On success
        // the list is published before loading is cleared. On failure postError clears loading and
        // posts the exception.
        viewModel.viewModelScope.launch {
            viewModel.loading.value = true
            when (val result = viewModel.repository.getRegistrationOffices()) {
                is Result.Success -> {
                    viewModel.registrationOffices.value = result.data
                    viewModel.loading.value = false
                }
                is Result.Failure -> viewModel.postError(result.exception)
            }
        }
        // Each new list replaces both the adapter and the click listener. The listener indexes the
        // same list the adapter shows, so the position matches the office displayed.
        observe(viewModel.registrationOffices) { offices ->
            binding.etRegisterOffice.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, offices)
            )
            binding.etRegisterOffice.setOnItemClickListener { _, _, position, _ ->
                registrationOffice = offices[position]
                // The tag is what updateApplyButton checks to know that an office was chosen.
                binding.etRegisterOffice.tag = offices[position]
                updateApplyButton()
            }
        }
        observe(viewModel.loading) { isLoading ->
            binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        observe(viewModel.errorMessage) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a payment result from the error's purchase number with the CERTIFICATE source.
     * popUpTo with inclusive true removes servicesFragment and every screen above it, so Back does
     * not return to this form.
     */
    override fun onVisaNetError(
        ok: Boolean,
        error: VisaNetError
    ) {
        NavHostFragment.findNavController(this)
            .navigate(
                PaymentResultNavAction(
                    error.toPaymentResult(error.data.purchaseNumber, PaymentSource.CERTIFICATE),
                    null, null, null, "", ok
                ),
                NavOptions.Builder().setPopUpTo(
                    R.id.servicesFragment,
                    true
                )
                    .build()
            )
    }

    /**
     * A successful VisaNet result triggers nothing here.
     */
    override fun onVisaNetResult(result: VisaNetResult) {
    }
}
