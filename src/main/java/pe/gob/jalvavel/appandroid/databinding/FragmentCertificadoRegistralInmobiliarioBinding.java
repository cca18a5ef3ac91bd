/*
 * Gives typed references to the views of the fragment_certificado_registral_inmobiliario layout,
 * so fragment code does not need to call findViewById. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind directly on
 * a root that is already inflated. bind looks up fourteen views by id in a fixed order and stops
 * at the first id it cannot find. When every lookup succeeds it hands all the views to the private
 * constructor, and the final fields never change after that.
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
 * View binding of R.layout.fragment_certificado_registral_inmobiliario, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoRegistralInmobiliarioBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind fills it by casting the view it receives to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvSelectZone;

  @NonNull
  public final TextInputLayout tilRegisterOffice;

  @NonNull
  public final MaterialAutoCompleteTextView etRegisterOffice;

  @NonNull
  public final RadioGroup rgTypeCert;

  @NonNull
  public final RadioButton rbTypeCertCurrent;

  @NonNull
  public final RadioButton rbTypeCertDeprecated;

  @NonNull
  public final RadioGroup rgTypeSolicitate;

  @NonNull
  public final RadioButton rbTypeSolicitatePart;

  @NonNull
  public final RadioButton rbTypeSolicitateFicha;

  @NonNull
  public final TextInputLayout tilNumero;

  @NonNull
  public final TextInputEditText etNumero;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Holds a nested binding rather than a View. bind builds it with LoadingContainerBinding.bind
   * from the view it finds under the loading_container id.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentCertificadoRegistralInmobiliarioBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvSelectZone, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull RadioGroup rgTypeCert, @NonNull RadioButton rbTypeCertCurrent, @NonNull RadioButton rbTypeCertDeprecated, @NonNull RadioGroup rgTypeSolicitate, @NonNull RadioButton rbTypeSolicitatePart, @NonNull RadioButton rbTypeSolicitateFicha, @NonNull TextInputLayout tilNumero, @NonNull TextInputEditText etNumero, @NonNull MaterialButton btnSearch, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tvSelectZone = tvSelectZone;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.rgTypeCert = rgTypeCert;
    this.rbTypeCertCurrent = rbTypeCertCurrent;
    this.rbTypeCertDeprecated = rbTypeCertDeprecated;
    this.rgTypeSolicitate = rgTypeSolicitate;
    this.rbTypeSolicitatePart = rbTypeSolicitatePart;
    this.rbTypeSolicitateFicha = rbTypeSolicitateFicha;
    this.tilNumero = tilNumero;
    this.etNumero = etNumero;
    this.btnSearch = btnSearch;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout captured in bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoRegistralInmobiliarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoRegistralInmobiliarioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching, so the parent only supplies
    // layout params. The addView below does the real attach, which means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificado_registral_inmobiliario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws when the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoRegistralInmobiliarioBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // A labeled block gives every failed lookup one exit to the error path below, instead of a
    // separate throw for each view.
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id. Its generic return type is cast at this assignment, so a view of another class
      // with this id fails here with a ClassCastException.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.tv_select_zone;
      TextView tvSelectZone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectZone == null) {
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
      id = R.id.rg_type_cert;
      RadioGroup rgTypeCert = ViewBindings.findChildViewById(rootView, id);
      if (rgTypeCert == null) {
        break missingId;
      }
      id = R.id.rb_type_cert_current;
      // The radio buttons are looked up from rootView by their own ids, not through rgTypeCert.
      // Each one is checked independently of its group.
      RadioButton rbTypeCertCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCertCurrent == null) {
        break missingId;
      }
      id = R.id.rb_type_cert_deprecated;
      RadioButton rbTypeCertDeprecated = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCertDeprecated == null) {
        break missingId;
      }
      id = R.id.rg_type_solicitate;
      RadioGroup rgTypeSolicitate = ViewBindings.findChildViewById(rootView, id);
      if (rgTypeSolicitate == null) {
        break missingId;
      }
      id = R.id.rb_type_solicitate_part;
      RadioButton rbTypeSolicitatePart = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeSolicitatePart == null) {
        break missingId;
      }
      id = R.id.rb_type_solicitate_ficha;
      RadioButton rbTypeSolicitateFicha = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeSolicitateFicha == null) {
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
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // Kept as a plain View, because LoadingContainerBinding.bind does the typed lookups inside
      // it.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // Any exception from LoadingContainerBinding.bind propagates directly and skips the
      // missingId message path below.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentCertificadoRegistralInmobiliarioBinding((FrameLayout) rootView, container, tvSelectZone, tilRegisterOffice, etRegisterOffice, rgTypeCert, rbTypeCertCurrent, rbTypeCertDeprecated, rgTypeSolicitate, rbTypeSolicitatePart, rbTypeSolicitateFicha, tilNumero, etNumero, btnSearch, loadingContainer);
    }
    // Example: if tv_select_zone is absent, id still equals R.id.tv_select_zone when the block is
    // left, and getResourceName returns a name of the form <package>:id/tv_select_zone. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, which fits the non-null guarantee that every field
    // carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
