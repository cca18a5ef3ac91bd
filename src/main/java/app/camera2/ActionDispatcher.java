/*
 * Routes two framework callbacks, navigation bar item selection and LiveData observation, to
 * screen-specific handlers chosen by an integer kind fixed at construction. The same kind also
 * decides what the untyped target is cast to, so kind and target must match, or the first callback
 * fails with ClassCastException. Handlers either navigate through a NavController, sometimes
 * finishing the hosting activity afterwards, or fill and toggle views from the observed value. One
 * instance can act as listener and observer. Each method recognises only its own kinds and sends
 * every other kind to its default branch.
 */
package app.camera2;

import android.view.View;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.OptionItemBinding;
import app.ui.binding.ScrollFormBinding2;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import alerta.login.NavClickListener;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoverySendBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterConfirmBinding;
import pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeActivity;
import pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeViewModel;
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity;
import pe.gob.jalvavel.appandroid.ui.home.profile.ProfileFragment;
import pe.gob.jalvavel.appandroid.ui.home.profile.model.ProfileItem;
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendFragment;
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment;
import pe.gob.jalvavel.appandroid.ui.welcome.splash.SplashFragment;
import app.input.ViewUtils;

// 按 kind 把各个回调接口分派到对应目标的实现
public final class ActionDispatcher implements NavigationBarView.OnItemSelectedListener, Observer {
    /**
     * Selects the branch in both callbacks: onNavigationItemSelected treats only 3 specially,
     * onChanged treats 5 through 9 specially, and every other value takes the default branch of
     * each.
     */
    public final int kind;
    /**
     * Receiver of the dispatched call: a NavController, an activity or a fragment depending on
     * kind, cast again on every callback.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (this.kind) {
            case 3:
                final NavController navController = (NavController) target;

                // Both checks throw before any navigation if the controller or the menu item is
                // null.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(item, "item");
                // The bar shows the item as selected only when NavigationUI reports that it
                // navigated to a destination matching the item.
                return NavigationUI.onNavDestinationSelected(item, navController);
            default:
                final AlertaHomeActivity alertaHomeActivity = (AlertaHomeActivity) target;
                final int SUCCESS_CODE = AlertaHomeActivity.DEFAULT_CODE;

                Intrinsics.checkNotNullParameter(alertaHomeActivity, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                int itemId = item.getItemId();
                // Only these two menu ids act; any other id does nothing but still reaches the
                // final return true.
                if (itemId == R.id.nav_alerta_home) {
                    NavController navController1 = alertaHomeActivity.navController;

                    if (navController1 != null) {
                        navController1.navigate(R.id.action_alert_to_home, null, null);
                    } else {
                        // The uninitialized-property exception is thrown from this call, so the
                        // throw below it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else if (itemId == R.id.nav_logout) {
                    ((AlertaHomeViewModel) alertaHomeActivity.viewModelLazy.getValue()).getPreferences().clear();
                    NavController navController2 = alertaHomeActivity.navController;
                    if (navController2 != null) {
                        navController2.navigate(R.id.action_to_HomeApp, null, null);
                        // Finishing after navigate removes this activity from the back stack, so
                        // Back from the home app does not return into it.
                        alertaHomeActivity.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                // True is returned for every item, matched or not, so the bar always shows the
                // tapped item as selected.
                return true;
        }
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 5:
                final HomeActivity homeActivity = (HomeActivity) target;
                final Boolean shouldShowLoader = (Boolean) data;
                final int SUCCESS_CODE = HomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The observed Boolean is never read: any emission, true, false or null, sends the
                // user to the login activity and finishes this one.
                NavController navController = homeActivity.navController;
                if (navController != null) {
                    navController.navigate(R.id.action_to_LoginActivity, null, null);
                    homeActivity.finish();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return;

            case 6:
                final ProfileFragment fragment = (ProfileFragment) target;
                final ProfileItem profileItem = (ProfileItem) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null item leaves every view unchanged, so the screen keeps whatever it showed
                // before.
                if (profileItem != null) {
                    ScrollFormBinding2 binding = fragment.getBinding();
                    // The three name parts are joined with single spaces, so A, B and C give "A B
                    // C". Java string concatenation writes a null part as the text null.
                    String userInfo = profileItem.firstName + " " + profileItem.lastName + " " + profileItem.secondLastName;
                    binding.errorText.setText(userInfo);
                    String gender = profileItem.gender;
                    // Only the exact codes M and F are mapped. Lower case, any other code or null
                    // give an empty string, and the gender line is still shown with an empty
                    // value.
                    String genderFormatted = Intrinsics.areEqual(gender, "M") ? "Masculino"
                            : Intrinsics.areEqual(gender, "F") ? "Femenino" : "";
                    String genderText = fragment.getString(R.string.gender, genderFormatted);
                    Intrinsics.checkNotNullExpressionValue(genderText, "getString(R.string.gende…on.gender.formatGender())");
                    // Each label is built from a format resource with the value filled in and
                    // passed through ViewUtils.styled before it is set. The birthday, document
                    // number, phone and email lines repeat this pattern.
                    binding.valueText.setText(ViewUtils.styled(genderText));
                    String birthdayText = fragment.getString(R.string.birthday, ViewUtils.formatDate(profileItem.birthday));
                    Intrinsics.checkNotNullExpressionValue(birthdayText, "getString(R.string.birth…on.birthday.formatDate())");
                    binding.titleText.setText(ViewUtils.styled(birthdayText));
                    String dniText = fragment.getString(R.string.dni, profileItem.docNumber);
                    Intrinsics.checkNotNullExpressionValue(dniText, "getString(R.string.dni, …ileInformation.docNumber)");
                    binding.subtitleText.setText(ViewUtils.styled(dniText));
                    String mobileText = fragment.getString(R.string.mobile_phone, profileItem.mobilePhone);
                    Intrinsics.checkNotNullExpressionValue(mobileText, "getString(R.string.mobil…eInformation.mobilePhone)");
                    binding.actionText.setText(ViewUtils.styled(mobileText));
                    String emailText = fragment.getString(R.string.email, profileItem.email);
                    Intrinsics.checkNotNullExpressionValue(emailText, "getString(R.string.email…profileInformation.email)");
                    binding.hintText.setText(ViewUtils.styled(emailText));
                    // The top option becomes the edit entry: edit icon, edit label, and a click
                    // that opens the edit screen.
                    OptionItemBinding editOption = binding.optionTop;
                    ImageView editImage = (ImageView) editOption.iconImage;
                    editImage.setBackgroundResource(R.drawable.ic_edit);
                    TextView editText = (TextView) editOption.optionText;
                    editText.setText(fragment.getString(R.string.edit_profile));
                    // The edit option opens the edit screen with this profileItem, the data shown
                    // when the click listener was set.
                    editOption.innerCard.setOnClickListener(v -> NavHostFragment.findNavController(fragment).navigate(R.id.action_profileFragment_to_editProfileFragment,
                            BundleKt.bundleOf(new Pair<>("profileInformation", profileItem)), null));
                    OptionItemBinding historyOption = binding.optionBottom;
                    ImageView historyImage = (ImageView) historyOption.iconImage;
                    historyImage.setBackgroundResource(R.drawable.ic_history);
                    TextView historyText = (TextView) historyOption.optionText;
                    historyText.setText(fragment.getString(R.string.see_history));
                    // The bottom option gets the history icon and label, and its click is handled
                    // by a NavClickListener built with this fragment and 2.
                    historyOption.innerCard.setOnClickListener(new NavClickListener(fragment, 2));
                }
                return;

            case 7:
                final RecoveryConfirmFragment confirmFragment = (RecoveryConfirmFragment) target;
                final Boolean isLoading = (Boolean) data;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                // Navigates to the login activity on any emitted value; the Boolean is not
                // inspected.
                NavController navController1 = NavHostFragment.findNavController(confirmFragment);
                navController1.navigate(R.id.action_RecoveryConfirmFragment_to_LoginActivity, null, null);
                return;

            case 8:
                final RecoverySendFragment sendFragment = (RecoverySendFragment) target;
                final Boolean isRecoveryEnabled = (Boolean) data;
                Intrinsics.checkNotNullParameter(sendFragment, "this$0");
                // The observed Boolean is not read; every emission forwards the current email
                // input to the verify screen.
                Pair<String, String>[] emailPair = new Pair[1];
                EditText emailEditText = ((FragmentRecoverySendBinding) sendFragment.getBinding()).textInputEmail.getEditText();
                // If the input layout has no EditText, null reaches String.valueOf and the bundle
                // carries the text null instead of an address.
                String emailValue = String.valueOf(emailEditText != null ? emailEditText.getText() : null);
                emailPair[0] = new Pair("emailAddress", emailValue);
                Bundle emailBundle = BundleKt.bundleOf(emailPair);
                NavHostFragment.findNavController(sendFragment).navigate(R.id.action_RecoverySendFragment_to_RecoveryVerifyFragment, emailBundle, null);
                return;

            case 9:
                final RegisterConfirmFragment confirmFragment1 = (RegisterConfirmFragment) target;
                final Boolean isLoaderVisible = (Boolean) data;
                Intrinsics.checkNotNullParameter(confirmFragment1, "this$0");
                // A null value fails this not-null check and throws before the loader is touched.
                Intrinsics.checkNotNullExpressionValue(isLoaderVisible, "it");
                ConstraintLayout loadingContainer = (ConstraintLayout) ((FragmentRegisterConfirmBinding) confirmFragment1.getBinding()).loadingContainer.getRoot();
                Intrinsics.checkNotNullExpressionValue(loadingContainer, "binding.loadingContainer.loading");
                // True shows the loading overlay. False uses GONE rather than INVISIBLE, so the
                // hidden overlay takes no layout space.
                if (isLoaderVisible) {
                    loadingContainer.setVisibility(View.VISIBLE);
                } else {
                    loadingContainer.setVisibility(View.GONE);
                }
                return;

            default:
                final SplashFragment splashFragment = (SplashFragment) target;
                final Boolean isSplashVisible = (Boolean) data;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isSplashVisible, "skip");
                // True leads to the pre-sign-in screen and false to onboarding; a null value has
                // already failed the check above.
                int destinationId = isSplashVisible.booleanValue() ? R.id.action_splashFragment_to_preSignInFragment : R.id.action_splashFragment_to_onBoardingFragment;
                // Navigation is posted to the main thread after 3000 ms, so the splash stays up
                // about three seconds for either value.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> {
                            // The fragment may be removed during the delay. When it is no longer
                            // added, navigation is skipped instead of being attempted from a
                            // detached fragment.
                            if (splashFragment.isAdded()) {
                                NavHostFragment.findNavController(splashFragment).navigate(destinationId);
                            }
                        }, 3000L);
        }
    }
}
