/*
 * A click handler that adds a curator entry to the grantor list. It hides the keyboard and reads
 * the names, first surname and second surname fields. When the names and the first surname are
 * both non-empty, it appends a GrantorItem to the adapter, refreshes it, empties the three fields
 * and has the fragment update its apply button. Otherwise it shows a snackbar asking for the full
 * names and leaves the fields and the list unchanged.
 */
package norbefen;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.input.ViewUtils;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenSubmitClickListener implements View.OnClickListener {

    public final CertifiedNorbefenFragment fragment;
    public final FragmentCertificadoConservadorBinding binding;
    public final ListAdapterItems adapter;

    public NorbefenSubmitClickListener(CertifiedNorbefenFragment certifiedNorbefenFragment,
                                          FragmentCertificadoConservadorBinding certifiedNorbefenBinding,
                                          ListAdapterItems grantorDataSource) {
        this.fragment = certifiedNorbefenFragment;
        this.binding = certifiedNorbefenBinding;
        this.adapter = grantorDataSource;
    }

    @Override
    public final void onClick(View view) {
        CertifiedNorbefenFragment norbefenFragment = this.fragment;
        // Each check throws NullPointerException if its captured reference is null, before the
        // keyboard or any field is touched.
        Intrinsics.checkNotNullParameter(norbefenFragment, "this$0");
        FragmentCertificadoConservadorBinding norbefenBinding = this.binding;
        Intrinsics.checkNotNullParameter(norbefenBinding, "$this_with");
        ListAdapterItems adapterSupportsItems = this.adapter;
        Intrinsics.checkNotNullParameter(adapterSupportsItems, "$adapterSupportsItems");
        ViewUtils.hideKeyboard(norbefenFragment);
        TextInputLayout textInputLayout = norbefenBinding.tilNamesNorbefen;
        EditText editText = textInputLayout.getEditText();
        Object firstNameText;
        // A missing EditText or a null text counts as empty, so toString below never sees null.
        if (editText == null || (firstNameText = editText.getText()) == null) {
            firstNameText = "";
        }
        String firstName = firstNameText.toString();
        TextInputLayout textInputLayout2 = norbefenBinding.tilSecondLastnameNorbefen;
        EditText editText2 = textInputLayout2.getEditText();
        Object secondNameText;
        if (editText2 == null || (secondNameText = editText2.getText()) == null) {
            secondNameText = "";
        }
        String secondName = secondNameText.toString();
        TextInputLayout textInputLayout3 = norbefenBinding.tilFirstLastnameNorbefen;
        EditText editText3 = textInputLayout3.getEditText();
        Object lastNameText;
        if (editText3 == null || (lastNameText = editText3.getText()) == null) {
            lastNameText = "";
        }
        String lastName = lastNameText.toString();

        // Only lengths are checked, so a field of spaces passes. The second surname may be empty:
        // a filled names field and first surname are accepted, while a blank names field is
        // rejected.
        if (lastName.length() > 0 && firstName.length() > 0) {
            // The numbers 4 and 1 are passed as given, then the first surname, names and second
            // surname in that order, with an empty last value.
            GrantorItem gi = new GrantorItem(4, 1, lastName, firstName, secondName, "");
            // No duplicate check is made, so entering the same names again adds a second, equal
            // entry.
            adapterSupportsItems.items.add(gi);
            adapterSupportsItems.refresh();

            // Fields are emptied only after a successful add, so a rejected attempt keeps the
            // typed text.
            EditText editText5 = textInputLayout.getEditText();
            if (editText5 != null) editText5.setText("");
            EditText editText6 = textInputLayout2.getEditText();
            if (editText6 != null) editText6.setText("");
            EditText editText7 = textInputLayout3.getEditText();
            if (editText7 != null) {
                editText7.setText("");
            }

            // Called after both the list and the fields change, so the fragment sees the new entry
            // when it updates the button.
            norbefenFragment.updateApplyButton();
        } else {
            ConstraintLayout container = norbefenBinding.container;
            Intrinsics.checkNotNullExpressionValue(container, "container");
            ViewUtils.showSnackbar(container, "Para agregar un Curador ingrese sus nombres completos");
        }
    }
}
