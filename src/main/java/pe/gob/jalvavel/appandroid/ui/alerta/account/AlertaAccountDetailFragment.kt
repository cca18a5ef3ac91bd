/*
 * Shows the signed-in account and drives editing it from the view model's events. onViewCreated
 * wires each event to an observer, adds text watchers and click handlers, starts loading the
 * document types, the operators and the user info, and then fills the fields from the stored
 * account. The readOnly event locks or opens the personal fields, and resetAccountForm puts the
 * whole form back into read mode. The stored document type can only be selected once the type list
 * has arrived, because it is matched against that list.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ViewUtils
import app.input.observe
import app.ui.binding.AlertaAccountDetailBinding
import app.ui.click.AccountSuccessObserver
import app.ui.click.AddressTextChangeObserver
import app.ui.click.CancelAccountConfirmAction
import app.ui.click.ClickDispatcher
import app.ui.click.DetailResultObserver
import app.ui.click.DocumentTextChangeObserver
import app.ui.click.DocumentTypeListObserver
import app.ui.click.EmailTextChangeObserver
import app.ui.click.FormVisibilityObserver
import app.ui.click.GetOperatorsSuspend
import app.ui.click.GetTipoDocumentoSuspend
import app.ui.click.HomeNavigationObserver
import app.ui.click.LoadingVisibilityObserver
import app.ui.click.NameTextChangeObserver
import app.ui.click.OperatorListObserver
import app.ui.click.PhoneTextChangeObserver
import app.ui.click.ReferenceTextChangeObserver
import app.ui.click.SpinnerSelectAlternateObserver
import app.ui.click.SpinnerSelectObserver
import app.ui.click.getInfoUser
import app.ui.edittext.TextChangeListener
import app.ui.edittext.disable
import app.ui.edittext.enable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Alerta Registral account: shows the account as stored, switches to edit mode (the edit
 * button, app.ui.listeners.ClickDispatcher), saves (app.ui.click.ClickDispatcher's account kind)
 * and cancels the account after confirming (AlertaCancelAccountDialog).
 */
