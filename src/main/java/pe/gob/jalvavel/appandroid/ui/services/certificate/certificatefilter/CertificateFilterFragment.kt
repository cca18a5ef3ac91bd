/*
 * Shows the certificate request filter, where a certificate type and a legal record are chosen
 * before the request button is enabled. When the view is created, it reads the "type" argument and
 * sets the toolbar title from it. It then clears both inputs and launches a load on the view
 * model's scope, which fills certificateTypes and legalRecords and toggles loading. Handlers
 * observe those values and the errors, and updateRequestButton checks the tags on both inputs.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ClickDispatcher
import app.input.ViewUtils
import app.certificate.remote.getAllCertificateTypes
import app.payment.getAllLegalRecords
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoFiltroBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.ui.certificatefilter.CertificateTypesLoadedHandler
import app.ui.certificatefilter.CertificateTypesObserver
import app.ui.certificatefilter.LoadingVisibilityObserver
import app.ui.certificatefilter.ErrorStateObserver

@AndroidEntryPoint
class CertificateFilterFragment :
    Hilt_CertificateFilterFragment<FragmentCertificadoFiltroBinding>(ViewBindingInflater) {

    val viewModel: CertificateFilterViewModel by viewModels()

    @JvmField var certificateType: CertificateType? = null

    @JvmField var legalRecord: LegalRecord? = null

    /**
     * Set from the arguments in onViewCreated before refreshData reads it; because it is lateinit,
     * reading it any earlier throws.
     */
    lateinit var type: String

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or argument becomes "", which refreshData treats like any value other
        // than "L".
        type = arguments?.getString("type") ?: ""

        refreshData()

        // Only the text is cleared; the tags that updateRequestButton checks keep their values.
        binding.etLegalRecord.setText("")
        binding.etCertificateType.setText("")


        // Listeners de botones
        binding.btnRequest.setOnClickListener(ClickDispatcher(7, this@CertificateFilterFragment))

        // Listeners de ViewModel
        with(viewModel) {

            ViewUtils.observe(this@CertificateFilterFragment, errors, ErrorStateObserver(this@CertificateFilterFragment))

            // Carga de tipos de certificado y registros jurídicos
            viewModelScope.launch {
                // Runs again each time the view is created. The two fetches run in order, so if
                // loading certificate types fails, legal records are never requested, and
                // postError sets loading back to false.
                try {
                    loading.value = true
                    certificateTypes.value = repository.getAllCertificateTypes()
                    legalRecords.value = repository.getAllLegalRecords()
                    loading.value = false
                } catch (err: Exception) {
                    postError(err)
                }
            }


            // Observadores de tipos de certificado, registros jurídicos y barra cargando
            ViewUtils.observe(this@CertificateFilterFragment, certificateTypes, CertificateTypesLoadedHandler(this@CertificateFilterFragment))
            ViewUtils.observe(this@CertificateFilterFragment, legalRecords, CertificateTypesObserver(this@CertificateFilterFragment))
            ViewUtils.observe(this@CertificateFilterFragment, loading, LoadingVisibilityObserver(this@CertificateFilterFragment))
        }


    }

    /**
     * Actualiza el título de la vista
     */
    override fun refreshData() {
        // The title is set only when the host is HomeActivity. "L" selects the literal request
        // label, and any other value, such as "" or "C", selects the general one.
        if (activity is HomeActivity) {
            setToolbarTitle(
                if (type == "L") {
                    getString(R.string.label_certificate_lit_request)
                } else {
                    getString(R.string.label_certificate_request)
                },
            )
        }
    }

    /**
     * Muestra un mensaje informativo indicando que la función aún se encuentra en desarrollo
     */
    fun showPendingMessage() {
        ViewUtils.showSnackbar(binding.container, "Pendiente por implementar")
    }

    /**
     * Activa el botón de solicitud si se completan el registro jurídico y el tipo de certificado
     */
    fun updateRequestButton() {
        // Reads each view's tag, not its text; a null tag becomes "", which counts as not chosen.
        val certificateType = binding.etCertificateType.tag?.toString().orEmpty()
        val legalRecord = binding.etLegalRecord.tag?.toString().orEmpty()

        // This only enables the button; when either tag is empty, the button keeps whatever state
        // it already had.
        if (certificateType.isNotEmpty() && legalRecord.isNotEmpty()) {
            ViewUtils.enable(binding.btnRequest)
        }
    }
}
