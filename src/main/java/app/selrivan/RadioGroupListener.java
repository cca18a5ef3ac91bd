/*
 * Reconfigures a form whenever a radio button in a group is checked, serving one of two fragments
 * chosen by kind. For the application status form, it switches the first field between a request
 * number of up to 15 characters and a value of up to 4, hiding or showing the second field. For
 * the validity-of-power form, it records the person type, clears the four representative fields,
 * and shows either the three name fields or the business name field. The fragment passed in must
 * match kind, because it is cast without a check.
 */
package app.selrivan;

import android.text.InputFilter;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentApplicationStatusBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.services.applicationstatus.ApplicationStatusFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import app.input.ViewUtils;

import app.certificate.validity.SelectedItemHandler;

// kind 0 serves ApplicationStatusFragment, any other value CertifiedValidityOfpowerFragment.
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {


    /**
     * Read on every callback; the cast there throws ClassCastException if its class does not match
     * kind.
     */
    public final BaseFragment fragment;

    public final int kind;

    /**
     * Set on the first "N" selection, so the errors observer is registered at most once per
     * listener however often the person button is rechecked.
     */
    private boolean errorsObserved;



    /**
     * The int argument becomes kind; the fragment's class must agree with it.
     */
    public RadioGroupListener(BaseFragment fragment, int type) {

        this.kind = type;

        this.fragment = fragment;

    }



    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        int type = this.kind;

        BaseFragment fragment = this.fragment;

        switch (type) {

            case 0:

                ApplicationStatusFragment fragment2 = (ApplicationStatusFragment) fragment;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                // rb_filter_number selects the request number mode. Any other checked id,
                // including -1 when the group is cleared, falls through to the mode with the
                // 4-character limit.
                if (checkedId == R.id.rb_filter_number) {

                    FragmentApplicationStatusBinding binding = fragment2.getBinding();

                    String str = fragment2.getString(R.string.application_status_request_number);

                    TextView textView = binding.etFirstField;

                    textView.setHint(str);

                    // Text is cleared so a value typed for the other mode is not carried over.
                    textView.setText("");

                    ArrayList arrayList = new ArrayList();

                    // setFilters replaces the whole filter array, so this 15-character limit also
                    // removes the 4-character limit set by the other branch.
                    arrayList.add(new InputFilter.LengthFilter(15));

                    textView.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));

                    View tilSecondField = binding.tilSecondField;

                    Intrinsics.checkNotNullExpressionValue(tilSecondField, "tilSecondField");

                    // The year branch below uses View.VISIBLE.
                    tilSecondField.setVisibility(View.GONE);

                    return;

                }

                // Other mode: clears and relimits the first field, then reveals the second field.
                FragmentApplicationStatusBinding binding2 = fragment2.getBinding();

                TextView tvYearInput = binding2.etFirstField;

                Intrinsics.checkNotNullExpressionValue(tvYearInput, "");

                tvYearInput.setText("");

                String str2 = fragment2.getString(R.string.application_status_year_input);

                tvYearInput.setHint(str2);

                ArrayList arrayList2 = new ArrayList();

                // With at most 4 characters, a fifth typed character is rejected.
                arrayList2.add(new InputFilter.LengthFilter(4));

                tvYearInput.setFilters((InputFilter[]) arrayList2.toArray(new InputFilter[0]));

                View tilSecondField2 = binding2.tilSecondField;

                Intrinsics.checkNotNullExpressionValue(tilSecondField2, "tilSecondField");

                tilSecondField2.setVisibility(View.VISIBLE);

                TextView textView2 = binding2.etSecondField;

                Intrinsics.checkNotNullExpressionValue(textView2, "etSecondField");

                // The second field is emptied as well, so entering this mode always starts with
                // both fields blank.
                textView2.setText("");

                return;

            default:

                // Any kind other than 0 lands here.
                CertifiedValidityOfpowerFragment fragment3 = (CertifiedValidityOfpowerFragment) fragment;

                Intrinsics.checkNotNullParameter(fragment3, "this$0");

                // rb_person sets type "N", shows the three name fields and hides the business name. Any other id sets
                // "J" and does the reverse.
                if (checkedId == R.id.rb_person) {

                    fragment3.personType = "N";

                    FragmentCertificadoVigenciaPoderBinding binding3 = fragment3.getBinding();

                    CertifiedValidityOfpowerFragment fragment4 = fragment3;

                    // Only the "N" branch observes the view model's errors.
                    if (!this.errorsObserved) {
                        // The flag is set before observe is called and stays set across later "J"
                        // selections, so switching back to "N" never adds a second observer.
                        this.errorsObserved = true;
                        // ViewUtils.observe receives the fragment, its view model's errors and a
                        // SelectedItemHandler built around the same fragment.
                        ViewUtils.observe(fragment4, fragment4.getViewModel().errors, new SelectedItemHandler(fragment3));
                    }

                    TextInputLayout tilRegistrationSheet = binding3.tilFirstLastnameApoderado;

                    TextView textView3 = tilRegistrationSheet.getEditText();

                    if (textView3 != null) {

                        // All four representative fields are cleared in both branches, so nothing
                        // typed under the other person type remains, even in a field about to be
                        // hidden.
                        textView3.setText("");

                    }

                    TextInputLayout tilSheet = binding3.tilSecondLastnameApoderado;

                    TextView textView4 = tilSheet.getEditText();

                    if (textView4 != null) {

                        textView4.setText("");

                    }

                    TextInputLayout tilRequest = binding3.tilNamesApoderado;

                    TextView textView5 = tilRequest.getEditText();

                    if (textView5 != null) {

                        textView5.setText("");

                    }

                    TextInputLayout tilDni = binding3.tilBusinessNameApoderado;

                    TextView textView6 = tilDni.getEditText();

                    if (textView6 != null) {

                        textView6.setText("");

                    }

                    tilRegistrationSheet.setVisibility(View.VISIBLE);

                    tilSheet.setVisibility(View.VISIBLE);

                    tilRequest.setVisibility(View.VISIBLE);

                    // GONE, not INVISIBLE, so the hidden business name field takes no layout
                    // space.
                    tilDni.setVisibility(View.GONE);

                    return;

                }

                // Also reached when the group's check is cleared, since RadioGroup then reports
                // -1, which is not rb_person.
                fragment3.personType = "J";

                FragmentCertificadoVigenciaPoderBinding binding4 = fragment3.getBinding();

                TextInputLayout tilRegistrationSheet2 = binding4.tilFirstLastnameApoderado;

                TextView textView7 = tilRegistrationSheet2.getEditText();

                if (textView7 != null) {

                    textView7.setText("");

                }

                TextInputLayout tilSheet2 = binding4.tilSecondLastnameApoderado;

                TextView textView8 = tilSheet2.getEditText();

                if (textView8 != null) {

                    textView8.setText("");

                }

                TextInputLayout tilRequest2 = binding4.tilNamesApoderado;

                TextView textView9 = tilRequest2.getEditText();

                if (textView9 != null) {

                    textView9.setText("");

                }

                TextInputLayout tilDni2 = binding4.tilBusinessNameApoderado;

                TextView textView10 = tilDni2.getEditText();

                if (textView10 != null) {

                    textView10.setText("");

                }

                // Visibility is set after clearing, so the fields are already empty when they
                // reappear on the next switch.
                tilRegistrationSheet2.setVisibility(View.GONE);

                tilSheet2.setVisibility(View.GONE);

                tilRequest2.setVisibility(View.GONE);

                tilDni2.setVisibility(View.VISIBLE);

                return;

        }

    }

}
