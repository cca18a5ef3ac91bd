/*
 * Exposes the views of the conservador certificate layout as typed fields. These are the office
 * and request selectors; the number, book, tomo, folio and asiento inputs; the injunction and
 * norbefen name entries; a curador button and list; an apply button; and the loading overlay.
 * inflate creates the tree from R.layout.fragment_certificado_conservador and calls bind. bind
 * performs twenty-eight lookups under the root in declaration order and stops at the first missing
 * view with a NullPointerException naming it. A returned binding therefore has every field
 * non-null, with the loading view wrapped in its own binding.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_conservador, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoConservadorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Every public field refers to a view found
   * beneath it.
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
  public final TextInputLayout tilRequest;

  @NonNull
  public final MaterialAutoCompleteTextView etRequest;

  @NonNull
  public final TextInputLayout tilRequestNumber;

  @NonNull
  public final TextInputEditText etNumero;

  /**
   * A LinearLayout bound as its own field next to the book, tomo and folio inputs, so callers can
   * act on it as one view.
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

  @NonNull
  public final TextInputLayout tilPage;

  @NonNull
  public final TextInputEditText etFolio;

  @NonNull
  public final TextInputLayout tilNroAsiento;

  @NonNull
  public final TextInputEditText etNroAsiento;

  @NonNull
  public final TextInputLayout tilFirstLastnameInjunction;

  @NonNull
  public final TextInputEditText etApePaternoInterdicto;

  /**
   * Only the TextInputLayout is bound for this entry; no edit field is exposed for it. Its text is
   * read through getEditText(), which returns null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout tilSecondLastnameInjunction;

  @NonNull
  public final TextInputLayout tilNamesInjunction;

  @NonNull
  public final TextInputEditText etNameInterdicto;

  /**
   * None of the three norbefen entries has an edit-field binding. As with
   * tilSecondLastnameInjunction, their text is reached through each layout's getEditText().
   */
  @NonNull
  public final TextInputLayout tilFirstLastnameNorbefen;

  @NonNull
  public final TextInputLayout tilSecondLastnameNorbefen;

  @NonNull
  public final TextInputLayout tilNamesNorbefen;

  @NonNull
  public final MaterialButton btnCurador;

  /**
   * The binding only locates this RecyclerView and sets neither an adapter nor a layout manager.
   * Those must come from the layout XML or from the caller before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvCurador;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private and free of checks. Its twenty-nine parameters arrive from bind in the same order as
   * the fields, already proven non-null.
   */
  private FragmentCertificadoConservadorBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilRequest, @NonNull MaterialAutoCompleteTextView etRequest, @NonNull TextInputLayout tilRequestNumber, @NonNull TextInputEditText etNumero, @NonNull LinearLayout clBook, @NonNull TextInputLayout tilBook, @NonNull MaterialAutoCompleteTextView etBook, @NonNull TextInputLayout tilTomo, @NonNull TextInputEditText etTomo, @NonNull TextInputLayout tilPage, @NonNull TextInputEditText etFolio, @NonNull TextInputLayout tilNroAsiento, @NonNull TextInputEditText etNroAsiento, @NonNull TextInputLayout tilFirstLastnameInjunction, @NonNull TextInputEditText etApePaternoInterdicto, @NonNull TextInputLayout tilSecondLastnameInjunction, @NonNull TextInputLayout tilNamesInjunction, @NonNull TextInputEditText etNameInterdicto, @NonNull TextInputLayout tilFirstLastnameNorbefen, @NonNull TextInputLayout tilSecondLastnameNorbefen, @NonNull TextInputLayout tilNamesNorbefen, @NonNull MaterialButton btnCurador, @NonNull RecyclerView rvCurador, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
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
    this.tilFirstLastnameInjunction = tilFirstLastnameInjunction;
    this.etApePaternoInterdicto = etApePaternoInterdicto;
    this.tilSecondLastnameInjunction = tilSecondLastnameInjunction;
    this.tilNamesInjunction = tilNamesInjunction;
    this.etNameInterdicto = etNameInterdicto;
    this.tilFirstLastnameNorbefen = tilFirstLastnameNorbefen;
    this.tilSecondLastnameNorbefen = tilSecondLastnameNorbefen;
    this.tilNamesNorbefen = tilNamesNorbefen;
    this.btnCurador = btnCurador;
    this.rvCurador = rvCurador;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoConservadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root without container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoConservadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the parent only supplies layout params. If
    // attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_certificado_conservador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoConservadorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id still
    // set to the failed lookup's id. For example, if rv_curador is missing, the twenty-sixth step
    // breaks with id equal to R.id.rv_curador, and btn_apply and loading_container are never
    // searched.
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
      // The injunction and norbefen lookups follow field order. If both
      // til_second_lastname_injunction and til_names_norbefen were missing, the message would name
      // til_second_lastname_injunction, because it is checked first.
      id = R.id.til_first_lastname_injunction;
      TextInputLayout tilFirstLastnameInjunction = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnameInjunction == null) {
        break missingId;
      }
      id = R.id.et_ape_paterno_interdicto;
      TextInputEditText etApePaternoInterdicto = ViewBindings.findChildViewById(rootView, id);
      if (etApePaternoInterdicto == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_injunction;
      TextInputLayout tilSecondLastnameInjunction = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnameInjunction == null) {
        break missingId;
      }
      id = R.id.til_names_injunction;
      TextInputLayout tilNamesInjunction = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesInjunction == null) {
        break missingId;
      }
      id = R.id.et_name_interdicto;
      TextInputEditText etNameInterdicto = ViewBindings.findChildViewById(rootView, id);
      if (etNameInterdicto == null) {
        break missingId;
      }
      id = R.id.til_first_lastname_norbefen;
      TextInputLayout tilFirstLastnameNorbefen = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstLastnameNorbefen == null) {
        break missingId;
      }
      id = R.id.til_second_lastname_norbefen;
      TextInputLayout tilSecondLastnameNorbefen = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondLastnameNorbefen == null) {
        break missingId;
      }
      id = R.id.til_names_norbefen;
      TextInputLayout tilNamesNorbefen = ViewBindings.findChildViewById(rootView, id);
      if (tilNamesNorbefen == null) {
        break missingId;
      }
      id = R.id.btn_curador;
      MaterialButton btnCurador = ViewBindings.findChildViewById(rootView, id);
      if (btnCurador == null) {
        break missingId;
      }
      id = R.id.rv_curador;
      // findChildViewById searches the children of rootView. Its generic result is cast to
      // RecyclerView here, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      RecyclerView rvCurador = ViewBindings.findChildViewById(rootView, id);
      if (rvCurador == null) {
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
      // A nested binding for the included loading view. Any checks on that view's own children
      // happen inside LoadingContainerBinding.bind.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The cast requires the root to be a FrameLayout. It is reached only after all twenty-eight
      // lookups succeed, and a different root type throws ClassCastException here.
      return new FragmentCertificadoConservadorBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, tilRequest, etRequest, tilRequestNumber, etNumero, clBook, tilBook, etBook, tilTomo, etTomo, tilPage, etFolio, tilNroAsiento, etNroAsiento, tilFirstLastnameInjunction, etApePaternoInterdicto, tilSecondLastnameInjunction, tilNamesInjunction, etNameInterdicto, tilFirstLastnameNorbefen, tilSecondLastnameNorbefen, tilNamesNorbefen, btnCurador, rvCurador, btnApply, loadingContainer);
    }
    // The name is resolved only on the failure path. It turns the numeric id left by the break
    // into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
