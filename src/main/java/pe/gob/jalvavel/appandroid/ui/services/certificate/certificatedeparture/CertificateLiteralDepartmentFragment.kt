/*
 * Shows a form for looking up the literal certificates of one legal record and hands the search to
 * the view model. onViewCreated reads the record and certificate type from the navigation
 * arguments, sets the toolbar title, wires the inputs, then starts observing the view model and
 * loading the office and service choices. The four nullable fields are shared state: the request
 * built on button click and the bundle passed to the seat detail screen are both made from them.
 * Results, errors and loading state return through observed view model streams to small handler
 * objects that receive this fragment.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.input.ViewUtils
import app.input.observe
import app.input.setupDateInput
import app.input.setupSearchInput
import app.ui.edittext.TextChangeListener
import app.ui.certificate.DepartmentFocusListener
import app.ui.certificate.DepartmentSuggestionsHandler
import app.ui.certificate.AltSuggestionsHandler
import app.ui.certificate.FormResultHandler
import app.ui.certificate.FragmentFocusDispatcher
import app.ui.certificate.FragmentFocusListener
import app.ui.certificate.LegalRecordsListHandler
import app.ui.certificate.LoadingStateHandler
import app.ui.certificate.RadioCheckedListener
import app.ui.certificate.ResetHandler
import app.ui.certificate.spinnersLoadCoroutine
import app.ui.certificate.validateLiteralCertificateCoroutine
import app.payment.LiteralCertificateRequest
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

/**
 * Fragment that displays a form to search for literal departure certificates.
 * Allows filtering by certificate number or date.
 */
