/*
 * Maps the certificate payment layout's views to typed fields, and exposes nine of them a second
 * time under generic names. The inflate overloads create the layout and pass its root to bind.
 * Bind checks eighteen required views in field order, binds the two detail includes and the
 * loading include as soon as each is found, and throws with the resource name of the first view it
 * cannot find. Each alias field is assigned the same argument as its primary field, so both names
 * always reach one and the same view object.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.DetailBinding2;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_payment, written by hand as the viewBinding plugin would generate it.
 * The checkout's Java handlers (app.payments.certificate) read the same views under the generic
 * names of app.ui.binding.PaymentFormBinding; those names are kept here as second fields.
 */
public final class FragmentCertificadoPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the root it receives to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the purchase_detail include, created by DetailBinding2.bind right after that view
   * is found.
   */
  @NonNull
  public final DetailBinding2 purchaseDetail;

  /**
   * Binding of the total_cost include, built the same way as purchaseDetail and only after
   * purchaseDetail has been bound.
   */
  @NonNull
  public final DetailBinding2 totalCost;

  /**
   * radioGroup, rbPerson and rbLegal are looked up independently. Bind does not check that the two
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbLegal;

  @NonNull
  public final MaterialAutoCompleteTextView tvDocumentType;

  /**
   * This layout has no alias, unlike its edit text. Code that uses only the generic names can
   * reach the document number's text but not this layout's error or hint.
   */
  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final TextInputEditText etDocumentNumber;

  @NonNull
  public final TextInputLayout tilNames;

  @NonNull
  public final TextInputEditText etNames;

  @NonNull
  public final TextInputLayout tilFirstLastname;

  @NonNull
  public final TextInputEditText etFirstLastname;

  @NonNull
  public final TextInputLayout tilSecondLastname;

  @NonNull
  public final TextInputEditText etSecondLastname;

  @NonNull
  public final MaterialCheckBox checkBoxTerms;

  /**
   * No alias exists for this view, so it is reachable only under this name.
   */
  @NonNull
  public final TextView tvTerminos;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Binding of the included loading container, created from the view found under
   * loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /** The same view as btnPay, under the name the Java handlers read. */
  @NonNull
  public final MaterialButton sendButton;

  /** The same view as checkBoxTerms, under the name the Java handlers read. */
  @NonNull
  public final MaterialCheckBox termsCheckBox;

  /** The same view as tvDocumentType, under the name the Java handlers read. */
  @NonNull
  public final MaterialAutoCompleteTextView documentInput;

  /** The same view as etDocumentNumber, under the name the Java handlers read. */
  @NonNull
  public final TextInputEditText emailInput;

  /** The same view as etNames, under the name the Java handlers read. */
  @NonNull
  public final TextInputEditText namesInput;

  /** The same view as etFirstLastname, under the name the Java handlers read. */
  @NonNull
  public final TextInputEditText firstLastNameInput;

  /** The same view as etSecondLastname, under the name the Java handlers read. */
  @NonNull
  public final TextInputEditText secondLastNameInput;

  /** The same view as tilFirstLastname, under the name the Java handlers read. */
  @NonNull
  public final TextInputLayout firstLastNameLayout;

  /** The same view as tilSecondLastname, under the name the Java handlers read. */
  @NonNull
  public final TextInputLayout secondLastNameLayout;

  /**
   * The alias fields are not parameters; they are filled from the primary arguments at the end.
   * Adding another alias therefore needs only a new field and one assignment here, and bind stays
   * unchanged.
   */
  private FragmentCertificadoPaymentBinding(@NonNull FrameLayout rootView, @NonNull DetailBinding2 purchaseDetail, @NonNull DetailBinding2 totalCost, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbPerson, @NonNull RadioButton rbLegal, @NonNull MaterialAutoCompleteTextView tvDocumentType, @NonNull TextInputLayout tilDocumentNumber, @NonNull TextInputEditText etDocumentNumber, @NonNull TextInputLayout tilNames, @NonNull TextInputEditText etNames, @NonNull TextInputLayout tilFirstLastname, @NonNull TextInputEditText etFirstLastname, @NonNull TextInputLayout tilSecondLastname, @NonNull TextInputEditText etSecondLastname, @NonNull MaterialCheckBox checkBoxTerms, @NonNull TextView tvTerminos, @NonNull MaterialButton btnPay, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.purchaseDetail = purchaseDetail;
    this.totalCost = totalCost;
    this.radioGroup = radioGroup;
    this.rbPerson = rbPerson;
    this.rbLegal = rbLegal;
    this.tvDocumentType = tvDocumentType;
    this.tilDocumentNumber = tilDocumentNumber;
    this.etDocumentNumber = etDocumentNumber;
    this.tilNames = tilNames;
    this.etNames = etNames;
    this.tilFirstLastname = tilFirstLastname;
    this.etFirstLastname = etFirstLastname;
    this.tilSecondLastname = tilSecondLastname;
    this.etSecondLastname = etSecondLastname;
    this.checkBoxTerms = checkBoxTerms;
    this.tvTerminos = tvTerminos;
    this.btnPay = btnPay;
    this.loadingContainer = loadingContainer;
    // From here on, each alias receives the very object just stored in its primary field. No view
    // is looked up twice, so comparing the two names by identity gives true.
    this.sendButton = btnPay;
    this.termsCheckBox = checkBoxTerms;
    this.documentInput = tvDocumentType;
    // emailInput receives the document-number edit text, so any text read through emailInput is
    // what was typed into et_document_number.
    this.emailInput = etDocumentNumber;
    this.namesInput = etNames;
    this.firstLastNameInput = etFirstLastname;
    this.secondLastNameInput = etSecondLastname;
    // Only the two surname layouts get aliases; tilNames and tilDocumentNumber are exposed solely
    // under their own names.
    this.firstLastNameLayout = tilFirstLastname;
    this.secondLastNameLayout = tilSecondLastname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; it only uses parent for layout params. A
    // true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_certificado_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoPaymentBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a check breaks out of the labeled block, id
    // identifies the absent view. For example, if every view up to et_names exists but
    // til_first_lastname does not, the break leaves id equal to R.id.til_first_lastname, and the
    // message names that entry.
    int id;
    missingId: {
      id = R.id.purchase_detail;
      View purchaseDetailView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailView == null) {
        break missingId;
      }
      // Included bindings are built immediately after each presence check, so purchaseDetail
      // exists before total_cost is searched. A missing total_cost still ends in the single error
      // path below.
      DetailBinding2 purchaseDetail = DetailBinding2.bind(purchaseDetailView);
      id = R.id.total_cost;
      View totalCostView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostView == null) {
        break missingId;
      }
      DetailBinding2 totalCost = DetailBinding2.bind(totalCostView);
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }
      id = R.id.rb_legal;
      RadioButton rbLegal = ViewBindings.findChildViewById(rootView, id);
      if (rbLegal == null) {
        break missingId;
      }
      id = R.id.tv_document_type;
      MaterialAutoCompleteTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }
      id = R.id.til_document_number;
      TextInputLayout tilDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilDocumentNumber == null) {
        break missingId;
      }
      id = R.id.et_document_number;
      TextInputEditText etDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNumber == null) {
        break missingId;
      }
      id = R.id.til_names;
      TextInputLayout tilNames = ViewBindings.findChildViewById(rootView, id);
      if (tilNames == null) {
        break missingId;
      }
      id = R.id.et_names;
      TextInputEditText etNames = ViewBindings.findChildViewById(rootView, id);
      if (etNames == null) {
        break missingId;
      }
      id = R.id.til_first_lastname;
      TextInputLayout tilFirstLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastname == null) {
        break missingId;
      }
      id = R.id.et_first_lastname;
      TextInputEditText etFirstLastname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstLastname == null) {
        break missingId;
      }
      id = R.id.til_second_lastname;
      TextInputLayout tilSecondLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastname == null) {
        break missingId;
      }
      id = R.id.et_second_lastname;
      TextInputEditText etSecondLastname = ViewBindings.findChildViewById(rootView, id);
      if (etSecondLastname == null) {
        break missingId;
      }
      id = R.id.check_box_terms;
      MaterialCheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }
      id = R.id.tv_terminos;
      TextView tvTerminos = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminos == null) {
        break missingId;
      }
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      // The loading include is bound last, after all seventeen earlier views are known to be
      // present.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);
      // The constructor receives only the primary views; it derives all nine aliases from them
      // itself.
      return new FragmentCertificadoPaymentBinding((FrameLayout) rootView, purchaseDetail, totalCost, radioGroup, rbPerson, rbLegal, tvDocumentType, tilDocumentNumber, etDocumentNumber, tilNames, etNames, tilFirstLastname, etFirstLastname, tilSecondLastname, etSecondLastname, checkBoxTerms, tvTerminos, btnPay, loadingContainer);
    }
    // getResourceName produces the package:type/entry form, so the message pinpoints the id in the
    // layout. The error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
