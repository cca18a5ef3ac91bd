/*
 * Routes four kinds of UI callback through one class: LiveData changes, an activity result, drawer
 * item selection and a location-settings success. Each instance pairs an integer kind with the
 * fragment, activity or function it acts on. Only onChanged switches on kind; the other three
 * methods cast value straight to their own type. The observer branches show error text, reset OTP
 * views, toggle the PDF loader or move on to the next screen. The activity-result path compresses
 * and encodes a picked avatar and starts an update coroutine in the edit-profile view model. The
 * drawer path navigates, may start logout, and always closes the drawer.
 */
package app.camera3;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;

import app.input.ViewUtils;

import app.ui.binding.ActivityHomeBinding;

import otpstate.OtpState;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryVerifyBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterSendBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterVerifyBinding;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;
import pe.gob.jalvavel.appandroid.databinding.FragmentPdfViewerBinding;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel;
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity;
import pe.gob.jalvavel.appandroid.ui.home.HomeViewModel;
import pe.gob.jalvavel.appandroid.ui.login.LoginFragment;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment;
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendFragment;
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer.PdfViewerFragment;

import profile.editprofile.UpdateImageCoroutineKt;

import app.drawer.LogoutTask;


/*
 * Shared callback implementation; the behaviour of each callback is selected by kind.
 */
