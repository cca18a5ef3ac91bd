/*
 * Single click handler shared by many screens. The integer action picks which screen the stored
 * fragment is and what a click does. A click either navigates with the fragment's NavController or
 * launches a coroutine in the view model's scope, to verify a code, create a payment, search a
 * legal person or advance onboarding. Each branch casts the fragment to the type it expects, so
 * the fragment and action passed to the constructor must match or the click throws
 * ClassCastException.
 */
package alerta.login;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.input.ViewUtils;

import app.ui.binding.FragmentPaymentBinding;

import app.payment.model.PaymentItem;
import app.payment.model.PersonType;

import app.ui.searchlegalperson.SearchLegalPersonSuspendLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import onboarding.OnBoardingSuspendLambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson;
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;
import pe.gob.jalvavel.appandroid.ui.common.DropProcessDialog;
import pe.gob.jalvavel.appandroid.ui.home.profile.ProfileFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyFragment;
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonViewModel;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.PaymentResultFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusFragment;
import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingFragment;
import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel;
import pe.gob.jalvavel.appandroid.ui.welcome.presignin.PreSignInFragment;

import mivedor.support.CreatePaymentValidationCoroutine;

import verification.VerifyCodeSuspendLambda;

/**
 * Both fields are final and set once in the constructor; the listener keeps no other state between
 * clicks.
 */
public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 10 fall through to the inner default and
     * are treated as a PreSignInFragment click.
     */
    public final int action;
    public final Fragment fragment;

    public NavClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 5 to 9 are handled here; every other code goes to the nested switch in the
        // default branch.
        switch (action) {
            case 5:
                // Action 5: reads the entered OTP code from the fragment and starts verification
                // in the view model scope, so the work is cancelled when that view model is
                // cleared.
                RegisterVerifyFragment registerVerifyFragment = (RegisterVerifyFragment) this.fragment;
                Intrinsics.checkNotNullParameter(registerVerifyFragment, "this$0");
                RegisterVerifyViewModel registerVerifyViewModel = (RegisterVerifyViewModel) registerVerifyFragment.getViewModel();
                String str = registerVerifyFragment.otpCode;
                // Dereferencing the view model makes a null one fail here, before any coroutine is
                // launched.
                registerVerifyViewModel.getClass();
                // A null otpCode makes this check throw, so verification is never launched without
                // a code.
                Intrinsics.checkNotNullParameter(str, "code");
                BuildersKt.launch(ViewModelKt.getViewModelScope(registerVerifyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyCodeSuspendLambda(registerVerifyViewModel, str, null));
                break;
            case 9:
                // Action 9: opens the PDF viewer, passing the fragment's transId under key transId
                // and the fixed string DOC under key id.
                NavHostFragment.findNavController((TransactionStatusFragment)this.fragment).navigate(R.id.action_transactionStatusFragment_to_pdfViewerFragment, BundleKt.bundleOf(new Pair[]{new Pair<>("transId", ((TransactionStatusFragment)this.fragment).transId), new Pair<>("id", "DOC")}), null);
                break;
            case 8:
                // Action 8: simply returns to the previous destination on the back stack.
                NavHostFragment.findNavController((PaymentResultFragment)this.fragment).popBackStack();
                break;

            case 7:
                // Action 7: builds a natural-person PaymentItem from the name, both surname and
                // email inputs plus the fragment's amount, with an empty sixth field.
                FragmentPaymentBinding fragmentPaymentBinding = ((MiveDorFragment)this.fragment).getBinding();
                MiveDorViewModel viewModel = (MiveDorViewModel) ((MiveDorFragment)this.fragment).getViewModel();
                String name = String.valueOf(fragmentPaymentBinding.namesInput.getText());
                String lastname = String.valueOf(fragmentPaymentBinding.firstLastNameInput.getText());
                String mLastname = String.valueOf(fragmentPaymentBinding.secondLastNameInput.getText());
                String email = String.valueOf(fragmentPaymentBinding.emailInput.getText());
                String amount = ((MiveDorFragment)this.fragment).getAmount();
                PaymentItem paymentItem = new PaymentItem(name, lastname, mLastname, email, amount, "", PersonType.PERSON_NATURAL);
                // The terms checkbox state goes to the view model alongside the item rather than
                // being checked here.
                boolean isAccepted = fragmentPaymentBinding.termsCheckBox.isChecked();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePaymentValidationCoroutine(viewModel, paymentItem, isAccepted, 0, null));
                break;
            case 6:
                SearchByLegalPersonFragment fragment2 = (SearchByLegalPersonFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Action 6: hides the soft keyboard before the search starts, then hands the
                // search built from the fragment's inputs to the view model.
                ViewUtils.hideKeyboard((Fragment)fragment2);
                SearchByLegalPersonViewModel lazy2 = (SearchByLegalPersonViewModel) fragment2.getViewModel();
                SearchLegalPerson companyName = fragment2.buildSearchLegalPerson();
                lazy2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(lazy2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLegalPersonSuspendLambda(lazy2, companyName, null));
                break;
            case 1:
                // Action 1: the dialog's back callback is optional, so a click with none set does
                // nothing.
                DropProcessDialog dropProcessDialog = (DropProcessDialog)this.fragment;
                Intrinsics.checkNotNullParameter(dropProcessDialog, "this$0");
                Function0<Unit> onBackButtonPressed = dropProcessDialog.getOnBack();
                if (onBackButtonPressed != null) {
                    onBackButtonPressed.invoke();
                }
                break;
            default:
                switch (action) {

                    case 10:
                        // Action 10: launches the onboarding coroutine in the view model scope;
                        // this branch does not navigate directly.
                        OnBoardingFragment onBoardingFragment = (OnBoardingFragment)this.fragment;
                        Intrinsics.checkNotNullParameter(onBoardingFragment, "this$0");
                        OnBoardingViewModel onBoardingViewModel = onBoardingFragment.getViewModel();
                        onBoardingViewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(onBoardingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnBoardingSuspendLambda(onBoardingViewModel, null));
                        break;
                    case 2:
                        // Actions 2, 3 and 4 navigate with no arguments: from the profile to
                        // transactions, and from the two recovery screens to the login activity.
                        NavHostFragment.findNavController((ProfileFragment)this.fragment).navigate(R.id.action_profileFragment_to_transactions, null, null);
                        break;
                    case 3:
                        NavHostFragment.findNavController((RecoveryConfirmFragment)this.fragment).navigate(R.id.action_RecoveryConfirmFragment_to_LoginActivity, null, null);
                        break;
                    case 4:
                        NavHostFragment.findNavController((RecoveryVerifyFragment)this.fragment).navigate(R.id.action_recoveryVerifyFragment_to_loginActivity, null, null);
                        break;
                    default:
                        // Any unmatched code lands here and is handled as a PreSignInFragment
                        // heading to the register activity.
                        NavHostFragment.findNavController((PreSignInFragment)this.fragment).navigate(R.id.action_onBoardingFragment_to_registerActivity, null, null);
                        break;
                    case 0:
                        AlertaLoginFragment alertaLoginFragment = (AlertaLoginFragment)this.fragment;
                        Intrinsics.checkNotNullParameter(alertaLoginFragment, "this$0");
                        // Action 0: opens the registration screen with the title Alerta Registral
                        // and recovery set to true.
                        NavHostFragment.findNavController((Fragment)alertaLoginFragment).navigate(R.id.action_alertLoginFragment_to_alertaregistrofragment, BundleKt.bundleOf(new Pair[]{new Pair<>("title", "Alerta Registral"), new Pair<>("recovery", Boolean.TRUE)}), null);
                        break;
                }
        }
    }
}
