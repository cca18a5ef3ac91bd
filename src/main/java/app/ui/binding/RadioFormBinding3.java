/*
 * Holds the views of a scrolling form: four text inputs, a sector dropdown, a radio group of
 * options, submit and cancel buttons and a nested LoadingContainerBinding section. A
 * NestedScrollView is the root, so getRoot returns the scroll view and not a layout inside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class RadioFormBinding3 implements ViewBinding {
    /**
     * Only this field is returned by getRoot; the other views are exposed for direct access.
     */
    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    /**
     * Unlike the plain EditText inputs, this is an auto-complete view, so its choices come from an
     * adapter set on it.
     */
    public final MaterialAutoCompleteTextView sectorDropdown;
    public final EditText inputFour;
    public final LoadingContainerBinding sectionBinding;
    public final RadioGroup optionGroup;
    public RadioFormBinding3(
        NestedScrollView scrollView,
        MaterialButton submitButton,
        MaterialButton cancelButton,
        EditText inputOne,
        EditText inputTwo,
        EditText inputThree,
        MaterialAutoCompleteTextView sectorDropdown,
        EditText inputFour,
        LoadingContainerBinding sectionBinding,
        RadioGroup optionGroup) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.sectorDropdown = sectorDropdown;
        this.inputFour = inputFour;
        this.sectionBinding = sectionBinding;
        this.optionGroup = optionGroup;
    }
    @Override
    public View getRoot() {
        return scrollView;
    }
}