@AndroidEntryPoint
class CertificateLiteralDepartmentFragment : 
  Hilt_CertificateLiteralDepartmentFragment<FragmentLiteralDepartmentCertificateBinding>(BindingInflater) {

  /**
   * Inflates the view binding for this fragment.
   */
  object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLiteralDepartmentCertificateBinding> {
    override fun invoke(
      inflater: LayoutInflater,
      container: ViewGroup?,
      attachToParent: Boolean
    ): FragmentLiteralDepartmentCertificateBinding {
      // Delegates to the generated binding's inflate, passing all three arguments through
      // unchanged.
      return FragmentLiteralDepartmentCertificateBinding.inflate(inflater, container, attachToParent)
    }
  }

  /**
   * ViewModel for this fragment.
   */
  val viewModel: CertificateLiteralDepartmentViewModel by viewModels()

  /**
   * Legal record passed in the navigation arguments.
   */
  @JvmField var legalRecord: LegalRecord? = null
  
  /**
   * Certificate type passed in the navigation arguments.
   */
  var certificateType: CertificateType? = null
  
  /**
   * Currently selected certificate service.
   */
  var certificateService: CertificateService? = null
  
  /**
   * Currently selected registration office.
   */
  var registrationOffice: RegistrationOffice? = null

  /**
   * Reads the navigation arguments and sets up the form.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Get arguments from navigation
    legalRecord = arguments?.getParcelable("legalRecord")
    // With no arguments both fields stay null, and later reads fall back to empty strings.
    certificateType = arguments?.getParcelable("certificate")

    // Set up the UI and observers
    refreshData()
    // Runs after the arguments are read because it branches on certificateType's id and areaId.
    setupFormListeners(binding)
    setupObservers()
  }

  /**
   * Sets up listeners for various UI components.
   */
  private fun setupFormListeners(binding: FragmentLiteralDepartmentCertificateBinding) = binding.apply {
    setupSearchInput(this.etSearch)
    setupDateInput(this.etSearch2)

    // Any type other than id "69", including a null type, hides the filter footer and limits the
    // first input to digits.
    if (certificateType?.certificateId != "69") {
      this.tvFilterFooter.visibility = View.GONE
      this.etSearch.inputType = InputType.TYPE_CLASS_NUMBER
    }

    this.etSearch.onFocusChangeListener = DepartmentFocusListener(this@CertificateLiteralDepartmentFragment, this)
    this.etSearch2.onFocusChangeListener = FragmentFocusListener(this@CertificateLiteralDepartmentFragment, 0)

    // A null type shows an empty title rather than failing.
    val value = certificateType?.name ?: ""
    this.tvCertificateType.text = value

    // Special case for plate departure certificates
    val service = certificateType?.areaId ?: ""
    // The date radio is relabelled only for areaId "24000", the same area for which isDateSearch
    // can return true.
    if (service == "24000") this.rbDate.text = getString(R.string.literal_departure_plate)

    // Both text fields get their own ResetHandler, so an edit in either input triggers it.
    this.tilSearch.editText?.addTextChangedListener(TextChangeListener(ResetHandler(this@CertificateLiteralDepartmentFragment)))
    this.tilSearch2.editText?.addTextChangedListener(TextChangeListener(ResetHandler(this@CertificateLiteralDepartmentFragment)))

    this.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(0, this, this@CertificateLiteralDepartmentFragment))
    // Searches the literal certificates of the partida (or plate) typed, in the chosen office and
    // service.
    this.btnRequest.setOnClickListener {
      ViewUtils.hideKeyboard(this@CertificateLiteralDepartmentFragment)
      // The date input is used only when isDateSearch holds. In every other case the first input
      // is used, even if another radio button is checked.
      val byDate = isDateSearch(radioGroup.checkedRadioButtonId)
      // Dashes are stripped, so "123-456" is sent as "123456".
      val number = (if (byDate) etSearch2 else etSearch).text.toString().replace("-", "")
      // A missing office, record, type or service becomes an empty string. The search mode is "P"
      // for a date search and "N" otherwise.
      val request = LiteralCertificateRequest(
        registrationOffice?.regPubId.orEmpty(),
        registrationOffice?.oficRegId.orEmpty(),
        legalRecord?.id.orEmpty(),
        certificateType?.codGrupoLibroArea.orEmpty(),
        if (byDate) "P" else "N",
        number,
        certificateService?.id.orEmpty(),
        certificateService?.registrationTypeId.orEmpty(),
      )
      // Launched in viewModelScope, so it is bound to the view model's lifetime rather than the
      // view's. The results come back through the streams observed in setupObservers.
      viewModel.viewModelScope.launch { viewModel.validateLiteralCertificateCoroutine(request) }
    }
    this.etService.onFocusChangeListener = FragmentFocusDispatcher(this@CertificateLiteralDepartmentFragment, 0)
    // This is app.input.FragmentFocusListener, not the imported app.ui.certificate one, and it
    // takes its index before the fragment.
    this.etRegisterOffice.onFocusChangeListener = app.input.FragmentFocusListener(1, this@CertificateLiteralDepartmentFragment)
  }

  /**
   * Sets up observers for the ViewModel's data.
   */
  private fun setupObservers() {
      observe(viewModel.errors, FormResultHandler(this@CertificateLiteralDepartmentFragment))

    // A null record starts the spinner load with an empty id.
    val legalRecordId = legalRecord?.id ?: ""
    viewModel.viewModelScope.launch {
        viewModel.spinnersLoadCoroutine(legalRecordId)
    }

      observe(viewModel.registrationOffices, DepartmentSuggestionsHandler(this@CertificateLiteralDepartmentFragment))
      observe(viewModel.certificateServices, AltSuggestionsHandler(this@CertificateLiteralDepartmentFragment))
      observe(viewModel.literalCertificates, LegalRecordsListHandler(this@CertificateLiteralDepartmentFragment))

      observe(viewModel.loading, LoadingStateHandler(this@CertificateLiteralDepartmentFragment))
  }

  /**
   * Updates the request button state based on the form input.
   */
  fun updateRequestButton() {
    // The office and service count as chosen only when their views carry a non-empty tag. The
    // visible text is not checked.
    val registerOffice = binding.etRegisterOffice.tag?.toString() ?: ""
    val service = binding.etService.tag?.toString() ?: ""
    // Picks the same input as the request, so the button state matches what would be sent.
    val searchText = if (isDateSearch(binding.radioGroup.checkedRadioButtonId)) binding.etSearch2.text.toString() else binding.etSearch.text.toString()

    // For example, with the office and service tagged but the search field empty, the button is
    // disabled and the information container is hidden.
    if (registerOffice.isNotEmpty() && service.isNotEmpty() && searchText.isNotEmpty()) ViewUtils.enable(binding.btnRequest)
    else {
      ViewUtils.disable(binding.btnRequest)
      ViewUtils.hide(binding.informationContainer)
    }
  }

  /**
   * Sets the toolbar title when hosted by HomeActivity.
   */
  override fun refreshData() {
    // Other hosts leave the title unchanged.
    if (activity is HomeActivity) setToolbarTitle(certificateType?.name ?: "")
  }

  /**
   * True only for areaId "24000" with rb_date checked. A null type always gives false.
   */
  fun isDateSearch(checkedId: Int) =
        (certificateType?.areaId ?: "") == "24000" && checkedId == R.id.rb_date

  // Companion object to hold constants and utility functions
  companion object {
    const val INITIAL_INDEX = 0

    @JvmStatic
    fun CertificateLiteralDepartmentFragment.navigateToSeatDetail(literalCertificate: LiteralCertificate) {
        val action = R.id.action_certificateLiteralDepartmentFragment_to_seatDetailFragment
        val byDate = isDateSearch(binding.radioGroup.checkedRadioButtonId)
        val editFrom = if (byDate) binding.etSearch2 else binding.etSearch
        val numDocumento = editFrom.text.toString().replace("-", "")
        val args = Bundle().apply {
            // The "certificate" and "legalRecord" keys match the ones onViewCreated reads.
            putParcelable("certificate", certificateType)
            putParcelable("literalCertificate", literalCertificate)
            putParcelable("certificateService", certificateService)
            putParcelable("office", registrationOffice)
            putParcelable("legalRecord", legalRecord)
            putString("numDocumento", numDocumento)
        }
        // Uses this fragment's nav controller, so it must be called while the fragment is
        // attached.
        NavHostFragment.findNavController(this).navigate(action, args)
    }
  }
}
