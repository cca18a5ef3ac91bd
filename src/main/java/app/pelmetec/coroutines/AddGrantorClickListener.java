/*
 * Handles the add-grantor click. It hides the keyboard, then reads the paternal surname, maternal
 * surname and names from three TextInputLayouts. Depending on the input, it either appends a new
 * GrantorItem to the shared ListAdapterItems or shows a Snackbar. On success the list is
 * refreshed, all three fields are cleared and updateApplyButton recomputes the apply button. The
 * constructor supplies the fragment, binding and list, which are read but never replaced.
 */
package app.pelmetec.coroutines;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;
import app.input.ViewUtils;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class AddGrantorClickListener implements View.OnClickListener {

    public final CertifiedPelmeTecFragment fragment;
    public final FragmentCertificadoVigenciaDesignacionBinding binding;
    public final ListAdapterItems grantors;

    public AddGrantorClickListener(
            CertifiedPelmeTecFragment fragment,
            FragmentCertificadoVigenciaDesignacionBinding binding,
            ListAdapterItems grantors) {
        this.fragment = fragment;
        this.binding = binding;
        this.grantors = grantors;
    }

    @Override
    public final void onClick(View view) {
        CertifiedPelmeTecFragment fragment = this.fragment;

        // These checks throw if the constructor received a null fragment, binding or list, before
        // any view is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentCertificadoVigenciaDesignacionBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");

        ListAdapterItems grantors = this.grantors;
        Intrinsics.checkNotNullParameter(grantors, "$adapterGrantorsListItems");

        ViewUtils.hideKeyboard(fragment);

        TextInputLayout paternalSurnameInputLayout = binding.tilFirstLastnameOtorgante;

        // Falls back to an empty string when the layout has no EditText or its text is null, so
        // toString never runs on null. The other two fields repeat this pattern.
        Object paternalSurnameText = "";
        EditText editText = paternalSurnameInputLayout.getEditText();
        if (editText != null) {
            Object text = editText.getText();
            if (text != null) {
                paternalSurnameText = text;
            }
        }
        String paternalSurname = paternalSurnameText.toString();

        TextInputLayout maternalSurnameInputLayout = binding.tilSecondLastnameOtorgante;

        Object maternalSurname = "";
        EditText maternalSurnameEditText = maternalSurnameInputLayout.getEditText();
        if (maternalSurnameEditText != null) {
            Object text2 = maternalSurnameEditText.getText();
            if (text2 != null) {
                maternalSurname = text2;
            }
        }
        String maternalSurnameValue = maternalSurname.toString();

        TextInputLayout namesInputLayout = binding.tilNamesOtorgante;

        Object names = "";
        EditText namesEditText = namesInputLayout.getEditText();
        if (namesEditText != null) {
            Object text3 = namesEditText.getText();
            if (text3 != null) {
                names = text3;
            }
        }
        String namesValue = names.toString();

        // Names and paternal surname are required; the maternal surname may stay empty
        if (namesValue.length() > 0 && paternalSurname.length() > 0) {
            // Every grantor added here gets the same two leading 1 arguments and the same trailing
            // empty string.
            GrantorItem grantor = new GrantorItem(1, 1,
                    namesValue,
                    paternalSurname,
                    maternalSurnameValue,
                    "");

            // The item is added before refresh so the refreshed adapter includes it. The fields
            // are cleared only afterwards, because their values were already copied into the item.
            grantors.items.add(grantor);
            grantors.refresh();

            EditText editText2 = paternalSurnameInputLayout.getEditText();

            if (editText2 != null) {
                editText2.setText("");
            }

            EditText editText3 = maternalSurnameInputLayout.getEditText();

            if (editText3 != null) {
                editText3.setText("");
            }

            EditText editText4 = namesInputLayout.getEditText();

            if (editText4 != null) {
                editText4.setText("");
            }

            // Runs after the list changes, so the apply button reflects the updated list.
            fragment.updateApplyButton();
            return;
        }

        // Reached when the names or the paternal surname is empty. Nothing is added, and the
        // fields keep their text.
        ConstraintLayout container = binding.container;

        Intrinsics.checkNotNullExpressionValue(container, "container");
        ViewUtils.showSnackbar(container, "Para agregar un Otorgante ingrese sus nombres completos");
    }
}
