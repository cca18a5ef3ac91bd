/*
 * Runs the vehicle registration certificate form, where the user picks a request type, either
 * partida or plate, and a registration office, then types the matching number. onViewCreated reads
 * the fragment arguments, sets the toolbar title, picks which input to show and wires listeners
 * and view model observers, passing this fragment or its binding to those helpers. onStart then
 * clears the inputs, resets requestNumber, disables the apply button and rebuilds the request type
 * dropdown every time the fragment becomes visible. validateForm decides when the apply button is
 * enabled. A card payment error leaves the form for the payment result screen.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import app.ui.error.VisaNetCallback
import norbefen.NorbefenDropdownItemListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.TextChangeListener
import app.ui.edittext.clear
import java.text.ParseException
import kotlinx.coroutines.launch
import app.payment.model.PaymentSource
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.input.configureInput
import app.input.hasOptionSelected
import app.input.hasText
import app.input.observe
import app.certificate.vehicle.CertificateResultHandler
import app.certificate.vehicle.KeyboardHideClickListener
import app.certificate.vehicle.getSpinners
import app.input.ViewUtils
import app.certificate.vehicle.LoadingVisibilityHandler
import app.certificate.vehicle.OnSearchTextChanged
import app.certificate.vehicle.OnSearchTextCleared
import app.certificate.vehicle.PaymentResultHandler
import app.certificate.vehicle.PaymentResultNavAction
import app.certificate.vehicle.SearchClickListener
import app.certificate.vehicle.ShowMessageHandler
import app.certificate.vehicle.VehicleSpinnerSetup
import app.certificate.vehicle.VehicleTypeItemClickListener

@AndroidEntryPoint
class CertifiedVehicleRegistrationFragment :
  Hilt_CertifiedVehicleRegistrationFragment<FragmentCertificadoVehiculoRegistrationBinding>(FragmentCertificadoVehiculoRegistrationBinding::inflate), VisaNetCallback {

  /**
   * viewModels() scopes the view model to this fragment, so requestNumber and documentType outlive
   * the view and are read again in onViewCreated.
   */
  val viewModel: CertifiedVehicleRegistrationViewModel by viewModels()

  /**
   * Filled from the "legalRecord" argument in onViewCreated; stays null when there are no
   * arguments or no such key.
   */
  @JvmField
  var legalRecord: LegalRecord? = null
  @JvmField
  var certificateType: CertificateType? = null
  @JvmField
  var registrationOffice: RegistrationOffice? = null
  override fun onVisaNetResult(result: pe.gob.jalvavel.appandroid.core.dto.VisaNetResult?) {
  }
  /**
   * Turns the error into a certificate payment result and opens the payment result screen with it.
   */
  @Throws(ParseException::class)
  override fun onVisaNetError(
    requiresRefresh: Boolean,
    error: pe.gob.jalvavel.appandroid.core.dto.VisaNetError?
  ) {
    val paymentResult = error!!.toPaymentResult(
      "0",
      PaymentSource.CERTIFICATE
    )
    // The true flag pops servicesFragment as well as everything above it, so this form is not on
    // the back stack under the result screen.
    val navOptions = NavOptions.Builder()
      .setPopUpTo(R.id.servicesFragment, true)
      .build()
    // requiresRefresh is passed through unchanged from the callback.
    val navAction = PaymentResultNavAction(paymentResult, null, null, null, "", requiresRefresh)
    NavHostFragment.findNavController(this).navigate(navAction,navOptions)
}
  /**
   * Runs on each start, including a return from another screen, so the form always starts blank
   * with the button disabled.
   */
  override fun onStart() {
    super.onStart()
    with(binding) {
      etRequest.clear()
      tilRequestPlaca.editText?.clear()
      tilRequestNumber.editText?.clear()
      viewModel.requestNumber.value = ""
      ViewUtils.disable(btnApply)


      // The adapter is built again on each start from the property_vehicular_register string
      // array, showing each entry in tv_title of layout_simple_spinner_item.
      val resources = etRequest.resources
      val arrayID = R.array.property_vehicular_register
      val rs = resources.getStringArray(arrayID)
      Log.e("puntoControl", "creacion de spinner")
      val propertyRegistrationAdapter =
        ArrayAdapter<String>(
          requireContext(),
          R.layout.layout_simple_spinner_item,
          R.id.tv_title,
          rs
        )

      etRequest.setAdapter(propertyRegistrationAdapter)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val context = requireContext()
    val containerView = view.findViewById<View>(R.id.container)
    containerView.setOnClickListener(KeyboardHideClickListener(this, context, containerView))
    // Both values are read with ?. so a missing arguments bundle leaves them null instead of
    // throwing.
    legalRecord = arguments?.getParcelable("legalRecord")
    certificateType = arguments?.getParcelable("certificate")
    refreshData()
    with(binding) {
      etPartida.setText("")
      etPlaca.setText("")
      etPartida.configureInput()
      etPlaca.configureInput()
      Log.e("PuntoControl-docTySaved","${viewModel.documentType.value}")
      Log.e("PuntoControl-docSaved","${viewModel.requestNumber.value}")
      // The value is turned into a string first, so an unset documentType becomes "null" and shows
      // the partida input.
      if(viewModel.documentType.value.toString() == "Placa"){
        etPartida.isVisible = false
        etPlaca.isVisible = true
      }else
      {
        etPartida.isVisible = true
        etPlaca.isVisible = false
      }
      // For an unset value toString() gives "null", so this is true only when a non-empty number
      // was kept in the view model.
      if (viewModel.requestNumber.value.toString() != "null" && viewModel.requestNumber.value.toString() != ""  ){
        Log.e("Activa boton", "true")

        btnApply.isEnabled = true
      }
      etRequest.setOnClickListener(NorbefenDropdownItemListener(etRequest, 3))
      // this@with is the binding, handed over along with the fragment.
      etRequest.setOnItemClickListener(VehicleTypeItemClickListener(etRequest, this@with, this@CertifiedVehicleRegistrationFragment))
      tilRequestNumber.editText?.addTextChangedListener(TextChangeListener(OnSearchTextChanged(this@CertifiedVehicleRegistrationFragment)))
      tilRequestPlaca.editText?.addTextChangedListener(TextChangeListener(OnSearchTextCleared(this@CertifiedVehicleRegistrationFragment)))
      btnApply.setOnClickListener(SearchClickListener(this@CertifiedVehicleRegistrationFragment, context, containerView, this@with))
      with(viewModel) {

        observe(errors, CertificateResultHandler(this@CertifiedVehicleRegistrationFragment))
        // Runs in viewModelScope, so the coroutine is tied to the view model's lifetime, not the
        // view's.
        viewModelScope.launch { getSpinners() }
        observe(registrationOffices, VehicleSpinnerSetup(this@CertifiedVehicleRegistrationFragment))
        observe(loading, LoadingVisibilityHandler(this@CertifiedVehicleRegistrationFragment))
        observe(errorMessage, ShowMessageHandler(this@CertifiedVehicleRegistrationFragment))
        observe(registration, PaymentResultHandler(this@CertifiedVehicleRegistrationFragment))
      }
    }
  }

  override fun refreshData() {
    if (activity is HomeActivity) {
      setToolbarTitle(certificateType?.name ?: "")
    }
  }

  // The request dropdown tags the partida option with 1
  fun isPartidaSelected(): Boolean {
    // Any other tag, including none, makes validateForm check the plate input.
    return binding.etRequest.tag == 1
  }

  /**
   * Example: request type and office chosen, partida tagged, etPartida empty, so hasText fails and
   * the button is disabled; with text there, the early return keeps it enabled.
   */
  fun validateForm() {
    with(binding) {
      if (etRequest.hasOptionSelected() && etRegisterOffice.hasOptionSelected()) {
        val input = if (!isPartidaSelected()) etPlaca else etPartida
        if (input.hasText()) {
          btnApply.isEnabled = true
          return
        }
      }
      ViewUtils.disable(btnApply)
    }
  }
  companion object {
    const val DEFAULT_INDEX = 0
  }
}
