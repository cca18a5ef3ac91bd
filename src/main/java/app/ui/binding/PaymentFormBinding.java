/*
 * Holds the views of a payment form rooted in a CoordinatorLayout. The form has name and email
 * inputs with their wrapper layouts, a terms checkbox, a send button, a document drop-down, a
 * radio group with two options, a description text and three nested bindings. There is no inflate
 * method, so the caller must find every view and build each nested binding before calling the
 * constructor, which only stores them. getRoot returns the coordinator layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class PaymentFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText firstLastNameInput;

  @NonNull
  public final TextInputEditText namesInput;

  @NonNull
  public final TextInputEditText secondLastNameInput;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * A nested DetailBinding2, not a view; statusCard has the same type, so always pick between them
   * by field name.
   */
  @NonNull
  public final DetailBinding2 statusContainer;

  /**
   * Stored next to firstOption and secondOption; the constructor does not check that those buttons
   * belong to this group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Nothing here links a wrapper to a particular text input, so matching each layout to its input
   * depends on the argument order the caller uses.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout firstLastNameLayout;

  @NonNull
  public final TextInputLayout namesLayout;

  @NonNull
  public final TextInputLayout secondLastNameLayout;

  @NonNull
  public final DetailBinding2 statusCard;

  @NonNull
  public final MaterialAutoCompleteTextView documentInput;

  @NonNull
  public final TextView descriptionText;

  /**
   * There are nineteen arguments, including four TextInputEditText, four TextInputLayout, two
   * RadioButton and two DetailBinding2. Swapping two of the same type compiles silently, so keep
   * the call's argument order in step with this list.
   */
  public PaymentFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton sendButton, @NonNull MaterialCheckBox termsCheckBox,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText firstLastNameInput,
      @NonNull TextInputEditText namesInput, @NonNull TextInputEditText secondLastNameInput,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull DetailBinding2 statusContainer, @NonNull RadioGroup optionGroup,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout firstLastNameLayout,
      @NonNull TextInputLayout namesLayout, @NonNull TextInputLayout secondLastNameLayout,
      @NonNull DetailBinding2 statusCard,
      @NonNull MaterialAutoCompleteTextView documentInput,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.termsCheckBox = termsCheckBox;
    this.emailInput = emailInput;
    this.firstLastNameInput = firstLastNameInput;
    this.namesInput = namesInput;
    this.secondLastNameInput = secondLastNameInput;
    this.loadingContainer = loadingContainer;
    this.statusContainer = statusContainer;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.emailLayout = emailLayout;
    this.firstLastNameLayout = firstLastNameLayout;
    this.namesLayout = namesLayout;
    this.secondLastNameLayout = secondLastNameLayout;
    this.statusCard = statusCard;
    this.documentInput = documentInput;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
