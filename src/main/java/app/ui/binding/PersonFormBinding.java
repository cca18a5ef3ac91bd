/*
 * Holds the views of a scrolling person form rooted in a NestedScrollView. The form has name,
 * email and document inputs, a gender radio group, a country drop-down, four wrapper layouts and a
 * nested loading-container binding. Its fields, their types and the constructor's argument order
 * match ProfileFormBinding one for one. The constructor only stores references, and getRoot
 * returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class PersonFormBinding implements ViewBinding {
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
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialAutoCompleteTextView documentTypeInput;

  @NonNull
  public final TextInputEditText documentNumberInput;

  /**
   * Nested binding, not a view; its own getRoot gives the loading view.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * Only the name, last-name, second-last-name and email inputs have wrapper layouts stored; the
   * document-number input has none here.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout secondLastNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  /**
   * Five TextInputEditText and four TextInputLayout arguments sit next to each other, so swapping
   * two of the same type compiles silently; keep the argument order in step with the fields.
   */
  public PersonFormBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputEditText secondLastNameInput, @NonNull TextInputEditText emailInput,
      @NonNull MaterialAutoCompleteTextView documentTypeInput,
      @NonNull TextInputEditText documentNumberInput,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RadioGroup genderGroup,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextInputLayout secondLastNameLayout, @NonNull TextInputLayout emailLayout,
      @NonNull MaterialAutoCompleteTextView countryInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.lastNameInput = lastNameInput;
    this.secondLastNameInput = secondLastNameInput;
    this.emailInput = emailInput;
    this.documentTypeInput = documentTypeInput;
    this.documentNumberInput = documentNumberInput;
    this.loadingContainer = loadingContainer;
    this.genderGroup = genderGroup;
    this.nameLayout = nameLayout;
    this.lastNameLayout = lastNameLayout;
    this.secondLastNameLayout = secondLastNameLayout;
    this.emailLayout = emailLayout;
    this.countryInput = countryInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
