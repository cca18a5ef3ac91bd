/*
 * Exposes the views of the fragment_certificado_vigencia_designacion layout as final typed fields,
 * including two RecyclerViews, a checkbox and a LinearLayout section. The inflate overloads
 * inflate the layout and pass the root to bind, and bind also works alone on an existing root.
 * bind resolves twenty-seven ids in a fixed sequence and stops at the first that is missing,
 * throwing with its resource name. Otherwise it builds the loading_container sub-binding and
 * passes everything to a private constructor of twenty-eight parameters. The binding only looks
 * views up: it sets no adapters, listeners or text.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_vigencia_designacion, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoVigenciaDesignacionBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to FrameLayout, and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout tilRegisterOffice;

  @NonNull
  public final MaterialAutoCompleteTextView etRegisterOffice;

  @NonNull
  public final TextInputLayout tilInputType;

  @NonNull
  public final MaterialAutoCompleteTextView inputType;

  /**
   * Found by id like any other view. Because id lookup ignores visibility, a GONE or INVISIBLE
   * section still yields every view searched for beneath rootView.
   */
  @NonNull
  public final LinearLayout supportSection;

  @NonNull
  public final TextInputLayout tilCommandRecord;

  @NonNull
  public final TextInputEditText etCommandRecord;

  @NonNull
  public final TextInputLayout tilNroAsientoRecord;

  @NonNull
  public final TextInputEditText etNroAsientoRecord;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputLayout tilNroAsiento;

  @NonNull
  public final TextInputEditText etNroAsiento;

  /**
   * Only the TextInputLayout is bound for each of these three Otorgante fields. This binding has
   * no TextInputEditText field for them.
   */
  @NonNull
  public final TextInputLayout tilFirstLastnameOtorgante;

  @NonNull
  public final TextInputLayout tilSecondLastnameOtorgante;

  @NonNull
  public final TextInputLayout tilNamesOtorgante;

  @NonNull
  public final MaterialButton btnOtorgante;

  /**
   * Bound as found, without an adapter or layout manager. Those are set by whatever code uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvGrantors;

  @NonNull
  public final MaterialCheckBox checkBoxTerms;

  /**
   * Like the Otorgante group, the three support name fields are bound only as TextInputLayout
   * instances.
   */
  @NonNull
  public final TextInputLayout tilFirstLastnameSupport;

  @NonNull
  public final TextInputLayout tilSecondLastnameSupport;

  @NonNull
  public final TextInputLayout tilNamesSupport;

  @NonNull
  public final MaterialButton btnSupport;

  /**
   * Receives no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvSupport;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Built in bind from the loading_container view by LoadingContainerBinding.bind.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * All twenty-eight arguments are positional, and nine share the type TextInputLayout. Swapping
   * tilFirstLastnameOtorgante with tilFirstLastnameSupport, for instance, would compile and
   * silently cross the two groups, so the order must follow the call in bind.
   */
  private FragmentCertificadoVigenciaDesignacionBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilInputType, @NonNull MaterialAutoCompleteTextView inputType, @NonNull LinearLayout supportSection, @NonNull TextInputLayout tilCommandRecord, @NonNull TextInputEditText etCommandRecord, @NonNull TextInputLayout tilNroAsientoRecord, @NonNull TextInputEditText etNroAsientoRecord, @NonNull TextInputLayout tilBusinessName, @NonNull TextInputEditText etBusinessName, @NonNull TextInputLayout tilNroAsiento, @NonNull TextInputEditText etNroAsiento, @NonNull TextInputLayout tilFirstLastnameOtorgante, @NonNull TextInputLayout tilSecondLastnameOtorgante, @NonNull TextInputLayout tilNamesOtorgante, @NonNull MaterialButton btnOtorgante, @NonNull RecyclerView rvGrantors, @NonNull MaterialCheckBox checkBoxTerms, @NonNull TextInputLayout tilFirstLastnameSupport, @NonNull TextInputLayout tilSecondLastnameSupport, @NonNull TextInputLayout tilNamesSupport, @NonNull MaterialButton btnSupport, @NonNull RecyclerView rvSupport, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.tilInputType = tilInputType;
    this.inputType = inputType;
    this.supportSection = supportSection;
    this.tilCommandRecord = tilCommandRecord;
    this.etCommandRecord = etCommandRecord;
    this.tilNroAsientoRecord = tilNroAsientoRecord;
    this.etNroAsientoRecord = etNroAsientoRecord;
    this.tilBusinessName = tilBusinessName;
    this.etBusinessName = etBusinessName;
    this.tilNroAsiento = tilNroAsiento;
    this.etNroAsiento = etNroAsiento;
    this.tilFirstLastnameOtorgante = tilFirstLastnameOtorgante;
    this.tilSecondLastnameOtorgante = tilSecondLastnameOtorgante;
    this.tilNamesOtorgante = tilNamesOtorgante;
    this.btnOtorgante = btnOtorgante;
    this.rvGrantors = rvGrantors;
    this.checkBoxTerms = checkBoxTerms;
    this.tilFirstLastnameSupport = tilFirstLastnameSupport;
    this.tilSecondLastnameSupport = tilSecondLastnameSupport;
    this.tilNamesSupport = tilNamesSupport;
    this.btnSupport = btnSupport;
    this.rvSupport = rvSupport;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout fixed at construction.
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoVigenciaDesignacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoVigenciaDesignacionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent, if any, only shapes layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certificado_vigencia_designacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id leaves the root already added to the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoVigenciaDesignacionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it holds the id that failed.
    int id;
    // The labeled block funnels every failed lookup to one error path. A successful pass always
    // returns from inside the block.
    missingId: {
      id = R.id.container;
      // findChildViewById returns null when nothing beneath rootView has this id. A view with the
      // right id but a different class throws ClassCastException at this assignment.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.til_register_office;
      TextInputLayout tilRegisterOffice = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisterOffice == null) {
        break missingId;
      }
      id = R.id.et_register_office;
      MaterialAutoCompleteTextView etRegisterOffice = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterOffice == null) {
        break missingId;
      }
      id = R.id.til_input_type;
      TextInputLayout tilInputType = ViewBindings.findChildViewById(rootView, id);
      if (tilInputType == null) {
        break missingId;
      }
      id = R.id.input_type;
      MaterialAutoCompleteTextView inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }
      // The lookup order is the constructor's order, so support_section is checked before the
      // record fields. That order decides which id is named when several are missing.
      id = R.id.support_section;
      LinearLayout supportSection = ViewBindings.findChildViewById(rootView, id);
      if (supportSection == null) {
        break missingId;
      }
      id = R.id.til_command_record;
      TextInputLayout tilCommandRecord = ViewBindings.findChildViewById(rootView, id);
      if (tilCommandRecord == null) {
        break missingId;
      }
      id = R.id.et_command_record;
      TextInputEditText etCommandRecord = ViewBindings.findChildViewById(rootView, id);
      if (etCommandRecord == null) {
        break missingId;
      }
      id = R.id.til_nro_asiento_record;
      TextInputLayout tilNroAsientoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tilNroAsientoRecord == null) {
        break missingId;
      }
      id = R.id.et_nro_asiento_record;
      TextInputEditText etNroAsientoRecord = ViewBindings.findChildViewById(rootView, id);
      if (etNroAsientoRecord == null) {
        break missingId;
      }
      id = R.id.til_business_name;
      TextInputLayout tilBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessName == null) {
        break missingId;
      }
      id = R.id.et_business_name;
      TextInputEditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }
      id = R.id.til_nro_asiento;
      TextInputLayout tilNroAsiento = ViewBindings.findChildViewById(rootView, id);
      if (tilNroAsiento == null) {
        break missingId;
      }
      id = R.id.et_nro_asiento;
      TextInputEditText etNroAsiento = ViewBindings.findChildViewById(rootView, id);
      if (etNroAsiento == null) {
        break missingId;
      }
      // The three Otorgante layouts and btn_otorgante are each resolved by their own id. No lookup
      // here ties them to rv_grantors.
      id = R.id.til_first_lastname_otorgante;
      TextInputLayout tilFirstLastnameOtorgante = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnameOtorgante == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_otorgante;
      TextInputLayout tilSecondLastnameOtorgante = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnameOtorgante == null) {
        break missingId;
      }
      id = R.id.til_names_otorgante;
      TextInputLayout tilNamesOtorgante = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesOtorgante == null) {
        break missingId;
      }
      id = R.id.btn_otorgante;
      MaterialButton btnOtorgante = ViewBindings.findChildViewById(rootView, id);
      if (btnOtorgante == null) {
        break missingId;
      }
      id = R.id.rv_grantors;
      RecyclerView rvGrantors = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantors == null) {
        break missingId;
      }
      // The terms checkbox sits between the grantor and support groups in lookup order.
      id = R.id.check_box_terms;
      MaterialCheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }
      id = R.id.til_first_lastname_support;
      TextInputLayout tilFirstLastnameSupport = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnameSupport == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_support;
      TextInputLayout tilSecondLastnameSupport = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnameSupport == null) {
        break missingId;
      }
      id = R.id.til_names_support;
      TextInputLayout tilNamesSupport = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesSupport == null) {
        break missingId;
      }
      id = R.id.btn_support;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }
      // Example: if rv_support and btn_apply are both absent, the block breaks here with id equal
      // to R.id.rv_support, and btn_apply is never checked.
      id = R.id.rv_support;
      RecyclerView rvSupport = ViewBindings.findChildViewById(rootView, id);
      if (rvSupport == null) {
        break missingId;
      }
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // Only the included layout's root is checked here. Its inner views are the job of
      // LoadingContainerBinding.bind on the next line.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate directly, without the missingId message.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The FrameLayout cast throws ClassCastException when the layout root has another type, even
      // though all twenty-seven lookups succeeded.
      return new FragmentCertificadoVigenciaDesignacionBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, tilInputType, inputType, supportSection, tilCommandRecord, etCommandRecord, tilNroAsientoRecord, etNroAsientoRecord, tilBusinessName, etBusinessName, tilNroAsiento, etNroAsiento, tilFirstLastnameOtorgante, tilSecondLastnameOtorgante, tilNamesOtorgante, btnOtorgante, rvGrantors, checkBoxTerms, tilFirstLastnameSupport, tilSecondLastnameSupport, tilNamesSupport, btnSupport, rvSupport, btnApply, loadingContainer);
    }
    // Converts the failing id into a name of the form <package>:id/rv_support for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, which fits the non-null guarantee declared on all
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
