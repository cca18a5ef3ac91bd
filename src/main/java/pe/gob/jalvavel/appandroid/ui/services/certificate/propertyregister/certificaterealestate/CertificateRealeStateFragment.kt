/*
 * Lets a user pick a registry office, enter a number and have it validated for a real-estate
 * registry certificate. onViewCreated reads the certificate type and legal record from the
 * arguments and hands this fragment to the focus, text and radio listeners. It also subscribes to
 * the view-model's errors, loading, offices and result streams. Pressing search builds a
 * ValidarCriRequest from the selected office, the certificate type, the typed number and the
 * statusCode and typeCode fields, then asks the view-model to validate it.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate

import android.os.Bundle
import android.view.View
import app.input.disable
import app.input.ViewUtils
import app.certificate.realestate.getParameters
import app.certificate.realestate.validarPartida
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.certificate.realestate.LoadingStateObserver
import app.certificate.realestate.PaymentResultHandler
import app.certificate.realestate.PropertyFocusListener
import app.certificate.realestate.RadioCheckedListener
import app.certificate.realestate.SuggestionsAdapterBinder
import app.certificate.realestate.TextInputHandler
import app.certificate.realestate.ViewStateHandler
import app.input.configureInput
import app.input.isFilled
import app.input.observe
import app.ui.edittext.TextChangeListener
import prirorix.FragmentFocusListener
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

class CertificateRealeStateFragment :
    Hilt_CertificateRealeStateFragment<FragmentCertificadoRegistralInmobiliarioBinding>(
        FragmentCertificadoRegistralInmobiliarioBinding::inflate
    ) {
    @JvmField var certificateType: CertificateType? = null
    @JvmField var legalRecord: LegalRecord? = null
    @JvmField
    var validarCriRequest: ValidarCriRequest? = null
    val viewModel: CertificateRealeStateViewModel by viewModels()

    /**
     * statusCode and typeCode are read only when search is pressed, so the request carries
     * whatever they hold at that moment, or "S" and "1" if nothing has changed them.
     */
    @JvmField
    var statusCode: String = "S"
    @JvmField
    var typeCode: String = "1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments may be absent. Without "certificate", certificateType stays null, the
        // zone label is set to null and the request gets empty area and book-group codes.
        certificateType = arguments?.getParcelable("certificate")
        legalRecord = arguments?.getParcelable("legalRecord")

        with(binding) {

            tvSelectZone.text = certificateType?.name

            //region Focus
            etRegisterOffice.onFocusChangeListener = PropertyFocusListener(binding, this@CertificateRealeStateFragment)
            etNumero.onFocusChangeListener = FragmentFocusListener(this@CertificateRealeStateFragment, 1)

            //region text Change
            etNumero.addTextChangedListener(TextChangeListener(TextInputHandler(this@CertificateRealeStateFragment)))
            etNumero.configureInput()
            //endregion text Change

            //region Checker Button
            rgTypeCert.setOnCheckedChangeListener(RadioCheckedListener(0, binding, this@CertificateRealeStateFragment))

            // This is app.ui.certificate.RadioCheckedListener, a different class from the imported
            // one attached to rgTypeCert just above.
            rgTypeSolicitate.setOnCheckedChangeListener(app.ui.certificate.RadioCheckedListener(2, binding, this@CertificateRealeStateFragment))
            //endregion Checker Button

            // Validates the partida or ficha typed in the chosen office; a valid one goes on to the
            // payment (PaymentResultHandler).
            btnSearch.setOnClickListener {
                ViewUtils.hideKeyboard(this@CertificateRealeStateFragment)
                // If no office has been selected, both office ids fall back to empty strings and
                // the search still goes ahead.
                val office = viewModel.selectedOffice.value
                val request = ValidarCriRequest(
                    office?.regPubId.orEmpty(),
                    office?.oficRegId.orEmpty(),
                    certificateType?.areaId.orEmpty(),
                    etNumero.text.toString(),
                    statusCode,
                    certificateType?.codGrupoLibroArea.orEmpty(),
                    typeCode,
                )
                // Stored before the call is launched, so the field already holds this request
                // while validation runs.
                validarCriRequest = request
                // The coroutine runs in viewModelScope, so it survives the view being destroyed
                // and ends only when the view-model is cleared.
                viewModel.viewModelScope.launch { viewModel.validarPartida(request) }
            }

            observe(viewModel.errors, ViewStateHandler(this@CertificateRealeStateFragment))

            // Launched on every view creation, so coming back to this fragment requests the
            // parameters again.
            viewModel.viewModelScope.launch { viewModel.getParameters() }
            observe(viewModel.loading, LoadingStateObserver(this@CertificateRealeStateFragment))

            observe(viewModel.offices, SuggestionsAdapterBinder(this@CertificateRealeStateFragment))

            observe(viewModel.resultState, PaymentResultHandler(this@CertificateRealeStateFragment))
        }
    }

    /**
     * The title is set only when the host is HomeActivity; with no certificate type it becomes an
     * empty string.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name ?: "")
        }
    }

    /**
     * Both fields must be filled to enable the button. For example, number "123" with an empty
     * office field leaves it disabled. The number check is isNotEmpty, so a single space counts as
     * filled.
     */
    fun updateSearchButton() {
        with(binding) {
            if (etNumero.text.toString().isNotEmpty()
                && etRegisterOffice.isFilled()
            ) {
                btnSearch.isEnabled = true
                return
            }
            btnSearch.disable()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
