/*
 * Binds the registration form under a FrameLayout root: document type and gender dropdowns,
 * document number, a date field with its edit text, the names and both last names, email, a
 * checkbox, tvTerminos, the create button and a nested loading container. inflate builds the tree,
 * optionally adds it to the parent and passes the root to bind. bind resolves the fifteen children
 * in a fixed order and throws with the resource name of the first one absent. Only when all are
 * found does it wrap the loading container and call the private constructor.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_register_create, written by hand as the viewBinding plugin would generate it. */
public final class FragmentRegisterCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each dropdown is exposed twice, as a TextInputLayout and as a MaterialAutoCompleteTextView,
   * each with its own ID, so the outer field and the inner list can be handled separately.
   */
  @NonNull
  public final TextInputLayout textInputDocumentType;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteDocumentType;

  @NonNull
  public final TextInputLayout textInputDocumentNumber;

  /**
   * The date likewise has a TextInputLayout and a TextInputEditText, each looked up by its own ID.
   */
  @NonNull
  public final TextInputLayout textInputDate;

  @NonNull
  public final TextInputEditText textInputDatePicker;

  @NonNull
  public final TextInputLayout textInputNames;

  @NonNull
  public final TextInputLayout textInputFirstLastname;

  @NonNull
  public final TextInputLayout textInputSecondLastname;

  @NonNull
  public final TextInputLayout textInputGenderType;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteGenderType;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView tvTerminos;

  @NonNull
  public final MaterialButton actionRegisterCreate;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * The constructor takes sixteen arguments. Several neighbours share the TextInputLayout type, so
   * swapping two of them in the call in bind would still compile but put widgets in the wrong
   * fields.
   */
  private FragmentRegisterCreateBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout textInputDocumentType, @NonNull MaterialAutoCompleteTextView autoCompleteDocumentType, @NonNull TextInputLayout textInputDocumentNumber, @NonNull TextInputLayout textInputDate, @NonNull TextInputEditText textInputDatePicker, @NonNull TextInputLayout textInputNames, @NonNull TextInputLayout textInputFirstLastname, @NonNull TextInputLayout textInputSecondLastname, @NonNull TextInputLayout textInputGenderType, @NonNull MaterialAutoCompleteTextView autoCompleteGenderType, @NonNull TextInputLayout textInputEmail, @NonNull MaterialCheckBox checkBox, @NonNull TextView tvTerminos, @NonNull MaterialButton actionRegisterCreate, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.textInputDocumentType = textInputDocumentType;
    this.autoCompleteDocumentType = autoCompleteDocumentType;
    this.textInputDocumentNumber = textInputDocumentNumber;
    this.textInputDate = textInputDate;
    this.textInputDatePicker = textInputDatePicker;
    this.textInputNames = textInputNames;
    this.textInputFirstLastname = textInputFirstLastname;
    this.textInputSecondLastname = textInputSecondLastname;
    this.textInputGenderType = textInputGenderType;
    this.autoCompleteGenderType = autoCompleteGenderType;
    this.textInputEmail = textInputEmail;
    this.checkBox = checkBox;
    this.tvTerminos = tvTerminos;
    this.actionRegisterCreate = actionRegisterCreate;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating with no parent; the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns the root rather than the parent, and
    // the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_register_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCreateBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // Every lookup follows the same pattern: set id, find the child, break on null. The labelled
    // block turns all fifteen possible failures into one jump to the throw, with id still naming
    // the failing view.
    missingId: {
      id = R.id.textInputDocumentType;
      // The lookup's type is taken from the variable, so a view found with this ID but of another
      // class fails the assignment with a ClassCastException.
      TextInputLayout textInputDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (textInputDocumentType == null) {
        break missingId;
      }

      id = R.id.autoCompleteDocumentType;
      MaterialAutoCompleteTextView autoCompleteDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDocumentType == null) {
        break missingId;
      }

      id = R.id.textInputDocumentNumber;
      TextInputLayout textInputDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textInputDate;
      TextInputLayout textInputDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputDate == null) {
        break missingId;
      }

      id = R.id.textInputDatePicker;
      TextInputEditText textInputDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (textInputDatePicker == null) {
        break missingId;
      }

      id = R.id.textInputNames;
      TextInputLayout textInputNames = ViewBindings.findChildViewById(rootView, id);
      if (textInputNames == null) {
        break missingId;
      }

      id = R.id.textInputFirstLastname;
      TextInputLayout textInputFirstLastname = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstLastname == null) {
        break missingId;
      }

      id = R.id.textInputSecondLastname;
      TextInputLayout textInputSecondLastname = ViewBindings.findChildViewById(rootView, id);
      if (textInputSecondLastname == null) {
        break missingId;
      }

      id = R.id.textInputGenderType;
      TextInputLayout textInputGenderType = ViewBindings.findChildViewById(rootView, id);
      if (textInputGenderType == null) {
        break missingId;
      }

      id = R.id.autoCompleteGenderType;
      MaterialAutoCompleteTextView autoCompleteGenderType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteGenderType == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      // E.g. if every field up to textInputEmail is found but checkBox is not, the break leaves id
      // at R.id.checkBox, and the message names that view rather than any later one that may also
      // be missing.
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvTerminos;
      TextView tvTerminos = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminos == null) {
        break missingId;
      }

      id = R.id.actionRegisterCreate;
      MaterialButton actionRegisterCreate = ViewBindings.findChildViewById(rootView, id);
      if (actionRegisterCreate == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      // The loading container is wrapped only after its own null check, as the last step before
      // the instance is built.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      // This return is the only normal way out of the block, so reaching the code after it always
      // means a break occurred.
      return new FragmentRegisterCreateBinding((FrameLayout) rootView, textInputDocumentType, autoCompleteDocumentType, textInputDocumentNumber, textInputDate, textInputDatePicker, textInputNames, textInputFirstLastname, textInputSecondLastname, textInputGenderType, autoCompleteGenderType, textInputEmail, checkBox, tvTerminos, actionRegisterCreate, loadingContainer);
    }
    // The resource name replaces the bare number, so a mismatch between layout and binding is
    // reported by view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
