/*
 * Reacts to a tap on a dropdown field by hiding the soft keyboard tied to the dropdown given at
 * construction. One instance is built per dropdown together with a type code. Each onClick reads
 * both fields, runs a non-null check on the dropdown and then hides the keyboard. It returns
 * without changing the dropdown's text or list.
 */
package norbefen;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;

public final class NorbefenDropdownItemListener implements View.OnClickListener {

    public final int type;
    public final MaterialAutoCompleteTextView view;

    /**
     * The dropdown given here, not the view handed to onClick, is the one whose keyboard gets
     * hidden; type only picks a switch branch.
     */
    public NorbefenDropdownItemListener(MaterialAutoCompleteTextView materialAutoCompleteTextView, int type) {
        this.type = type;
        this.view = materialAutoCompleteTextView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MaterialAutoCompleteTextView dropdown = this.view;
        // Types 0 to 3 name the norbefen, boats, charges and vehicle registration screens. Any
        // other value, including a negative one, falls to the default branch. All five branches
        // act the same; the type only selects which screen's constant is read.
        switch (type) {
            case 0: {
                // Throws NullPointerException naming $this_apply if the dropdown was stored as
                // null, before the keyboard call is reached.
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                // Hides the keyboard for this dropdown only and leaves its text and adapter
                // unchanged.
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            }
            case 1: {
                int defaultIndex = CertifiedBoatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            }
            case 3: {
                int defaultIndex = CertifiedVehicleRegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            }
        }
    }
}
