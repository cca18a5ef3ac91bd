/*
 * Gives typed access to the views of the poder certificate form through public final fields filled
 * in one pass. inflate creates the layout and hands its root to bind. bind looks up 32 required
 * children in a fixed order, stops at the first absent one and throws with its resource name. Only
 * a complete set reaches the private constructor. The form holds office and request selectors, a
 * number field, book, tomo, folio and asiento inputs, and a person-type radio group. It also has
 * poderante and apoderado name layouts, each with an add button and a list, plus an apply button
 * and a nested loading overlay.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_vigencia_poder, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoVigenciaPoderBinding implements ViewBinding {
  /**
   * The layout root, reachable only via getRoot. bind casts it to FrameLayout after all lookups
   * succeed, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set once by the constructor and is never null, since bind throws
   * instead of building an instance with a gap.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout tilRegisterOffice;

  @NonNull
  public final MaterialAutoCompleteTextView etRegisterOffice;

  @NonNull
  public final TextInputLayout tilRequest;

  @NonNull
  public final MaterialAutoCompleteTextView etRequest;

  /**
   * Field names are the ids in camel case, but neighbouring pairs do not always match.
   * tilRequestNumber comes from R.id.til_request_number, while the field bound next to it,
   * etNumero, comes from R.id.et_numero. Renaming an id in the layout means renaming its own
   * lookup in bind.
   */
  @NonNull
  public final TextInputLayout tilRequestNumber;

  @NonNull
  public final TextInputEditText etNumero;

  /**
   * A LinearLayout despite the cl prefix. bind declares the type it expects, so changing the
   * element type in the layout needs the same change here.
   */
  @NonNull
  public final LinearLayout clBook;

  @NonNull
  public final TextInputLayout tilBook;

  @NonNull
  public final MaterialAutoCompleteTextView etBook;

  @NonNull
  public final TextInputLayout tilTomo;

  @NonNull
  public final TextInputEditText etTomo;

  /**
   * tilPage comes from R.id.til_page and etFolio from R.id.et_folio. bind pairs nothing, so each
   * of these ids must exist on its own.
   */
  @NonNull
  public final TextInputLayout tilPage;

  @NonNull
  public final TextInputEditText etFolio;

  @NonNull
  public final TextInputLayout tilNroAsiento;

  @NonNull
  public final TextInputEditText etNroAsiento;

  /**
   * The group and its two buttons are looked up separately. bind does not check that rbPerson and
   * rbLegal are children of rgTypePerson, so reading the choice with getCheckedRadioButtonId
   * depends on the layout nesting them.
   */
  @NonNull
  public final RadioGroup rgTypePerson;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbLegal;

  /**
   * Only the TextInputLayouts for the poderante names are bound, not their edit fields. Their text
   * is reached through TextInputLayout.getEditText, which returns null when a layout holds no
   * EditText.
   */
  @NonNull
  public final TextInputLayout tilFirstLastnamePoderante;

  @NonNull
  public final TextInputLayout tilSecondLastnamePoderante;

  @NonNull
  public final TextInputLayout tilNamesPoderante;

  @NonNull
  public final MaterialButton btnPoderante;

  /**
   * The list next to btnPoderante. Its adapter and layout manager are not set here, so the code
   * using this binding must provide them before rows appear.
   */
  @NonNull
  public final RecyclerView rvGrantors;

  /**
   * The apoderado side binds four layouts, again without edit fields. That is one more than the
   * poderante side, because tilBusinessNameApoderado has no poderante counterpart.
   */
  @NonNull
  public final TextInputLayout tilFirstLastnameApoderado;

  @NonNull
  public final TextInputLayout tilSecondLastnameApoderado;

  @NonNull
  public final TextInputLayout tilNamesApoderado;

  @NonNull
  public final TextInputLayout tilBusinessNameApoderado;

  @NonNull
  public final MaterialButton btnApoderado;

  /**
   * The list next to btnApoderado, bound the same way as rvGrantors and equally without an adapter
   * from this class.
   */
  @NonNull
  public final RecyclerView rvApoderado;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Held as a nested binding. bind wraps the view found under R.id.loading_container with
   * LoadingContainerBinding.bind, so the overlay's own views are reached through this field.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so the only way to obtain an instance is bind. It takes the 32 found views in lookup
   * order after the root and stores them without further checks.
   */
  private FragmentCertificadoVigenciaPoderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilRequest, @NonNull MaterialAutoCompleteTextView etRequest, @NonNull TextInputLayout tilRequestNumber, @NonNull TextInputEditText etNumero, @NonNull LinearLayout clBook, @NonNull TextInputLayout tilBook, @NonNull MaterialAutoCompleteTextView etBook, @NonNull TextInputLayout tilTomo, @NonNull TextInputEditText etTomo, @NonNull TextInputLayout tilPage, @NonNull TextInputEditText etFolio, @NonNull TextInputLayout tilNroAsiento, @NonNull TextInputEditText etNroAsiento, @NonNull RadioGroup rgTypePerson, @NonNull RadioButton rbPerson, @NonNull RadioButton rbLegal, @NonNull TextInputLayout tilFirstLastnamePoderante, @NonNull TextInputLayout tilSecondLastnamePoderante, @NonNull TextInputLayout tilNamesPoderante, @NonNull MaterialButton btnPoderante, @NonNull RecyclerView rvGrantors, @NonNull TextInputLayout tilFirstLastnameApoderado, @NonNull TextInputLayout tilSecondLastnameApoderado, @NonNull TextInputLayout tilNamesApoderado, @NonNull TextInputLayout tilBusinessNameApoderado, @NonNull MaterialButton btnApoderado, @NonNull RecyclerView rvApoderado, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.tilRequest = tilRequest;
    this.etRequest = etRequest;
    this.tilRequestNumber = tilRequestNumber;
    this.etNumero = etNumero;
    this.clBook = clBook;
    this.tilBook = tilBook;
    this.etBook = etBook;
    this.tilTomo = tilTomo;
    this.etTomo = etTomo;
    this.tilPage = tilPage;
    this.etFolio = etFolio;
    this.tilNroAsiento = tilNroAsiento;
    this.etNroAsiento = etNroAsiento;
    this.rgTypePerson = rgTypePerson;
    this.rbPerson = rbPerson;
    this.rbLegal = rbLegal;
    this.tilFirstLastnamePoderante = tilFirstLastnamePoderante;
    this.tilSecondLastnamePoderante = tilSecondLastnamePoderante;
    this.tilNamesPoderante = tilNamesPoderante;
    this.btnPoderante = btnPoderante;
    this.rvGrantors = rvGrantors;
    this.tilFirstLastnameApoderado = tilFirstLastnameApoderado;
    this.tilSecondLastnameApoderado = tilSecondLastnameApoderado;
    this.tilNamesApoderado = tilNamesApoderado;
    this.tilBusinessNameApoderado = tilBusinessNameApoderado;
    this.btnApoderado = btnApoderado;
    this.rvApoderado = rvApoderado;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. It returns the same object that bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params.
   * attachToParent then decides whether addView adds the root, and it needs a non-null parent when
   * true. A missing required id makes this call throw from bind.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificado_vigencia_poder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a break out of the labelled block
   * leaves id naming the first view not found. Example: if the first 17 lookups succeed and
   * rb_person, the 18th, is missing, id holds R.id.rb_person. The 17 found views are discarded and
   * the message names rb_person.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id does not count as a match.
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
      id = R.id.til_request;
      TextInputLayout tilRequest = ViewBindings.findChildViewById(rootView, id);
      if (tilRequest == null) {
        break missingId;
      }
      id = R.id.et_request;
      MaterialAutoCompleteTextView etRequest = ViewBindings.findChildViewById(rootView, id);
      if (etRequest == null) {
        break missingId;
      }
      id = R.id.til_request_number;
      TextInputLayout tilRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestNumber == null) {
        break missingId;
      }
      // Looked up by R.id.et_numero although the layout field before it is tilRequestNumber. The
      // two ids are independent, so either can be renamed only together with its own lookup here.
      id = R.id.et_numero;
      TextInputEditText etNumero = ViewBindings.findChildViewById(rootView, id);
      if (etNumero == null) {
        break missingId;
      }
      id = R.id.cl_book;
      LinearLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }
      id = R.id.til_book;
      TextInputLayout tilBook = ViewBindings.findChildViewById(rootView, id);
      if (tilBook == null) {
        break missingId;
      }
      id = R.id.et_book;
      MaterialAutoCompleteTextView etBook = ViewBindings.findChildViewById(rootView, id);
      if (etBook == null) {
        break missingId;
      }
      id = R.id.til_tomo;
      TextInputLayout tilTomo = ViewBindings.findChildViewById(rootView, id);
      if (tilTomo == null) {
        break missingId;
      }
      id = R.id.et_tomo;
      TextInputEditText etTomo = ViewBindings.findChildViewById(rootView, id);
      if (etTomo == null) {
        break missingId;
      }
      id = R.id.til_page;
      TextInputLayout tilPage = ViewBindings.findChildViewById(rootView, id);
      if (tilPage == null) {
        break missingId;
      }
      id = R.id.et_folio;
      TextInputEditText etFolio = ViewBindings.findChildViewById(rootView, id);
      if (etFolio == null) {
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
      // The group is checked before its buttons. A layout lacking only rb_legal still fails, with
      // id left at R.id.rb_legal.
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
      id = R.id.til_first_lastname_poderante;
      TextInputLayout tilFirstLastnamePoderante = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnamePoderante == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_poderante;
      TextInputLayout tilSecondLastnamePoderante = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnamePoderante == null) {
        break missingId;
      }
      id = R.id.til_names_poderante;
      TextInputLayout tilNamesPoderante = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesPoderante == null) {
        break missingId;
      }
      id = R.id.btn_poderante;
      MaterialButton btnPoderante = ViewBindings.findChildViewById(rootView, id);
      if (btnPoderante == null) {
        break missingId;
      }
      id = R.id.rv_grantors;
      RecyclerView rvGrantors = ViewBindings.findChildViewById(rootView, id);
      if (rvGrantors == null) {
        break missingId;
      }
      id = R.id.til_first_lastname_apoderado;
      TextInputLayout tilFirstLastnameApoderado = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnameApoderado == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_apoderado;
      TextInputLayout tilSecondLastnameApoderado = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnameApoderado == null) {
        break missingId;
      }
      id = R.id.til_names_apoderado;
      TextInputLayout tilNamesApoderado = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesApoderado == null) {
        break missingId;
      }
      id = R.id.til_business_name_apoderado;
      TextInputLayout tilBusinessNameApoderado = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessNameApoderado == null) {
        break missingId;
      }
      id = R.id.btn_apoderado;
      MaterialButton btnApoderado = ViewBindings.findChildViewById(rootView, id);
      if (btnApoderado == null) {
        break missingId;
      }
      id = R.id.rv_apoderado;
      RecyclerView rvApoderado = ViewBindings.findChildViewById(rootView, id);
      if (rvApoderado == null) {
        break missingId;
      }
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // Kept as a plain View because only the nested binding built from it is stored. A null here
      // breaks out like the other lookups.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The FrameLayout cast happens only here, after every lookup. A root of another type raises
      // ClassCastException, not the missing-id message.
      return new FragmentCertificadoVigenciaPoderBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, tilRequest, etRequest, tilRequestNumber, etNumero, clBook, tilBook, etBook, tilTomo, etTomo, tilPage, etFolio, tilNroAsiento, etNroAsiento, rgTypePerson, rbPerson, rbLegal, tilFirstLastnamePoderante, tilSecondLastnamePoderante, tilNamesPoderante, btnPoderante, rvGrantors, tilFirstLastnameApoderado, tilSecondLastnameApoderado, tilNamesApoderado, tilBusinessNameApoderado, btnApoderado, rvApoderado, btnApply, loadingContainer);
    }
    // Reached only by a break. getResourceName turns the stored int into its package:type/entry
    // text and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a broken layout instead of being left null, which keeps each
    // @NonNull field honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
