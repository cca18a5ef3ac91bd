/*
 * Holds the views of a small form under a constraint-layout root: a submit button, an inner
 * content layout, two drop-down text inputs and a nested loading-container binding. Nothing is
 * looked up here; the caller passes views it has already found, the constructor stores them, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialAutoCompleteTextView typeInput;

  /**
   * typeInput and countryInput share a type, so swapping them in the constructor call still
   * compiles; keep the argument order in step with the fields.
   */
  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  public ContactFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialAutoCompleteTextView typeInput,
      @NonNull MaterialAutoCompleteTextView countryInput,
      @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.typeInput = typeInput;
    this.countryInput = countryInput;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
