/*
 * Reacts to the support toggle by hiding the keyboard and showing or hiding supportSection. The
 * section is set visible when checked and gone when unchecked. In both cases the tilCommandRecord
 * and tilNroAsientoRecord fields are emptied. It ends by calling updateApplyButton, so the apply
 * button is recomputed after the section and its fields change.
 */
package app.pelmetec.coroutines;

import android.view.View;
import android.text.Editable;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.input.ViewUtils;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class SupportToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CertifiedPelmeTecFragment fragment;

    public SupportToggleListener(CertifiedPelmeTecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        CertifiedPelmeTecFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewUtils.hideKeyboard(fragment);

        // Both branches clear the same two fields, so turning the section on starts it empty and
        // turning it off leaves no stale values.
        if (checked) {
            fragment.getBinding()
                    .supportSection
                    .setVisibility(View.VISIBLE);

            EditText supportInputLayout = fragment.getBinding()
                    .tilCommandRecord
                    .getEditText();
            if (supportInputLayout != null) {
                Editable text = supportInputLayout.getText();
                // A missing EditText or a null Editable is skipped without error.
                if (text != null) {
                    text.clear();
                }
            }

            EditText supportInputLayout2 = fragment.getBinding()
                    .tilNroAsientoRecord
                    .getEditText();
            if (supportInputLayout2 != null) {
                Editable text = supportInputLayout2.getText();
                if (text != null) {
                    text.clear();
                }
            }
        } else {
            // GONE also removes the section from the layout, unlike INVISIBLE.
            fragment.getBinding()
                    .supportSection
                    .setVisibility(View.GONE);

            EditText supportInputLayout = fragment.getBinding()
                    .tilCommandRecord
                    .getEditText();
            if (supportInputLayout != null) {
                Editable text = supportInputLayout.getText();
                if (text != null) {
                    text.clear();
                }
            }

            EditText supportInputLayout2 = fragment.getBinding()
                    .tilNroAsientoRecord
                    .getEditText();
            if (supportInputLayout2 != null) {
                Editable text = supportInputLayout2.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }

        // Called last, so the recomputation sees the cleared fields and the new visibility.
        fragment.updateApplyButton();
    }
}
