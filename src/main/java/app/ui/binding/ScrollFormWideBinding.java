/*
 * Holds the views of a longer scrolling form: dropdowns for type, sector and zone, three text
 * inputs, a submit button and a nested LoadingContainerBinding section. A LinearLayout and a
 * ConstraintLayout are exposed as well, but getRoot returns the NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ScrollFormWideBinding implements ViewBinding {
    /**
     * The scroll view is the binding's root and the only view that getRoot hands out.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout linearLayout;
    public final MaterialButton submitButton;
    /**
     * This is an inner layout despite the name rootLayout; it is exposed for direct access, but
     * getRoot does not return it.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialAutoCompleteTextView typeDropdown;
    public final EditText nameInput;
    public final EditText numberInput;
    public final MaterialAutoCompleteTextView sectorDropdown;
    public final EditText extraInput;
    /**
     * The section is its own binding object, reached through this field instead of through views
     * held here.
     */
    public final LoadingContainerBinding sectionBinding;
    public final MaterialAutoCompleteTextView zoneDropdown;
    public ScrollFormWideBinding(
        NestedScrollView scrollView,
        LinearLayout linearLayout,
        MaterialButton submitButton,
        ConstraintLayout rootLayout,
        MaterialAutoCompleteTextView typeDropdown,
        EditText nameInput,
        EditText numberInput,
        MaterialAutoCompleteTextView sectorDropdown,
        EditText extraInput,
        LoadingContainerBinding sectionBinding,
        MaterialAutoCompleteTextView zoneDropdown) {
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.typeDropdown = typeDropdown;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.sectorDropdown = sectorDropdown;
        this.extraInput = extraInput;
        this.sectionBinding = sectionBinding;
        this.zoneDropdown = zoneDropdown;
    }
    @Override
    public View getRoot() {
        return scrollView;
    }
}
