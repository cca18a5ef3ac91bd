/*
 * Holds typed references to the views of the cargos certificate layout: the office and request
 * selectors, the number, certificate type, tomo and folio inputs, a search button and the loading
 * overlay. The inflate overloads create the tree from R.layout.fragment_certificado_cargos and
 * delegate to bind, the only code that calls the constructor. bind looks up sixteen views under
 * the root in a fixed order. The first one not found ends the method with a NullPointerException
 * carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_cargos, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoCargosBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which the ViewBinding interface declares and which
   * is narrowed here to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout tilOficinaRegistral;

  @NonNull
  public final MaterialAutoCompleteTextView spOficinaRegistral;

  @NonNull
  public final TextInputLayout tilSolicitarPor;

  @NonNull
  public final MaterialAutoCompleteTextView etSolicitarPor;

  @NonNull
  public final TextInputLayout tilNumero;

  @NonNull
  public final TextInputEditText etNumero;

  /**
   * Bound as a single LinearLayout alongside the tomo and folio fields, so callers can change its
   * visibility or layout as one view.
   */
  @NonNull
  public final LinearLayout tomoFolioContainer;

  @NonNull
  public final TextInputLayout tilCertificateType;

  @NonNull
  public final MaterialAutoCompleteTextView etCertificateType;

  @NonNull
  public final TextInputLayout tilTomo;

  @NonNull
  public final TextInputEditText etTomo;

  @NonNull
  public final TextInputLayout tilFolio;

  @NonNull
  public final TextInputEditText etFolio;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so instances come only from bind. It stores references without checks because bind
   * has already rejected every null.
   */
  private FragmentCertificadoCargosBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilOficinaRegistral, @NonNull MaterialAutoCompleteTextView spOficinaRegistral, @NonNull TextInputLayout tilSolicitarPor, @NonNull MaterialAutoCompleteTextView etSolicitarPor, @NonNull TextInputLayout tilNumero, @NonNull TextInputEditText etNumero, @NonNull LinearLayout tomoFolioContainer, @NonNull TextInputLayout tilCertificateType, @NonNull MaterialAutoCompleteTextView etCertificateType, @NonNull TextInputLayout tilTomo, @NonNull TextInputEditText etTomo, @NonNull TextInputLayout tilFolio, @NonNull TextInputEditText etFolio, @NonNull MaterialButton btnSearch, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilOficinaRegistral = tilOficinaRegistral;
    this.spOficinaRegistral = spOficinaRegistral;
    this.tilSolicitarPor = tilSolicitarPor;
    this.etSolicitarPor = etSolicitarPor;
    this.tilNumero = tilNumero;
    this.etNumero = etNumero;
    this.tomoFolioContainer = tomoFolioContainer;
    this.tilCertificateType = tilCertificateType;
    this.etCertificateType = etCertificateType;
    this.tilTomo = tilTomo;
    this.etTomo = etTomo;
    this.tilFolio = tilFolio;
    this.etFolio = etFolio;
    this.btnSearch = btnSearch;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoCargosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoCargosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent to create layout
    // params. Attaching happens explicitly below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certificado_cargos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same inflated root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoCargosBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of the block on null, which skips the
    // return. For example, with tomo_folio_container absent, the eighth step breaks with id equal
    // to R.id.tomo_folio_container and no later lookup runs.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.til_oficina_registral;
      TextInputLayout tilOficinaRegistral = ViewBindings.findChildViewById(rootView, id);
      if (tilOficinaRegistral == null) {
        break missingId;
      }
      id = R.id.sp_oficina_registral;
      MaterialAutoCompleteTextView spOficinaRegistral = ViewBindings.findChildViewById(rootView, id);
      if (spOficinaRegistral == null) {
        break missingId;
      }
      id = R.id.til_solicitar_por;
      TextInputLayout tilSolicitarPor = ViewBindings.findChildViewById(rootView, id);
      if (tilSolicitarPor == null) {
        break missingId;
      }
      id = R.id.et_solicitar_por;
      MaterialAutoCompleteTextView etSolicitarPor = ViewBindings.findChildViewById(rootView, id);
      if (etSolicitarPor == null) {
        break missingId;
      }
      id = R.id.til_numero;
      TextInputLayout tilNumero = ViewBindings.findChildViewById(rootView, id);
      if (tilNumero == null) {
        break missingId;
      }
      id = R.id.et_numero;
      TextInputEditText etNumero = ViewBindings.findChildViewById(rootView, id);
      if (etNumero == null) {
        break missingId;
      }
      id = R.id.tomo_folio_container;
      // The result is cast to LinearLayout at this assignment. A view of another class with this
      // id throws ClassCastException rather than reaching the missing-view path.
      LinearLayout tomoFolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (tomoFolioContainer == null) {
        break missingId;
      }
      id = R.id.til_certificate_type;
      TextInputLayout tilCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tilCertificateType == null) {
        break missingId;
      }
      id = R.id.et_certificate_type;
      MaterialAutoCompleteTextView etCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateType == null) {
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
      id = R.id.til_folio;
      TextInputLayout tilFolio = ViewBindings.findChildViewById(rootView, id);
      if (tilFolio == null) {
        break missingId;
      }
      id = R.id.et_folio;
      TextInputEditText etFolio = ViewBindings.findChildViewById(rootView, id);
      if (etFolio == null) {
        break missingId;
      }
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The included loading view is found as a plain View and then wrapped, so its inner views
      // come from LoadingContainerBinding's own bind.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      return new FragmentCertificadoCargosBinding((FrameLayout) rootView, container, tilOficinaRegistral, spOficinaRegistral, tilSolicitarPor, etSolicitarPor, tilNumero, etNumero, tomoFolioContainer, tilCertificateType, etCertificateType, tilTomo, etTomo, tilFolio, etFolio, btnSearch, loadingContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