public final class CallbackDispatcher implements Observer, ActivityResultCallback,
        NavigationView.OnNavigationItemSelectedListener, OnSuccessListener {

    /**
     * Object the selected callback acts on; each case casts it to its own type, so kind and value
     * must be paired when constructing. onChanged handles 6, 7, 10 and 12 to 15 and treats any
     * other kind as the PDF viewer. onActivityResult, onSuccess and onNavigationItemSelected never
     * read kind, so value must already hold the type they cast to.
     */
    public final Object value;
    public final int kind;

    /**
     * Stores the pair without any check, so a kind paired with the wrong value type only fails
     * with a ClassCastException when the callback fires.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * The type of obj depends on the branch: a String message for kinds 7 and 12 to 15, a Boolean
     * for 10 and the default branch, and any value for kind 6.
     */
    @Override
    public final void onChanged(Object obj) {
        // Read before the switch so that both OTP branches, 12 and 15, put their SUNOTP back to
        // the same default state before the error appears.
        OtpState defaultState = OtpState.DEFAULT;
        switch (this.kind) {
            case 6: {
                // The observed value goes unchanged to the wrapped function, and whatever the
                // function returns is dropped.
                Function1 function = (Function1) this.value;
                function.invoke(obj);
                return;
            }
            case 7: {
                BaseFragment fragment = (ContactSendFragment) this.value;
                String str = (String) obj;
                fragment.showError(str);
                return;
            }
            case 10: {
                LoginFragment fragment = (LoginFragment) this.value;
                Boolean bool = (Boolean) obj;
                int defaultValue = LoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean does nothing, while any non-null value, true or false alike,
                // navigates to the home activity and then finishes the current one.
                if (bool != null) {
                    bool.booleanValue();
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_FragmentLogin_to_HomeActivity, null, null);
                    ViewUtils.finishActivity(fragment);
                }
                return;
            }
            case 12: {
                BaseFragment fragment = (RecoveryVerifyFragment) this.value;
                String str = (String) obj;
                SUNOTP sunOTP = ((FragmentRecoveryVerifyBinding) fragment.getBinding()).sunOTP;
                sunOTP.setState(defaultState);
                fragment.showError(str);
                return;
            }
            case 13: {
                RegisterConfirmFragment fragment = (RegisterConfirmFragment) this.value;
                String str = (String) obj;
                fragment.showError(str);
                return;
            }
            case 14: {
                BaseFragment fragment = (RegisterSendFragment) this.value;
                String str = (String) obj;
                // The string is shown as a message on the root view, and the branch then always
                // goes on to the verify screen.
                View container = ((FragmentRegisterSendBinding) fragment.getBinding()).getRoot();
                ViewUtils.showMessage(container, str);
                Pair[] arguments = new Pair[1];
                EditText editText = ((FragmentRegisterSendBinding) fragment.getBinding()).textInputNumberPhone.getEditText();
                // If the field has no EditText, String.valueOf receives a null Editable and
                // returns the four-letter text "null", which is passed on as the number.
                String phone = String.valueOf(editText != null ? editText.getText() : null);
                arguments[0] = new Pair<>("numberPhone", phone);
                // Builds a Bundle with one entry under the key numberPhone, which the verify
                // destination receives as its arguments.
                Bundle bundle = BundleKt.bundleOf(arguments);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_RegisterSendFragment_to_RegisterVerifyFragment, bundle, null);
                return;
            }
            case 15: {
                BaseFragment fragment = (RegisterVerifyFragment) this.value;
                String str = (String) obj;
                SUNOTP sunOTP = ((FragmentRegisterVerifyBinding) fragment.getBinding()).sunOTP;
                sunOTP.setState(defaultState);
                fragment.showError(str);
                return;
            }
            default: {
                // A null obj passes the cast but then fails with a NullPointerException when it is
                // unboxed to booleanValue.
                BaseFragment fragment = (PdfViewerFragment) this.value;
                Boolean bool = (Boolean) obj;
                int i = PdfViewerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentPdfViewerBinding binding = (FragmentPdfViewerBinding) fragment.getBinding();
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The loader is the root container of the included loading layout, cast to
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.loadingContainer.container;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
                // true shows the loader and false removes it, with no other state change.
                if (booleanValue) {
                    // The hidden loader (GONE) takes no layout space.
                    constraintLayout.setVisibility(View.VISIBLE);
                } else {
                    constraintLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Any throwable from compression, encoding or launch is rethrown unchanged through
        // sneakyThrow, so checked exceptions escape without a throws clause.
        try {
            EditProfileFragment fragment = (EditProfileFragment) this.value;
            ActivityResult result = (ActivityResult) obj;
            int i = EditProfileFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // If the result code is anything other than -1, or no selectedAvatarUri is set, the profile
            // is left unchanged.
            if (result.getResultCode() == -1) {
                Uri photoUri = fragment.selectedAvatarUri;
                if (photoUri != null) {
                    // Overwrites selectedAvatarUri with a compressed copy written to a newly
                    // created image file. The field is then read again, so the encoded image comes
                    // from the compressed file and not the original pick.
                    fragment.selectedAvatarUri = ViewUtils.compressImage(photoUri, fragment.requireActivity(), ViewUtils.createImageFile(fragment.requireContext()), 650);
                    EditProfileViewModel viewModel = (EditProfileViewModel) fragment.getViewModel();
                    Uri uri = fragment.selectedAvatarUri;
                    // If compression leaves the field null, image is null and the update coroutine
                    // is still launched with that null.
                    String image = uri != null ? ViewUtils.encodeImage(uri, fragment.requireActivity()) : null;
                    // setValue runs on the calling thread, so it must be the main thread, where
                    // activity results are delivered. The loading flag is up before the coroutine
                    // starts.
                    viewModel.getLoading().setValue(Boolean.TRUE);
                    // Running in viewModelScope ties the update to the view model, so it is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> UpdateImageCoroutineKt.updateImageCoroutine(viewModel, image, continuation));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Only records that GPS is enabled. Nothing in the response is read, and this method never
        // sets the flag back to false.
        OfficeSearchFragment fragment = (OfficeSearchFragment) this.value;
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        int defaultValue = OfficeSearchFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.gpsEnabled = true;
    }

    /**
     * Returns true for every item, so the selection is always consumed. The onNavDestinationSelected
     * and drawer calls run for home, logout and any other item alike.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) this.value;
        int defaultValue = HomeActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "it");
        int itemId = item.getItemId();
        // Item-specific work runs first; home and logout are the only ids with extra steps before
        // the shared navigation and drawer close.
        if (itemId == R.id.nav_home) {
            NavController navController = activity.navController;
            // navController and binding are late-initialised. Reading either before it is set
            // throws UninitializedPropertyAccessException, and the throw null after that call is
            // never reached.
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.action_to_home, null, null);
        } else if (itemId == R.id.nav_logout) {
            HomeViewModel viewModel = activity.getViewModel();
            // Only starts the logout task; the item is still passed to onNavDestinationSelected below.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutTask(viewModel, null));
        }
        NavController hostController = activity.navController;
        if (hostController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The boolean returned by onNavDestinationSelected is dropped.
        NavigationUI.onNavDestinationSelected(item, hostController);
        ActivityHomeBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The drawer closes after navigation, whichever item was picked.
        binding.drawerLayout.closeDrawers();
        return true;
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