@AndroidEntryPoint
class AlertaAccountDetailFragment :
    Hilt_AlertaAccountDetailFragment<AlertaAccountDetailBinding>(AlertaAccountDetailBinding::inflate) {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and kept across configuration
     * changes.
     */
    val viewModel: AlertaAccountDetailViewModel by viewModels()

    /**
     * Covers the casts of the two suspend objects in the launch calls below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.errors, DetailResultObserver(this))
        observe(viewModel.loading, LoadingVisibilityObserver(this))
        // The list is shown first and the stored type picked after; in the other order
        // showStoredDocumentType would find no list and return.
        observe(viewModel.documentTypes) { DocumentTypeListObserver(this).invoke(it); showStoredDocumentType() }
        observe(viewModel.operators, OperatorListObserver(this))
        observe(viewModel.selectedDocumentType, SpinnerSelectObserver(this))
        observe(viewModel.selectedOperator, SpinnerSelectAlternateObserver(this))
        observe(viewModel.smsOptIn, FormVisibilityObserver(this, binding))
        observe(viewModel.refreshed, AccountSuccessObserver(this))
        observe(viewModel.cancelled, HomeNavigationObserver(this))
        // Editar clears readOnly: the personal fields the save sends open for typing; read mode locks them.
        observe(viewModel.readOnly) { locked ->
            with(binding) { listOf(etNombres, etApellidoPaterno, etApellidoMaterno, etNroDocumento, etDireccion).forEach { if (locked) it.disable() else it.enable() } }
            // The document-type field is reached by id rather than through the binding and follows
            // the same lock.
            binding.root.findViewById<View>(pe.gob.jalvavel.appandroid.R.id.til_tipo_documento).isEnabled = !locked
        }

        with(binding) {
            etNombres.addTextChangedListener(TextChangeListener(NameTextChangeObserver(this@AlertaAccountDetailFragment)))
            etApellidoPaterno.addTextChangedListener(TextChangeListener(ReferenceTextChangeObserver(this@AlertaAccountDetailFragment)))
            etNroDocumento.addTextChangedListener(TextChangeListener(DocumentTextChangeObserver(this@AlertaAccountDetailFragment)))
            etCorreo.addTextChangedListener(TextChangeListener(EmailTextChangeObserver(this@AlertaAccountDetailFragment)))
            etDireccion.addTextChangedListener(TextChangeListener(AddressTextChangeObserver(this@AlertaAccountDetailFragment)))
            etNroCelular.addTextChangedListener(TextChangeListener(PhoneTextChangeObserver(this@AlertaAccountDetailFragment)))
            // Any change of the box, including the one populateFromLogin makes, posts to smsOptIn
            // and so reaches FormVisibilityObserver.
            checkSendsms.setOnCheckedChangeListener { _, checked -> viewModel.smsOptIn.value = checked }
            // The edit button uses the ClickDispatcher of app.ui.listeners; Save uses the one of
            // app.ui.click.
            btnEdit.setOnClickListener(app.ui.listeners.ClickDispatcher(1, this@AlertaAccountDetailFragment, this))
            btnSave.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_ALERTA_ACCOUNT_DETAIL, this, this@AlertaAccountDetailFragment))
            btnCancelAccount.setOnClickListener {
                val dialog = AlertaCancelAccountDialog()
                // The accept action is set before show, so it is in place whenever the user
                // confirms.
                dialog.onAcceptClick = CancelAccountConfirmAction(dialog, this@AlertaAccountDetailFragment)
                dialog.show(childFragmentManager, null)
            }
        }

        with(viewModel) {
            // The unchecked cast makes each object usable as the launch block.
            viewModelScope.launch(block = GetTipoDocumentoSuspend(this, null) as suspend CoroutineScope.() -> Unit)
            viewModelScope.launch(block = GetOperatorsSuspend(this, null) as suspend CoroutineScope.() -> Unit)
            viewModelScope.launch { getInfoUser(false) }
        }
        // Fills the fields from the stored account straight away, without waiting for the launched
        // calls.
        populateFromLogin()
    }

    /** Saving needs the names, the document and the e-mail; the phone too when SMS notices are on. */
    fun updateSaveButton() {
        with(binding) {
            // Example: all four filled with SMS off enables Save; checking SMS with an empty phone
            // disables it. The maternal surname and the address are never required.
            val filled = listOf(etNombres, etApellidoPaterno, etNroDocumento, etCorreo).all { it.text.isNotEmpty() } &&
                (!checkSendsms.isChecked || etNroCelular.text.isNotEmpty())
            if (filled) ViewUtils.enable(btnSave) else ViewUtils.disable(btnSave)
        }
    }

    /** Back to reading: the edit layouts hide, the fields lock. */
    fun resetAccountForm() {
        with(binding) {
            // This also runs the readOnly observer, which locks five fields; the list below locks
            // all seven, e-mail and phone included.
            viewModel.readOnly.value = true
            listOf(etNombres, etApellidoPaterno, etApellidoMaterno, etNroDocumento, etCorreo, etDireccion, etNroCelular).forEach { it.disable() }
            checkSendsms.isEnabled = false
            tilOperadorTelefonico.isEnabled = false
            layoutSaveActions.visibility = View.GONE
            layoutEditHeader.visibility = View.GONE
            layoutEditFooter.visibility = View.GONE
            layoutReadHeader.visibility = View.VISIBLE
            layoutReadActions.visibility = View.VISIBLE
            btnEdit.text = getString(pe.gob.jalvavel.appandroid.R.string.alerta_edit)
        }
    }

    /** The account's stored document type, once the types are loaded (as Editar shows it). */
    fun showStoredDocumentType() {
        // Matched by id against the stored type; with no list or no match the field is left as it
        // is.
        val type = viewModel.documentTypes.value?.firstOrNull { it.id == viewModel.getLoginResponse().documentType } ?: return
        // With false, the dropdown is not filtered by the text that was set.
        binding.actvTipoDocumento.setText(type.name, false)
        // The tag carries the type id alongside the shown name.
        binding.actvTipoDocumento.tag = type.id
        // Posting here also reaches SpinnerSelectObserver.
        viewModel.selectedDocumentType.value = type
    }

    /** The fields as the account was last read. */
    fun populateFromLogin() {
        val account = viewModel.getLoginResponse()
        with(binding) {
            etNombres.setText(account.firstName)
            etApellidoPaterno.setText(account.paternalLastName)
            etApellidoMaterno.setText(account.mateLastName)
            etNroDocumento.setText(account.documentNumber)
            etCorreo.setText(account.email)
            etDireccion.setText(account.address)
            etNroCelular.setText(account.cellphoneNumber)
            // Only the stored value "S" checks the box; null or any other value leaves it
            // unchecked.
            checkSendsms.isChecked = account.smsSendDate == "S"
        }
    }
}
