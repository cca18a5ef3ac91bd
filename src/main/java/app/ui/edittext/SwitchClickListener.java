/*
 * Routes a click to one action chosen by an integer kind fixed at construction, casting the stored
 * target to the type that kind's branch expects. Kinds 0 to 10 each have their own case, and every
 * other value takes the default. The branches navigate through a NavController, hide a view, run a
 * dialog callback, filter an office list, show a dialog, or launch a coroutine in a view model's
 * scope with values read from the fragment's inputs at click time. Whoever builds the listener
 * must pair kind and target, because a mismatch throws ClassCastException on the click.
 */
package app.ui.edittext;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;


import app.input.ViewUtils;


import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.payment.model.PaymentItem;
import app.payment.model.PersonType;

import app.payment2.ValidatePaymentCoroutine;

import app.pelmetec.coroutines.PartidaValidationCoroutine;

import app.ui.alerta.RecoveryCoroutine;

import app.ui.binding.FragmentPaymentBinding;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRestablecerPassBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;
import pe.gob.jalvavel.appandroid.core.custom.ui.PreDetailOfficeMapView;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel;
import pe.gob.jalvavel.appandroid.ui.common.AlertTerminosDialog;
import pe.gob.jalvavel.appandroid.ui.common.DropProcessDialog;
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecViewModel;
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusFragment;
import pe.gob.jalvavel.appandroid.ui.welcome.presignin.PreSignInFragment;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value outside 0 to 10, negative ones included, falls to
     * the PreSignInFragment branch.
     */
    public final int kind;
    /**
     * Holds the object the chosen branch acts on. Its runtime type must be the type that branch
     * casts to.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PreDetailOfficeMapView mapView = (PreDetailOfficeMapView)this.target;
                // GONE, so the map view also stops taking layout space.
                mapView.setVisibility(View.GONE);
                break;
            case 1:
            AlertaLoginFragment loginFragment = (AlertaLoginFragment)this.target;
            // Navigates by the action id named in the call, with no arguments and no NavOptions.
            NavHostFragment.findNavController(loginFragment).navigate(R.id.action_alertaloginfragment_to_alertapreregistrofragment, null, null);
            break;
            case 2:
                AlertaRestablecerPassFragment resetFragment = (AlertaRestablecerPassFragment)this.target;
                FragmentAlertaRestablecerPassBinding resetBinding = resetFragment.getBinding();
                AlertaRestablecerPassViewModel resetViewModel = (AlertaRestablecerPassViewModel) resetFragment.getViewModel();
                // getEditText can return null. String.valueOf(Object) then yields the text "null"
                // rather than throwing, so both passwords always reach the coroutine as strings.
                EditText passwordEdit = resetBinding.textInputPassword.getEditText();
                String password = String.valueOf(passwordEdit != null ? passwordEdit.getText() : null);
                EditText confirmationEdit = resetBinding.textInputPasswordConfirm.getEditText();
                String confirmation = String.valueOf(confirmationEdit != null ? confirmationEdit.getText() : null);
                // The guid is read from the fragment at click time and passed with both password
                // strings to RecoveryCoroutine.
                String guid = resetFragment.guid;
                // The work runs in the view model's scope, so it is cancelled when that view model
                // is cleared, not when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(resetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RecoveryCoroutine(resetViewModel, password, confirmation, guid, null));
                break;
            case 3:
                DropProcessDialog dropDialog = (DropProcessDialog)this.target;
                // A dialog with no confirm callback set ignores the click.
                Function0<Unit> onConfirm = dropDialog.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                break;
            case 4:
                HomeActivity homeActivity = (HomeActivity)this.target;
                // Uses the activity's own navController field instead of looking one up from a
                // fragment.
                NavController navController = homeActivity.navController;
                navController.navigate(R.id.action_to_notification, null, null);
                break;
            case 5:
                OfficeSearchFragment officeFragment = (OfficeSearchFragment)this.target;
                // The filter button is highlighted before the list is filtered, and both calls get
                // the same type string.
                officeFragment.highlightFilterButton("Oficina Otras");
                officeFragment.filterByType("Oficina Otras");
                break;
            case 6:
                FragmentManager fragmentManager = (FragmentManager)this.target;
                AlertTerminosDialog termsDialog = new AlertTerminosDialog();
                // The dialog is made non-cancelable before show. The tag is the class name, so the
                // shown dialog can be looked up by that name.
                termsDialog.setCancelable(false);
                termsDialog.show(fragmentManager, AlertTerminosDialog.class.getName());
                break;
            case 7:
                CertifiedPelmeTecFragment supportFragment = (CertifiedPelmeTecFragment)this.target;
                // Hides the soft keyboard first on every click of this kind.
                ViewUtils.hideKeyboard(supportFragment);
                // The record number is read before the check. When the certificate type is null, the
                // click only hides the keyboard.
                String recordNumber = String.valueOf(((FragmentCertificadoVigenciaDesignacionBinding) supportFragment.getBinding()).etCommandRecord.getText());
                if (supportFragment.getCertificateType() != null) {
                    CertifiedPelmeTecViewModel supportViewModel = (CertifiedPelmeTecViewModel) supportFragment.getViewModel();
                    LegalRecord legalRecord = supportFragment.getLegalRecord();
                    CertificateType certificateType = supportFragment.getCertificateType();
                    RegistrationOffice registrationOffice = supportFragment.getRegistrationOffice();
                    // The certificate type is read again after the null check. The lambda builds a
                    // new PartidaValidationCoroutine on each click and runs it with the
                    // continuation that launch supplies.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(supportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new PartidaValidationCoroutine(supportViewModel, recordNumber, legalRecord, certificateType, registrationOffice).invoke(continuation));
                }
                break;
            case 8:
                SearchTiveFragment tiveFragment = (SearchTiveFragment)this.target;
                ViewUtils.hideKeyboard(tiveFragment);
                NavHostFragment.findNavController(tiveFragment).navigate(R.id.action_go_to_tiveShowhistoryFragment_from_search, null, null);
                break;
            case 9:
                PaymentFragment paymentFragment = (PaymentFragment)this.target;
                FragmentPaymentBinding paymentBinding = paymentFragment.getBinding();
                PaymentViewModel paymentViewModel = (PaymentViewModel) paymentFragment.getViewModel();
                // The four text inputs are captured as strings at click time, and the amount comes
                // from the fragment. The next value is an empty string, and the person type is
                // always natural.
                PaymentItem paymentItem = new PaymentItem(String.valueOf(paymentBinding.namesInput.getText()),
                        String.valueOf(paymentBinding.firstLastNameInput.getText()),
                        String.valueOf(paymentBinding.secondLastNameInput.getText()),
                        String.valueOf(paymentBinding.emailInput.getText()), paymentFragment.paymentAmount, "",
                        PersonType.PERSON_NATURAL);
                // The terms checkbox state is passed on as a flag and not checked here, so an
                // unchecked box still launches the coroutine.
                boolean checked = paymentBinding.termsCheckBox.isChecked();
                int serviceId = paymentFragment.transactionId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(paymentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ValidatePaymentCoroutine(paymentViewModel, paymentItem, checked, serviceId, null));
                break;
            case 10:
                // The bundle carries the fragment's transaction id under "transId" and the fixed
                // value "ACL" under "type".
                Pair[] navArgs = new Pair[2];
                TransactionStatusFragment statusFragment = (TransactionStatusFragment)this.target;
                NavController statusNavController = NavHostFragment.findNavController(statusFragment);
                Integer transId = statusFragment.transId;
                navArgs[0] = new Pair<>("transId", transId);
                navArgs[1] = new Pair<>("type", "ACL");
                statusNavController.navigate(R.id.action_transactionStatusFragment_to_certificateClarificationFragment,
                        BundleKt.bundleOf(navArgs), null);
                break;
            default:
                // Every kind not matched above lands here. An unexpected kind whose target is not
                // a PreSignInFragment throws ClassCastException.
                PreSignInFragment preSignInFragment = (PreSignInFragment)this.target;
                NavHostFragment.findNavController(preSignInFragment).navigate(R.id.action_preSignInFragment_to_loginActivity, null, null);
        }
    }
}
