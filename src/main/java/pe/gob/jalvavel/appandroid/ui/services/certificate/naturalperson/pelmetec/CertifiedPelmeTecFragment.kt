/*
 * Builds a certificate request form. When the view is created it reads the legal record and
 * certificate type from the arguments, sets the toolbar title, then wires inputs, the grantor and
 * support lists, listeners and view model observers. The grantor and support lists each hold a
 * callback that re-checks the apply button. updateApplyButton reads the office tag, business name,
 * both adapters' items, the terms box and the command record, so it must only run after
 * initComponents has installed both adapters. SpinnersLoadCoroutine is launched in viewModelScope,
 * so it runs for the view model's lifetime rather than the view's.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec

import app.input.ViewUtils

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.edittext.SwitchClickListener
import app.ui.edittext.TextChangeListener
import app.input.AlphanumericModeFilter
import app.input.PlacaFocusListener
import app.input.observe
import app.input.setupCommandRecordInput
import app.input.setupNumberInput
import app.input.setupTextInput
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems
import app.pelmetec.coroutines.AddGrantorClickListener
import app.pelmetec.coroutines.ClearClickListener
import app.pelmetec.coroutines.GrantorAdapterSetup
import app.pelmetec.coroutines.ItemSelectedHandler
import app.pelmetec.coroutines.LoadingVisibilityHandler
import app.pelmetec.coroutines.ResultHandler
import app.pelmetec.coroutines.ShowMessageHandler
import app.pelmetec.coroutines.SpinnersLoadCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pelmetec.coroutines.SupportObserver
import app.pelmetec.coroutines.SupportToggleListener
import app.pelmetec.coroutines.TextInputRefreshHandler
import app.pelmetec.coroutines.TextInputUpdateHandler

class CertifiedPelmeTecFragment : Hilt_CertifiedPelmeTecFragment<FragmentCertificadoVigenciaDesignacionBinding> {

    var legalRecord: LegalRecord? = null
    var certificateType: CertificateType? = null
    var registrationOffice: RegistrationOffice? = null

    val viewModel by viewModels<CertifiedPelmeTecViewModel>()

    companion object {
        const val initialPosition = 0
    }

    /**
     * Passes the generated inflate function to the base class, which builds the binding from it.
     */
    constructor() : super(FragmentCertificadoVigenciaDesignacionBinding::inflate) {
    }

    fun initComponents() {
        setupInputFields()

        // Backing list for the grantor adapter; updateApplyButton reads the adapter's items, not
        // this local list.
        val grantorList = mutableListOf<GrantorItem>()
        // The lambda lets list changes re-evaluate the apply button, so it stays in step with
        // grantors being added or removed.
        val baseGrantorAdapter = ListAdapterItems(
            grantorList,
            {
                updateApplyButton()
            }
        )
        val supportList = mutableListOf<GrantorItem>()
        // Separate adapter and list for supports, so grantor and support counts are checked
        // independently.
        val baseSupportAdapter = ListAdapterItems(
            supportList,
            {
                updateApplyButton()
            }
        )

        binding.rvGrantors.apply {
            adapter = baseGrantorAdapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            layoutManager = LinearLayoutManager(context)
        }
        binding.rvSupport.apply {
            adapter = baseSupportAdapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            layoutManager = LinearLayoutManager(context)
        }

        // One listener instance is kept for the terms checkbox.
        val onCheckBoxListener = SupportToggleListener(this)
        binding.checkBoxTerms.setOnCheckedChangeListener(onCheckBoxListener)

        binding.btnOtorgante.setOnClickListener(
            AddGrantorClickListener(this, binding, baseGrantorAdapter)
        )

        binding.btnSupport.setOnClickListener(
            ClearClickListener(this, binding, baseSupportAdapter, 0)
        )

        binding.btnApply.setOnClickListener(
            SwitchClickListener(7, this)
        )

        val onTextInitRefresh = TextInputRefreshHandler(this)
        // Each text field gets its own handler wrapped in TextChangeListener, so edits to the
        // command record and business name are handled separately.
        binding.etCommandRecord.addTextChangedListener(TextChangeListener(onTextInitRefresh))

        val onTextUpdateRefresh = TextInputUpdateHandler(this)
        binding.etBusinessName.addTextChangedListener(TextChangeListener(onTextUpdateRefresh))

        observe(this, viewModel.errors, ItemSelectedHandler(this))

        // The SpinnersLoadCoroutine object is invoked as a function inside the launch.
        viewModel.viewModelScope.launch { SpinnersLoadCoroutine(viewModel)() }

        observe(this, viewModel.registrationOffices, GrantorAdapterSetup(this))

        observe(this, viewModel.isLoading, LoadingVisibilityHandler(this))
        observe(this, viewModel.message, ShowMessageHandler(this))
        observe(this, viewModel.registrationResult, ResultHandler(this))
        observe(this, viewModel.paymentState, SupportObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values stay null when there are no arguments or the key is missing.
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")

        // Runs after the arguments are read because the title comes from certificateType.
        refreshData()
        // Must run here, after the view exists, because it uses binding.
        initComponents()
    }

    override fun refreshData() {
        // Outside HomeActivity the title is left unchanged.
        if (activity is HomeActivity) {
            // A null certificate type gives an empty title.
            setToolbarTitle(certificateType?.name ?: "")
        }
    }

    // The apply button needs an office, a business name, grantors and supports;
    // when the terms box is checked the command record must be filled in too.
    fun updateApplyButton() {
        // The chosen office is read from the field's tag, not its text; a null tag and an empty
        // tag string both count as no office.
        if (binding.etRegisterOffice.tag == null || binding.etRegisterOffice.tag.toString().isEmpty()
            || binding.etBusinessName.text.toString().isEmpty()
            || (binding.rvGrantors.adapter as ListAdapterItems).items.isEmpty()
            || (binding.rvSupport.adapter as ListAdapterItems).items.isEmpty()
        ) {
            ViewUtils.disable(binding.btnApply)
        } else {
            // Example: office tag set, name "ABC", one grantor, one support and the box checked. A
            // command record of "  " is blank, so the button is disabled; "123" enables it.
            if (!binding.checkBoxTerms.isChecked) {
                binding.btnApply.isEnabled = true
            } else if (!binding.etCommandRecord.text.isNullOrBlank()) {
                binding.btnApply.isEnabled = true
            } else ViewUtils.disable(binding.btnApply)
        }
    }

    /**
     * Sets input rules only; it installs no listeners that check the apply button.
     */
    private fun setupInputFields() {
        binding.apply {
            // The three grantor name fields and the three support name fields get the same text
            // setup.
            tilFirstLastnameOtorgante.editText?.setupTextInput()
            tilFirstLastnameSupport.editText?.setupTextInput()
            tilNamesOtorgante.editText?.setupTextInput()
            tilNamesSupport.editText?.setupTextInput()
            tilSecondLastnameOtorgante.editText?.setupTextInput()
            tilSecondLastnameSupport.editText?.setupTextInput()

            etBusinessName.apply {
                // += appends to any filters already on the field rather than replacing them.
                // AllCaps uppercases letters as they are entered, and LengthFilter cuts input at 8
                // characters, so "abcdefghij" becomes "ABCDEFGH".
                filters += arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8)) // Límite de caracteres
                filters += AlphanumericModeFilter(InputType.TYPE_CLASS_TEXT)
                onFocusChangeListener = PlacaFocusListener(this, InputType.TYPE_CLASS_TEXT)
                // Assigning inputType replaces whatever the layout declared. It combines text
                // class with the all-caps flag and the visible-password variation.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }

            etCommandRecord.setupCommandRecordInput()

            // Both entry number fields share the same numeric setup.
            etNroAsientoRecord.setupNumberInput()
            etNroAsiento.setupNumberInput()
        }
    }
}
