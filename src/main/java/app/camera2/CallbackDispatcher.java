/*
 * Handles a QR scan result and several LiveData streams for the login, password-reset,
 * code-validation, profile and verification screens. onActivityResult ignores the type and always
 * treats the target as a QRFragment. onChanged uses the type to choose both the target's class and
 * what to do with the value. An observed value either triggers navigation, toggles a loading
 * overlay, or puts an OTP view into its error state and shows a message. Every branch casts the
 * target unconditionally, so type and target must match.
 */
package app.camera2;

import android.view.View;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FormBinding;
import app.ui.binding.InfoFormBinding;
import app.ui.binding.ScrollFormBinding2;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import app.input.ViewUtils;
import io.github.g00fy2.quickie.QRResult;
import otpstate.OtpState;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRestablecerPassBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryVerifyBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterVerifyBinding;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeFragment;
import pe.gob.jalvavel.appandroid.ui.home.profile.ProfileFragment;
import pe.gob.jalvavel.appandroid.ui.home.qr.QRFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyFragment;

// 按 type 把各个回调接口分派到对应目标的实现
public final class CallbackDispatcher implements Observer, ActivityResultCallback {
    /**
     * Chooses the onChanged branch: 6 to 10 and 12 each have their own handling, and any other
     * value, 11 included, is handled as registration verification.
     */
    public final int type;
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        final QRResult recommendationAction = (QRResult) result;

        final QRFragment fragment = (QRFragment) this.target;
        // getClass acts as a null check here: a null target throws NullPointerException before the
        // result is handled.
        fragment.getClass();

        // Only the four listed result kinds are handled; any other QRResult subtype produces no
        // message and no action.
        if (recommendationAction instanceof QRResult.QRUserCanceled) {
            ViewUtils.showMessage(fragment, "Se ha cancelado el scaneo");
        } else if (recommendationAction instanceof QRResult.QRSuccess) {
            // The raw scanned text is parsed as a URI and opened with a VIEW intent, so a scanned
            // web address resolves to an app that can view it.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(((QRResult.QRSuccess) recommendationAction).content.getRawValue()));
            // With the BROWSABLE category required and component and selector cleared, resolution
            // depends only on action, data and category, so only activities declared browsable can
            // receive the intent.
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.setComponent(null);
            viewIntent.setSelector(null);
            try {
                fragment.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                ViewUtils.showMessage(fragment, "Ocurrio un Error");
            }
        } else if (recommendationAction instanceof QRResult.QRMissingPermission) {
            ViewUtils.showMessage(fragment, "No se tienen permisos de Cámara");
        } else if (recommendationAction instanceof QRResult.QRError) {
            ViewUtils.showMessage(fragment, "Ocurrio un Error");
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 6:
                final AlertaLoginFragment loginFragment = (AlertaLoginFragment) this.target;
                final Boolean success = (Boolean) value;
                final int DEFAULT_STATE = AlertaLoginFragment.DEFAULT_STATE;

                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Any non-null result, true or false, leads to the home activity; only null is
                // ignored.
                if (success != null) {
                    Boolean result = success;
                    result.booleanValue();
                    NavHostFragment.findNavController(loginFragment).navigate(R.id.action_alertLoginFragment_to_alertaHomeActivity, null, null);
                    // ViewUtils.closeScreen runs only after the home activity has been requested.
                    ViewUtils.closeScreen(loginFragment);
                }
                return;

            case 7:
                // Here the target is a view binding itself, not a fragment, and the loader toggled
                // is its own nested content layout.
                final InfoFormBinding infoFormBinding = (InfoFormBinding) this.target;
                final Boolean showLoader = (Boolean) value;

                Intrinsics.checkNotNullParameter(infoFormBinding, "$this_with");
                Intrinsics.checkNotNullExpressionValue(showLoader, "it");
                boolean loaderVisible = showLoader;
                ConstraintLayout loading = (ConstraintLayout) infoFormBinding.contentBinding.getRoot();

                Intrinsics.checkNotNullExpressionValue(loading, "loadingContainer.loading");
                // True shows the overlay and false hides it with GONE; a null value has already
                // failed the check above.
                if (loaderVisible) {
                    loading.setVisibility(View.VISIBLE);
                } else {
                    loading.setVisibility(View.GONE);
                }
                return;

            case 8:
                final AlertaRestablecerPassFragment restablecerPassFragment = (AlertaRestablecerPassFragment) this.target;
                final Boolean showLoader1 = (Boolean) value;

                Intrinsics.checkNotNullParameter(restablecerPassFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(showLoader1, "it");
                Boolean isLoading = showLoader1;
                ConstraintLayout contentLayout = (ConstraintLayout) ((FragmentAlertaRestablecerPassBinding) restablecerPassFragment.getBinding()).loadingContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.loadingContainer.loading");
                // Same loader toggle as type 7, applied to the password-reset fragment's loading
                // container.
                if (isLoading) {
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
                return;

            case 9:
                final AlertaValidateCodeFragment validateCodeFragment = (AlertaValidateCodeFragment) this.target;
                final String code = (String) value;

                Intrinsics.checkNotNullParameter(validateCodeFragment, "this$0");
                // A null code is skipped. Any other code is passed to the password-reset screen
                // under the key guid.
                if (code != null) {
                    NavHostFragment.findNavController(validateCodeFragment).navigate(R.id.action_alertavalidatecodefragment_to_alertarestablecerpassfragment,
                            BundleKt.bundleOf(new Pair<>("guid", code)), null);
                }
                return;

            case 10:
                final ProfileFragment profileFragment = (ProfileFragment) this.target;
                final Boolean isLoaderVisible = (Boolean) value;

                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Same loader toggle again, this time on the profile binding's loadingInclude
                // layout.
                ScrollFormBinding2 scrollFormBinding2 = (ScrollFormBinding2) profileFragment.getBinding();
                Intrinsics.checkNotNullExpressionValue(isLoaderVisible, "it");
                boolean loaderCondition = isLoaderVisible;
                ConstraintLayout loadingLayout = (ConstraintLayout) scrollFormBinding2.loadingInclude.getRoot();
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "loading");
                if (loaderCondition) {
                    loadingLayout.setVisibility(View.VISIBLE);
                } else {
                    loadingLayout.setVisibility(View.GONE);
                }
                return;

            case 12:
                final RecoveryVerifyFragment verifyFragment = (RecoveryVerifyFragment) this.target;
                final String message = (String) value;

                Intrinsics.checkNotNullParameter(verifyFragment, "this$0");
                SUNOTP sunOTP = ((FragmentRecoveryVerifyBinding) verifyFragment.getBinding()).sunOTP;

                Intrinsics.checkNotNullExpressionValue(sunOTP, "binding.sunOTP");
                // The OTP view is switched to its error state before the message appears, so the
                // input and the message report the same failure.
                sunOTP.setState(OtpState.ERROR);
                verifyFragment.showError(message);
                // break and return end the method the same way here, because nothing follows the
                // switch.
                break;

            default:
                // The default branch repeats the type 12 handling for the registration verify
                // fragment and its binding.
                final RegisterVerifyFragment verifyFragment1 = (RegisterVerifyFragment) this.target;
                final String message1 = (String) value;

                Intrinsics.checkNotNullParameter(verifyFragment1, "this$0");
                SUNOTP sunOTP1 = ((FragmentRegisterVerifyBinding) verifyFragment1.getBinding()).sunOTP;

                Intrinsics.checkNotNullExpressionValue(sunOTP1, "binding.sunOTP");
                sunOTP1.setState(OtpState.ERROR);
                verifyFragment1.showError(message1);
        }
    }
}
