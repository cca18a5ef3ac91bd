/*
 * Hides the soft keyboard for the dropdown given at construction, not for the view passed to
 * onClick. Either switch branch runs the same null check and keyboard call, so the result is the
 * same for every type value.
 */
package norbefen;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtilsKt;

import kotlin.jvm.internal.Intrinsics;


public final class NorbefenDropdownClearListener implements View.OnClickListener {

    public final int type;
    public final MaterialAutoCompleteTextView view;

    public NorbefenDropdownClearListener(MaterialAutoCompleteTextView materialAutoCompleteTextView, int type) {
        this.type = type;
        this.view = materialAutoCompleteTextView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MaterialAutoCompleteTextView dropdown = this.view;
        switch (type) {
            case 0:
                // Throws NullPointerException naming $this_apply if the stored dropdown is null,
                // so hideKeyboard never receives null.
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
            default:
                Intrinsics.checkNotNullParameter(dropdown, "$this_apply");
                EditTextUtilsKt.hideKeyboard(dropdown);
                return;
        }
    }
}
