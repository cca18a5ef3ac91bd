/*
 * Binds the persona juridica variant of the poder certificate form. After inflation, bind looks up
 * all 40 required views in order, stops at the first absent id and throws with its resource name.
 * Only a complete set reaches the private constructor, whose public final fields callers then use.
 * The views cover office, request and number inputs, certificate type with tomo and folio, razon
 * social, and two cargo fields. There is also a representante radio group, natural and juridica
 * boxes with surname and name fields, and a declaro check box. The rest are an asiento host and
 * entry row with add button and list, a search button and a nested loading overlay.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_vigencia_poder_persona_juridica, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoVigenciaPoderPersonaJuridicaBinding implements ViewBinding {
  /**
   * The layout root, exposed only by getRoot. bind casts it to FrameLayout once every lookup has
   * succeeded, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null, because bind
   * refuses to build an instance with any view missing.
   */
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
   * Found by its own id. bind does not check that the certificate-type, tomo and folio fields are
   * inside it.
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
  public final TextInputLayout tilRazonSocial;

  @NonNull
  public final TextInputEditText etRazonSocial;

  /**
   * Comes from R.id.til_cargo_oapoderado. The capital A in the field name has no counterpart in
   * the lowercase id, so a text search for the id will not find this field name.
   */
  @NonNull
  public final TextInputLayout tilCargoOApoderado;

  @NonNull
  public final TextInputEditText etCargoOApoderado;

  @NonNull
  public final TextInputLayout tilCargoDato;

  @NonNull
  public final TextInputEditText etCargoDato;

  /**
   * The group and its two radio buttons are separate lookups. Reading the choice with
   * getCheckedRadioButtonId relies on the layout placing both buttons inside this group, which
   * bind does not check.
   */
  @NonNull
  public final RadioGroup rgRepresentante;

  @NonNull
  public final RadioButton rbRepresentanteNatural;

  @NonNull
  public final RadioButton rbRepresentanteJuridica;

  /**
   * boxNatural and boxJuridica are both required and both always bound. This class sets no
   * visibility on either, so showing one according to rgRepresentante is left to the code using
   * the binding.
   */
  @NonNull
  public final LinearLayout boxNatural;

  /**
   * Unlike the poder form, which binds only the TextInputLayouts for names, this variant binds
   * each surname and name layout together with its TextInputEditText. Text can be read directly,
   * without getEditText.
   */
  @NonNull
  public final TextInputLayout tilApePaterno;

  @NonNull
  public final TextInputEditText etApePaterno;

  @NonNull
  public final TextInputLayout tilApeMaterno;

  @NonNull
  public final TextInputEditText etApeMaterno;

  @NonNull
  public final TextInputLayout tilNombres;

  @NonNull
  public final TextInputEditText etNombres;

  @NonNull
  public final LinearLayout boxJuridica;

  /**
   * A MaterialCheckBox, so isChecked gives its state. bind requires it like every other view, and
   * a layout without R.id.check_declaro fails to bind.
   */
  @NonNull
  public final MaterialCheckBox checkDeclaro;

  /**
   * Two separate required LinearLayouts. Both are found under the root, so binding succeeds
   * whether or not the host actually contains boxAsientos.
   */
  @NonNull
  public final LinearLayout boxAsientosHost;

  @NonNull
  public final LinearLayout boxAsientos;

  @NonNull
  public final TextInputLayout tilNroAsiento;

  @NonNull
  public final TextInputEditText etNroAsiento;

  @NonNull
  public final MaterialButton btnAddAsiento;

  /**
   * No empty-list text view is bound next to this list, unlike the organo directivo binding. Its
   * adapter is not set here either.
   */
  @NonNull
  public final RecyclerView rvAsientos;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * A nested binding built by LoadingContainerBinding.bind from the view under
   * R.id.loading_container. The overlay's inner views are reached through it.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so bind is the only way to construct one. It takes the root followed by the 40 found
   * views in lookup order and only stores them.
   */
  private FragmentCertificadoVigenciaPoderPersonaJuridicaBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilOficinaRegistral, @NonNull MaterialAutoCompleteTextView spOficinaRegistral, @NonNull TextInputLayout tilSolicitarPor, @NonNull MaterialAutoCompleteTextView etSolicitarPor, @NonNull TextInputLayout tilNumero, @NonNull TextInputEditText etNumero, @NonNull LinearLayout tomoFolioContainer, @NonNull TextInputLayout tilCertificateType, @NonNull MaterialAutoCompleteTextView etCertificateType, @NonNull TextInputLayout tilTomo, @NonNull TextInputEditText etTomo, @NonNull TextInputLayout tilFolio, @NonNull TextInputEditText etFolio, @NonNull TextInputLayout tilRazonSocial, @NonNull TextInputEditText etRazonSocial, @NonNull TextInputLayout tilCargoOApoderado, @NonNull TextInputEditText etCargoOApoderado, @NonNull TextInputLayout tilCargoDato, @NonNull TextInputEditText etCargoDato, @NonNull RadioGroup rgRepresentante, @NonNull RadioButton rbRepresentanteNatural, @NonNull RadioButton rbRepresentanteJuridica, @NonNull LinearLayout boxNatural, @NonNull TextInputLayout tilApePaterno, @NonNull TextInputEditText etApePaterno, @NonNull TextInputLayout tilApeMaterno, @NonNull TextInputEditText etApeMaterno, @NonNull TextInputLayout tilNombres, @NonNull TextInputEditText etNombres, @NonNull LinearLayout boxJuridica, @NonNull MaterialCheckBox checkDeclaro, @NonNull LinearLayout boxAsientosHost, @NonNull LinearLayout boxAsientos, @NonNull TextInputLayout tilNroAsiento, @NonNull TextInputEditText etNroAsiento, @NonNull MaterialButton btnAddAsiento, @NonNull RecyclerView rvAsientos, @NonNull MaterialButton btnSearch, @NonNull LoadingContainerBinding loadingContainer) {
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
    this.tilRazonSocial = tilRazonSocial;
    this.etRazonSocial = etRazonSocial;
    this.tilCargoOApoderado = tilCargoOApoderado;
    this.etCargoOApoderado = etCargoOApoderado;
    this.tilCargoDato = tilCargoDato;
    this.etCargoDato = etCargoDato;
    this.rgRepresentante = rgRepresentante;
    this.rbRepresentanteNatural = rbRepresentanteNatural;
    this.rbRepresentanteJuridica = rbRepresentanteJuridica;
    this.boxNatural = boxNatural;
    this.tilApePaterno = tilApePaterno;
    this.etApePaterno = etApePaterno;
    this.tilApeMaterno = tilApeMaterno;
    this.etApeMaterno = etApeMaterno;
    this.tilNombres = tilNombres;
    this.etNombres = etNombres;
    this.boxJuridica = boxJuridica;
    this.checkDeclaro = checkDeclaro;
    this.boxAsientosHost = boxAsientosHost;
    this.boxAsientos = boxAsientos;
    this.tilNroAsiento = tilNroAsiento;
    this.etNroAsiento = etNroAsiento;
    this.btnAddAsiento = btnAddAsiento;
    this.rvAsientos = rvAsientos;
    this.btnSearch = btnSearch;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. It returns the object that bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and must be added
   * to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderPersonaJuridicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params.
   * attachToParent then decides whether addView attaches the root, and it needs a non-null parent
   * when true. A layout missing a required id throws from the bind call.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderPersonaJuridicaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificado_vigencia_poder_persona_juridica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a break out of the labelled block
   * leaves id naming the first view not found. Example: if box_juridica, the 31st of 40 lookups,
   * is absent, id holds R.id.box_juridica. The 30 views already found are dropped and the
   * exception names box_juridica.
   */
  @NonNull
  public static FragmentCertificadoVigenciaPoderPersonaJuridicaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView and their descendants, so an id on the
      // root itself is never matched.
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
      id = R.id.til_razon_social;
      TextInputLayout tilRazonSocial = ViewBindings.findChildViewById(rootView, id);
      if (tilRazonSocial == null) {
        break missingId;
      }
      id = R.id.et_razon_social;
      TextInputEditText etRazonSocial = ViewBindings.findChildViewById(rootView, id);
      if (etRazonSocial == null) {
        break missingId;
      }
      // The lowercase oapoderado spelling must match the layout exactly. A renamed id in the
      // layout fails here, at the 17th lookup.
      id = R.id.til_cargo_oapoderado;
      TextInputLayout tilCargoOApoderado = ViewBindings.findChildViewById(rootView, id);
      if (tilCargoOApoderado == null) {
        break missingId;
      }
      id = R.id.et_cargo_oapoderado;
      TextInputEditText etCargoOApoderado = ViewBindings.findChildViewById(rootView, id);
      if (etCargoOApoderado == null) {
        break missingId;
      }
      id = R.id.til_cargo_dato;
      TextInputLayout tilCargoDato = ViewBindings.findChildViewById(rootView, id);
      if (tilCargoDato == null) {
        break missingId;
      }
      id = R.id.et_cargo_dato;
      TextInputEditText etCargoDato = ViewBindings.findChildViewById(rootView, id);
      if (etCargoDato == null) {
        break missingId;
      }
      // The group is looked up before its buttons. A layout missing only rb_representante_juridica
      // still fails, with id left at that button's id.
      id = R.id.rg_representante;
      RadioGroup rgRepresentante = ViewBindings.findChildViewById(rootView, id);
      if (rgRepresentante == null) {
        break missingId;
      }
      id = R.id.rb_representante_natural;
      RadioButton rbRepresentanteNatural = ViewBindings.findChildViewById(rootView, id);
      if (rbRepresentanteNatural == null) {
        break missingId;
      }
      id = R.id.rb_representante_juridica;
      RadioButton rbRepresentanteJuridica = ViewBindings.findChildViewById(rootView, id);
      if (rbRepresentanteJuridica == null) {
        break missingId;
      }
      id = R.id.box_natural;
      LinearLayout boxNatural = ViewBindings.findChildViewById(rootView, id);
      if (boxNatural == null) {
        break missingId;
      }
      id = R.id.til_ape_paterno;
      TextInputLayout tilApePaterno = ViewBindings.findChildViewById(rootView, id);
      if (tilApePaterno == null) {
        break missingId;
      }
      id = R.id.et_ape_paterno;
      TextInputEditText etApePaterno = ViewBindings.findChildViewById(rootView, id);
      if (etApePaterno == null) {
        break missingId;
      }
      id = R.id.til_ape_materno;
      TextInputLayout tilApeMaterno = ViewBindings.findChildViewById(rootView, id);
      if (tilApeMaterno == null) {
        break missingId;
      }
      id = R.id.et_ape_materno;
      TextInputEditText etApeMaterno = ViewBindings.findChildViewById(rootView, id);
      if (etApeMaterno == null) {
        break missingId;
      }
      id = R.id.til_nombres;
      TextInputLayout tilNombres = ViewBindings.findChildViewById(rootView, id);
      if (tilNombres == null) {
        break missingId;
      }
      id = R.id.et_nombres;
      TextInputEditText etNombres = ViewBindings.findChildViewById(rootView, id);
      if (etNombres == null) {
        break missingId;
      }
      id = R.id.box_juridica;
      LinearLayout boxJuridica = ViewBindings.findChildViewById(rootView, id);
      if (boxJuridica == null) {
        break missingId;
      }
      // The required check box sits between the juridica box and the asiento host in lookup order,
      // so its absence is reported before any asiento id is tried.
      id = R.id.check_declaro;
      MaterialCheckBox checkDeclaro = ViewBindings.findChildViewById(rootView, id);
      if (checkDeclaro == null) {
        break missingId;
      }
      id = R.id.box_asientos_host;
      LinearLayout boxAsientosHost = ViewBindings.findChildViewById(rootView, id);
      if (boxAsientosHost == null) {
        break missingId;
      }
      id = R.id.box_asientos;
      LinearLayout boxAsientos = ViewBindings.findChildViewById(rootView, id);
      if (boxAsientos == null) {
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
      id = R.id.btn_add_asiento;
      MaterialButton btnAddAsiento = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAsiento == null) {
        break missingId;
      }
      id = R.id.rv_asientos;
      RecyclerView rvAsientos = ViewBindings.findChildViewById(rootView, id);
      if (rvAsientos == null) {
        break missingId;
      }
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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
      // The FrameLayout cast happens only after all 40 lookups succeed. A root of another type
      // raises ClassCastException rather than the missing-id message.
      return new FragmentCertificadoVigenciaPoderPersonaJuridicaBinding((FrameLayout) rootView, container, tilOficinaRegistral, spOficinaRegistral, tilSolicitarPor, etSolicitarPor, tilNumero, etNumero, tomoFolioContainer, tilCertificateType, etCertificateType, tilTomo, etTomo, tilFolio, etFolio, tilRazonSocial, etRazonSocial, tilCargoOApoderado, etCargoOApoderado, tilCargoDato, etCargoDato, rgRepresentante, rbRepresentanteNatural, rbRepresentanteJuridica, boxNatural, tilApePaterno, etApePaterno, tilApeMaterno, etApeMaterno, tilNombres, etNombres, boxJuridica, checkDeclaro, boxAsientosHost, boxAsientos, tilNroAsiento, etNroAsiento, btnAddAsiento, rvAsientos, btnSearch, loadingContainer);
    }
    // Reached only through a break. getResourceName turns the stored int into its
    // package:type/entry text and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view counts as a broken layout and is never left null, which keeps every @NonNull
    // field true for all instances.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
