/*
 * Pairs a constraint-layout root with its single checkbox, so callers can reach the checkbox
 * directly. The caller supplies both views, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCheckBox checkBox;

    public CheckBoxBinding(@NonNull ConstraintLayout root, @NonNull MaterialCheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
