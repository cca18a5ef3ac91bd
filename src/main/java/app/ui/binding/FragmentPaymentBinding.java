/*
 * Inflates the fragment_payment layout and binds its views in one pass, and fails fast when a
 * required ID is absent. inflate builds the view tree and attaches it to the parent if asked. It
 * then looks up every ID in a fixed order inside a labeled block. The first lookup that returns
 * null breaks out to code that turns the current ID into a resource name and throws. When all
 * lookups succeed, the views, plus a LoadingContainerBinding built from the loading container, go
 * to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalCostText;

  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton sendButton, @NonNull MaterialCheckBox termsCheckBox,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText firstLastNameInput,
      @NonNull TextInputEditText namesInput, @NonNull TextInputEditText secondLastNameInput,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull TextView descriptionText, @NonNull TextView termsText,
      @NonNull TextView titleText, @NonNull TextView totalCostText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.termsCheckBox = termsCheckBox;
    this.emailInput = emailInput;
    this.firstLastNameInput = firstLastNameInput;
    this.namesInput = namesInput;
    this.secondLastNameInput = secondLastNameInput;
    this.loadingContainer = loadingContainer;
    this.descriptionText = descriptionText;
    this.termsText = termsText;
    this.titleText = titleText;
    this.totalCostText = totalCostText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the parent supply layout params
    // during inflation, while the caller decides whether to attach; parent is dereferenced for
    // addView only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Declared outside the block so that, after a break, it still holds the ID whose lookup just
    // failed, which the error message needs.
    int id;
    // Each break jumps past the return to the throw below; reaching the return means all sixteen
    // lookups found a view.
    missingId: {
      id = R.id.btn_send;
      MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.check_box_terms;
      MaterialCheckBox termsCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      // The root is cast, not checked: if the layout root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-ID error, and it does so only after the button
      // and checkbox were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.etEmail;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.etFirstLastname;
      TextInputEditText firstLastNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameInput == null) {
        break missingId;
      }

      id = R.id.etNames;
      TextInputEditText namesInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (namesInput == null) {
        break missingId;
      }

      id = R.id.etSecondLastname;
      TextInputEditText secondLastNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondLastNameInput == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // bind casts the found view to ConstraintLayout, so the loading container in this layout
      // must be one; the binding made from it, not the raw view, goes to the constructor.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      // The status card and the four TextInputLayout wrappers that follow are checked the same way
      // as the other views; if any one is absent, inflate throws.
      id = R.id.statusContainer;
      CardView statusContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.tilFirstLastname;
      TextInputLayout firstLastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLastNameLayout == null) {
        break missingId;
      }

      id = R.id.tilNames;
      TextInputLayout namesLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (namesLayout == null) {
        break missingId;
      }

      id = R.id.tilSecondLastname;
      TextInputLayout secondLastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLastNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_terminos;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView totalCostText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root goes in as the cast ConstraintLayout and the
      // loading container as its binding.
      return new FragmentPaymentBinding(rootLayout, sendButton, termsCheckBox,
          emailInput, firstLastNameInput, namesInput, secondLastNameInput, binding_loadingContainer,
          descriptionText, termsText, titleText, totalCostText);
    }
    // After a break, id holds the failed lookup's ID; getResourceName expands it to
    // package:type/entry form, so an absent check_box_terms gives a message ending in
    // id/check_box_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
