/*
 * Maps the registry-publicity certificate layout's views to typed fields. The inflate overloads
 * create the layout and pass its root to bind. Bind checks twenty required views under the root in
 * field order: office picker, person-type radios, document fields, business name, surname and name
 * fields, the apply button and the loading include. It throws with the resource name of the first
 * view it cannot find. All fields hold final references to the live views, so every view is
 * present in a returned binding whether or not the screen shows it.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_publicidad, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoPublicidadBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the root to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout tilRegisterOffice;

  @NonNull
  public final MaterialAutoCompleteTextView etRegisterOffice;

  /**
   * rgTypePerson, rbPerson and rbLegal are found independently. Bind does not check that the
   * buttons belong to this group.
   */
  @NonNull
  public final RadioGroup rgTypePerson;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbLegal;

  /**
   * Unlike the payment layout, this one also has a text input layout around the document-type
   * picker, and it is required.
   */
  @NonNull
  public final TextInputLayout tilDocumentType;

  @NonNull
  public final MaterialAutoCompleteTextView tvDocumentType;

  @NonNull
  public final TextInputLayout tilDocumentNumber;

  @NonNull
  public final TextInputEditText etDocumentNumber;

  /**
   * The business-name pair and the personal-name pairs are all required here, so the layout must
   * contain both sets of fields even if only one set is in use at a time.
   */
  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputLayout tilFirstLastname;

  @NonNull
  public final TextInputEditText etFirstLastname;

  @NonNull
  public final TextInputLayout tilSecondLastname;

  @NonNull
  public final TextInputEditText etSecondLastname;

  /**
   * The given-names pair comes after the two surnames, both in field order and in the lookup order
   * bind uses.
   */
  @NonNull
  public final TextInputLayout tilNames;

  @NonNull
  public final TextInputEditText etNames;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Nested binding built from the view found under loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so instances come only from bind once all twenty views are present.
   */
  private FragmentCertificadoPublicidadBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull RadioGroup rgTypePerson, @NonNull RadioButton rbPerson, @NonNull RadioButton rbLegal, @NonNull TextInputLayout tilDocumentType, @NonNull MaterialAutoCompleteTextView tvDocumentType, @NonNull TextInputLayout tilDocumentNumber, @NonNull TextInputEditText etDocumentNumber, @NonNull TextInputLayout tilBusinessName, @NonNull TextInputEditText etBusinessName, @NonNull TextInputLayout tilFirstLastname, @NonNull TextInputEditText etFirstLastname, @NonNull TextInputLayout tilSecondLastname, @NonNull TextInputEditText etSecondLastname, @NonNull TextInputLayout tilNames, @NonNull TextInputEditText etNames, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.rgTypePerson = rgTypePerson;
    this.rbPerson = rbPerson;
    this.rbLegal = rbLegal;
    this.tilDocumentType = tilDocumentType;
    this.tvDocumentType = tvDocumentType;
    this.tilDocumentNumber = tilDocumentNumber;
    this.etDocumentNumber = etDocumentNumber;
    this.tilBusinessName = tilBusinessName;
    this.etBusinessName = etBusinessName;
    this.tilFirstLastname = tilFirstLastname;
    this.etFirstLastname = etFirstLastname;
    this.tilSecondLastname = tilSecondLastname;
    this.etSecondLastname = etSecondLastname;
    this.tilNames = tilNames;
    this.etNames = etNames;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoPublicidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoPublicidadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below. A caller that passes true must also pass a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_certificado_publicidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoPublicidadBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, so it names the first missing view
    // in lookup order. For example, if everything through et_second_lastname exists but til_names
    // does not, the break leaves id equal to R.id.til_names, even if et_names and btn_apply are
    // also absent.
    int id;
    missingId: {
      id = R.id.container;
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
      // This layout finds its radio group under rg_type_person, not radio_group.
      id = R.id.rg_type_person;
      RadioGroup rgTypePerson = ViewBindings.findChildViewById(rootView, id);
      if (rgTypePerson == null) {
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
      id = R.id.til_document_type;
      TextInputLayout tilDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tilDocumentType == null) {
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
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The loading include is bound only after the nineteen earlier views are known to exist.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The argument order must match the constructor's parameter order exactly. Adjacent
      // parameters share types, such as several TextInputLayout and TextInputEditText pairs, so a
      // swap would compile and bind the wrong views.
      return new FragmentCertificadoPublicidadBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, rgTypePerson, rbPerson, rbLegal, tilDocumentType, tvDocumentType, tilDocumentNumber, etDocumentNumber, tilBusinessName, etBusinessName, tilFirstLastname, etFirstLastname, tilSecondLastname, etSecondLastname, tilNames, etNames, btnApply, loadingContainer);
    }
    // getResourceName yields the package:type/entry form, for example package:id/til_names. The
    // failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
