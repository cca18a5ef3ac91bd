/*
 * Holds the views of a scrolling form under a NestedScrollView root. The form has a content
 * layout, a plain note EditText, a document-type drop-down, two radio groups, two radio buttons, a
 * status text, a submit button and a nested loading-container binding. The constructor only stores
 * what it is given, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final MaterialAutoCompleteTextView documentTypeInput;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * The two radio buttons are stored apart from the two groups, and the constructor does not
   * record which group each belongs to.
   */
  @NonNull
  public final AppCompatRadioButton firstOption;

  @NonNull
  public final AppCompatRadioButton secondOption;

  @NonNull
  public final RadioGroup firstGroup;

  @NonNull
  public final RadioGroup secondGroup;

  @NonNull
  public final TextView statusText;

  /**
   * There are two AppCompatRadioButton and two RadioGroup arguments, so swapping either pair
   * compiles silently; keep the argument order in step with the fields.
   */
  public RadioFormBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText noteInput,
      @NonNull MaterialAutoCompleteTextView documentTypeInput,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatRadioButton firstOption,
      @NonNull AppCompatRadioButton secondOption, @NonNull RadioGroup firstGroup,
      @NonNull RadioGroup secondGroup, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.noteInput = noteInput;
    this.documentTypeInput = documentTypeInput;
    this.loadingContainer = loadingContainer;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
