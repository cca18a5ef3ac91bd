/*
 * Drives a form for requesting a validity-of-power certificate. The user picks a request type and
 * a registration office, enters either a partida number or a tomo and folio, and builds two lists
 * of people, grantors and attorneys, each shown in its own RecyclerView. The fragment itself
 * mostly wires things up: focus, click, text and item listeners and the LiveData observers are
 * separate handler objects that receive the fragment, and some also its binding. Arguments are
 * read first, then views and listeners are bound, then the view model is asked for office and book
 * data and its streams are observed. Pressing apply sends either a tomo-and-folio search or a
 * partida-number validation to the view model.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.certificate.validity.ClearFormHandler
import app.certificate.validity.DropdownItemsObserver
import app.certificate.validity.LoadingStateObserver
import app.certificate.validity.MessageObserver
import app.certificate.validity.PartidaListHandler
import app.certificate.validity.ResetFormHandler
import app.certificate.validity.ResultObserver
import app.certificate.validity.SavePartidaObserver
import app.certificate.validity.SearchTextFilterHandler
import app.certificate.validity.SpinnerItemsObserver
import app.certificate.validity.ValidityOfpowerClickListener
import app.certificate.validity.ValidityOfpowerFocusListenerA
import app.certificate.validity.ValidityOfpowerFocusListenerB
import app.certificate.validity.ValidityOfpowerFocusListenerC
import app.certificate.validity.ValidityOfpowerFocusListenerD
import app.pelmetec.coroutines.ClearClickListener
import app.input.CertificateFragmentFocusListener
import app.input.ViewUtils
import app.payments.certificate.FragmentFocusListener
import app.certificate.MultiFragmentItemClickListener
import app.selrivan.RadioGroupListener
import app.ui.edittext.TextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems

@AndroidEntryPoint
class CertifiedValidityOfpowerFragment :
    Hilt_CertifiedValidityOfpowerFragment<FragmentCertificadoVigenciaPoderBinding>(FragmentCertificadoVigenciaPoderBinding::inflate) {


    @JvmField var legalRecord: LegalRecord? = null
    @JvmField var certificateType: CertificateType? = null
    @JvmField var registrationOffice: RegistrationOffice? = null
    @JvmField var selectedPosition = 0
    val viewModel: CertifiedValidityOfpowerViewModel by viewModels()
    @JvmField var personType = "N"

    companion object {
        const val defaultPosition = 0
        /**
         * Returns true only when every item has a non-empty name and lastname. For an empty list
         * it also returns true, which is why updateApplyButton checks isNotEmpty separately.
         */
        fun areAllItemsFilled(items: ArrayList<GrantorItem>): Boolean {
            return items.all { it.name.isNotEmpty() && it.lastname.isNotEmpty() }
        }
    }

    /**
     * Recomputes whether apply may be pressed. When either the request tag or the office tag is
     * still null, the method returns without touching the button, so the button keeps whatever
     * state it had. On both branches the grantor test reduces to areAllItemsFilled(grantorItems),
     * because the two negations cancel; attorneys only need to be non-empty.
     */
    fun updateApplyButton() {
        with(binding) {
            val requestNumber = tilRequestNumber.editText?.text.toString()
            val requestType = etRequest.tag
            val officeTag = etRegisterOffice.tag

            if (requestType != null && officeTag != null) {
                // The tag is compared by equality with the Int 2, so only an Int tag of 2 selects
                // this branch; any other tag, a String "2" included, takes the partida-number
                // branch. Example: tag 2, tomo "14" and folio "" give a disabled button even when
                // both lists are filled.
                val byTomoAndFolio = requestType == 2

                if (byTomoAndFolio) {
                    val folio = etFolio.text?.toString() ?: ""
                    val tomo = etTomo.text?.toString() ?: ""
                    if (
                        !areAllItemsFilled(grantorItems).not() &&
                        grantorItems.isNotEmpty() &&
                        attorneyItems.isNotEmpty() &&
                        folio.isNotEmpty() &&
                        tomo.isNotEmpty()
                    ) {
                        btnApply.isEnabled = true
                    } else {
                        ViewUtils.disable(btnApply)
                    }
                } else {
                    // Outside tomo-and-folio mode the request number is the only typed field
                    // checked; tomo and folio are ignored here.
                    if (
                        requestNumber.isNotEmpty() &&
                        !areAllItemsFilled(grantorItems).not() &&
                        grantorItems.isNotEmpty() &&
                        attorneyItems.isNotEmpty()
                    ) {
                        btnApply.isEnabled = true
                    } else {
                        ViewUtils.disable(btnApply)
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Procesar datos de los argumentos
        legalRecord = arguments?.getParcelable("legalRecord")
        // certificateType must be read before refreshData, which builds the title from it.
        certificateType = arguments?.getParcelable("certificate")
        refreshData()

        // This adapter uses the platform dropdown layout. onResume runs after this method and
        // replaces the adapter with a custom row layout, adding the item click listener as well,
        // so this adapter is superseded as soon as the fragment resumes.
        val typeActionsRequest = resources.getStringArray(R.array.norbefen_types_request)
        with(binding) {
            val requestTypeAdapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    typeActionsRequest,
                )


            etRequest.setAdapter(requestTypeAdapter)

            // Each of the six name fields gets the same ViewUtils.setupField treatment. The safe
            // calls skip any layout whose editText is null.
            val namesApoderadoTxtEdit = tilNamesApoderado.editText
            namesApoderadoTxtEdit?.let { ViewUtils.setupField(it) }

            val firstLastnameApoderadoTxtEdit = tilFirstLastnameApoderado.editText
            firstLastnameApoderadoTxtEdit?.let { ViewUtils.setupField(it) }

            val secondLastnameApoderadoTxtEdit = tilSecondLastnameApoderado.editText
            secondLastnameApoderadoTxtEdit?.let { ViewUtils.setupField(it) }

            val namesPoderanteTxtEdit = tilNamesPoderante.editText
            namesPoderanteTxtEdit?.let { ViewUtils.setupField(it) }

            val firstLastnamePoderanteTxtEdit = tilFirstLastnamePoderante.editText
            firstLastnamePoderanteTxtEdit?.let { ViewUtils.setupField(it) }

            val secondLastnamePoderanteTxtEdit = tilSecondLastnamePoderante.editText
            secondLastnamePoderanteTxtEdit?.let { ViewUtils.setupField(it) }

            // Both backing lists start empty, so the isNotEmpty checks in updateApplyButton fail
            // until at least one grantor and one attorney are present in the adapters.
            val grantors = ArrayList<GrantorItem>()
            // grantorAdapter is bound to rvGrantors and attorneyAdapter to rvApoderado below;
            // grantorItems and attorneyItems read back through those same adapters.
            val grantorAdapter = ListAdapterItems(grantors, ClearFormHandler(this@CertifiedValidityOfpowerFragment))
            val attorneys = ArrayList<GrantorItem>()
            val attorneyAdapter = ListAdapterItems(attorneys, ResetFormHandler(this@CertifiedValidityOfpowerFragment))


            // The integer is handed unchanged to the listener. The same class is reused with
            // different values; ValidityOfpowerFocusListenerA, for example, gets 0, 1 and 2 for
            // the number, seat-number and attorney-names fields.
            etNumero.onFocusChangeListener =
                ValidityOfpowerFocusListenerA(
                    this@CertifiedValidityOfpowerFragment,
                    0
                )

            tilNroAsiento.setOnFocusChangeListener(
                ValidityOfpowerFocusListenerA(
                    this@CertifiedValidityOfpowerFragment,
                    1
                )
            )


            tilFirstLastnameApoderado.setOnFocusChangeListener(
                CertificateFragmentFocusListener(
                    5,
                    this@CertifiedValidityOfpowerFragment
                )
            )

            tilSecondLastnameApoderado.onFocusChangeListener = FragmentFocusListener(this@CertifiedValidityOfpowerFragment,4)

            tilFirstLastnamePoderante.onFocusChangeListener =
                ValidityOfpowerFocusListenerB(
                    this@CertifiedValidityOfpowerFragment,
                    1
                )

            tilSecondLastnamePoderante.onFocusChangeListener =
                ValidityOfpowerFocusListenerC(
                    this@CertifiedValidityOfpowerFragment,
                    1
                )

            tilNamesPoderante.onFocusChangeListener =
                ValidityOfpowerFocusListenerD(
                    this@CertifiedValidityOfpowerFragment,
                    1
                )

            tilNamesApoderado.onFocusChangeListener =
                ValidityOfpowerFocusListenerA(
                    this@CertifiedValidityOfpowerFragment,
                    2
                )

            ViewUtils.setupNumberField(etNroAsiento)
            ViewUtils.setupTextField(etNumero)

            // Inside with(binding), this refers to the binding, so the handler receives both the
            // fragment and its views. It is wrapped in TextChangeListener and attached to
            // etNumero's text changes.
            val onTextChanged = SearchTextFilterHandler(this@CertifiedValidityOfpowerFragment, this)
            etNumero.addTextChangedListener(TextChangeListener(onTextChanged))

            // The divider takes its orientation from the layout manager, which defaults to
            // vertical, so rows in both lists are separated by horizontal lines.
            rvApoderado.apply {
                adapter = attorneyAdapter
                val linearLayoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
                layoutManager = linearLayoutManager
            }

            rvGrantors.apply {
                adapter = grantorAdapter
                val linearLayoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, linearLayoutManager.orientation))
                layoutManager = linearLayoutManager
            }

            // The grantor button gets grantorAdapter with 1 and the attorney button gets
            // attorneyAdapter with 0. Each handler therefore holds the adapter whose items
            // grantorItems or attorneyItems later copy.
            btnPoderante.setOnClickListener(ClearClickListener(this@CertifiedValidityOfpowerFragment,this,grantorAdapter,1))
            btnApoderado.setOnClickListener(ValidityOfpowerClickListener(this@CertifiedValidityOfpowerFragment,this,attorneyAdapter,0))
            rgTypePerson.setOnCheckedChangeListener(RadioGroupListener(this@CertifiedValidityOfpowerFragment,1))

            // Tomo and folio (request type 2) look the partida up first; any other type validates it by
            // its number.
            btnApply.setOnClickListener {
                ViewUtils.hideKeyboard(this@CertifiedValidityOfpowerFragment)
                // This uses the same tag test as updateApplyButton, so apply sends the request for
                // the mode whose fields were validated. The keyboard is hidden before either call.
                if (etRequest.tag == 2) {
                    viewModel.searchByTomo(registrationOffice, certificateType, etTomo.text.toString(), etFolio.text.toString())
                } else {
                    viewModel.validatePartida(registrationOffice, certificateType, etNumero.text.toString())
                }
            }

            // The office, book and request fields reuse listener classes B, C and D with 0, while
            // the grantor name fields use the same classes with 1.
            etRegisterOffice.onFocusChangeListener = ValidityOfpowerFocusListenerB(this@CertifiedValidityOfpowerFragment,0)
            etBook.onFocusChangeListener = ValidityOfpowerFocusListenerC(this@CertifiedValidityOfpowerFragment,0)
            etRequest.onFocusChangeListener = ValidityOfpowerFocusListenerD(this@CertifiedValidityOfpowerFragment,0)

        }

        // Spinner data is always requested. Books are requested only when both the certificate
        // type and its areaId are present, so a missing argument means no books request is made
        // from here.
        viewModel.getSpinners()

        certificateType?.areaId?.let { areaIdNotNull ->
            viewModel.getBooks(areaIdNotNull)
        }


        // Each LiveData is observed with this fragment as owner and routed to a handler built
        // around the fragment. Results such as registrationResult, paymentState and names arrive
        // through these observers after the apply click.
        ViewUtils.observe(this, viewModel.registrationOffices, DropdownItemsObserver(this@CertifiedValidityOfpowerFragment))

        ViewUtils.observe(this, viewModel.isLoading, LoadingStateObserver(this@CertifiedValidityOfpowerFragment))

        ViewUtils.observe(this, viewModel.message, MessageObserver(this@CertifiedValidityOfpowerFragment))

        ViewUtils.observe(this, viewModel.registrationResult, ResultObserver(this@CertifiedValidityOfpowerFragment))

        ViewUtils.observe(this, viewModel.booksByOffice, SpinnerItemsObserver(this@CertifiedValidityOfpowerFragment))

        ViewUtils.observe(this, viewModel.paymentState,
            SavePartidaObserver(this@CertifiedValidityOfpowerFragment)
        )

        ViewUtils.observe(this, viewModel.names,
            PartidaListHandler(this@CertifiedValidityOfpowerFragment)
        )
    }

    /**
     * Both getters copy the adapter's items into a new ArrayList on every call, so adding to or
     * removing from the result leaves the adapter's list unchanged. They read binding and cast the
     * adapter, so calling them before onViewCreated assigns the adapters throws, because a null
     * adapter cannot be cast.
     */
    val attorneyItems: ArrayList<GrantorItem>
        get() = ArrayList((binding.rvApoderado.adapter as ListAdapterItems).items)

    val grantorItems: ArrayList<GrantorItem>
        get() = ArrayList((binding.rvGrantors.adapter as ListAdapterItems).items)

    /**
     * Runs on every resume, so returning to this screen rebuilds the request-type adapter. The
     * rebuilt adapter uses the custom row layout with each entry shown in tv_title, and the item
     * click listener is reattached with 4.
     */
    override fun onResume() {
        super.onResume()
        val typeCertificatesList =
            resources.getStringArray(R.array.norbefen_types_request)
        binding.etRequest.apply {
            setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, typeCertificatesList))
            onItemClickListener = MultiFragmentItemClickListener(binding.etRequest, this@CertifiedValidityOfpowerFragment, 4)
        }
    }

    /**
     * Sets the toolbar title only when the fragment is hosted by HomeActivity. A null certificate
     * type still makes the call, with an empty title.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name.orEmpty())
        }
    }
}
