/*
 * Click listener that hides the soft keyboard for the dropdown it was built with. Both switch
 * branches do the same work, a null check on the dropdown followed by hideKeyboard, so the variant
 * value does not change the behaviour.
 */
package app.legalperson;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

/**
 * Click listener for dropdown fields. Variant 0 serves CertifiedLegalPersonFragment and any other
 * value serves CertifiedPelmeTecFragment.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final int variant;
    public final MaterialAutoCompleteTextView dropdown;

    public DropdownClickListener(MaterialAutoCompleteTextView dropdown, int variant) {
        this.variant = variant;
        this.dropdown = dropdown;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                // Throws if the listener was built with a null dropdown, before hideKeyboard is
                // called.
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                break;
            default:
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                break;
        }
    }
}
