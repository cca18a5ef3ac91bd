/*
 * Holds the views of a scrolling personal-data form whose root is a NestedScrollView. The form has
 * a submit button, three name inputs, a document-type drop-down, a document-number input, a
 * country drop-down and a nested loading-container binding. The constructor only stores views
 * found elsewhere, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText secondLastNameInput;

  @NonNull
  public final MaterialAutoCompleteTextView documentTypeInput;

  @NonNull
  public final TextInputEditText documentNumberInput;

  /**
   * Nested binding rather than a view; show or hide loading through its own getRoot.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Only the three name inputs have wrapper layouts stored, so hints or error text can be set on
   * those three through their layouts. The document-number input and both drop-downs are reachable
   * only as inputs.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout secondLastNameLayout;

  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  /**
   * Four TextInputEditText, three TextInputLayout and two MaterialAutoCompleteTextView arguments
   * sit side by side, so swapping two of the same type compiles silently; keep the argument order
   * in step with the fields.
   */
  public InputFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText secondLastNameInput,
      @NonNull MaterialAutoCompleteTextView documentTypeInput,
      @NonNull TextInputEditText documentNumberInput,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout secondLastNameLayout,
      @NonNull MaterialAutoCompleteTextView countryInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.lastNameInput = lastNameInput;
    this.secondLastNameInput = secondLastNameInput;
    this.documentTypeInput = documentTypeInput;
    this.documentNumberInput = documentNumberInput;
    this.loadingContainer = loadingContainer;
    this.nameLayout = nameLayout;
    this.lastNameLayout = lastNameLayout;
    this.secondLastNameLayout = secondLastNameLayout;
    this.countryInput = countryInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
