/*
 * Ties the account detail screen's frame root to twenty views and to the included loading
 * container, which gets its own LoadingContainerBinding. inflate creates the layout and passes its
 * root to bind. bind looks the views up in a fixed order inside a labeled block and builds the
 * binding only when all of them are present. A failed lookup breaks out of the block to a
 * NullPointerException naming that id, so bind never returns a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_account_detail, written by hand as the viewBinding plugin would generate it.
 */
public final class AlertaAccountDetailBinding implements ViewBinding {
  /**
   * Private, unlike the other views; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutReadHeader;

  @NonNull
  public final LinearLayout layoutEditHeader;

  @NonNull
  public final EditText etNombres;

  @NonNull
  public final EditText etApellidoPaterno;

  @NonNull
  public final EditText etApellidoMaterno;

  @NonNull
  public final MaterialAutoCompleteTextView actvTipoDocumento;

  @NonNull
  public final EditText etNroDocumento;

  @NonNull
  public final EditText etCorreo;

  @NonNull
  public final EditText etDireccion;

  @NonNull
  public final CheckBox checkSendsms;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText etNroCelular;

  @NonNull
  public final TextInputLayout tilOperadorTelefonico;

  @NonNull
  public final MaterialAutoCompleteTextView actvOperadorTelefonico;

  @NonNull
  public final LinearLayout layoutEditFooter;

  @NonNull
  public final LinearLayout layoutSaveActions;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout layoutReadActions;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnCancelAccount;

  /**
   * A nested binding over the included layout with id loading_container, not a view; the
   * container's own views are reached through it.
   */
  @NonNull
  public final LoadingContainerBinding loadingLayout;

  public AlertaAccountDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutReadHeader, @NonNull LinearLayout layoutEditHeader, @NonNull EditText etNombres, @NonNull EditText etApellidoPaterno, @NonNull EditText etApellidoMaterno, @NonNull MaterialAutoCompleteTextView actvTipoDocumento, @NonNull EditText etNroDocumento, @NonNull EditText etCorreo, @NonNull EditText etDireccion, @NonNull CheckBox checkSendsms, @NonNull TextView phoneLabel, @NonNull EditText etNroCelular, @NonNull TextInputLayout tilOperadorTelefonico, @NonNull MaterialAutoCompleteTextView actvOperadorTelefonico, @NonNull LinearLayout layoutEditFooter, @NonNull LinearLayout layoutSaveActions, @NonNull MaterialButton btnSave, @NonNull LinearLayout layoutReadActions, @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnCancelAccount, @NonNull LoadingContainerBinding loadingLayout) {
    this.rootView = rootView;
    this.layoutReadHeader = layoutReadHeader;
    this.layoutEditHeader = layoutEditHeader;
    this.etNombres = etNombres;
    this.etApellidoPaterno = etApellidoPaterno;
    this.etApellidoMaterno = etApellidoMaterno;
    this.actvTipoDocumento = actvTipoDocumento;
    this.etNroDocumento = etNroDocumento;
    this.etCorreo = etCorreo;
    this.etDireccion = etDireccion;
    this.checkSendsms = checkSendsms;
    this.phoneLabel = phoneLabel;
    this.etNroCelular = etNroCelular;
    this.tilOperadorTelefonico = tilOperadorTelefonico;
    this.actvOperadorTelefonico = actvOperadorTelefonico;
    this.layoutEditFooter = layoutEditFooter;
    this.layoutSaveActions = layoutSaveActions;
    this.btnSave = btnSave;
    this.layoutReadActions = layoutReadActions;
    this.btnEdit = btnEdit;
    this.btnCancelAccount = btnCancelAccount;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertaAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertaAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alerta_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertaAccountDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.layout_read_header;
      // The lookup's type is inferred from the local, so a view with this id but of another class
      // fails with ClassCastException at the assignment, not with the missing-view error.
      LinearLayout layoutReadHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadHeader == null) {
        break missingId;
      }
      id = R.id.layout_edit_header;
      LinearLayout layoutEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditHeader == null) {
        break missingId;
      }
      // The three name fields are looked up in constructor order. For example, if et_nombres and
      // et_apellido_paterno are present but et_apellido_materno is not, the message names
      // et_apellido_materno.
      id = R.id.et_nombres;
      EditText etNombres = ViewBindings.findChildViewById(rootView, id);
      if (etNombres == null) {
        break missingId;
      }
      id = R.id.et_apellido_paterno;
      EditText etApellidoPaterno = ViewBindings.findChildViewById(rootView, id);
      if (etApellidoPaterno == null) {
        break missingId;
      }
      id = R.id.et_apellido_materno;
      EditText etApellidoMaterno = ViewBindings.findChildViewById(rootView, id);
      if (etApellidoMaterno == null) {
        break missingId;
      }
      // The document type field must be a MaterialAutoCompleteTextView in the layout, not a plain
      // EditText, or the assignment fails with ClassCastException.
      id = R.id.actv_tipo_documento;
      MaterialAutoCompleteTextView actvTipoDocumento = ViewBindings.findChildViewById(rootView, id);
      if (actvTipoDocumento == null) {
        break missingId;
      }
      id = R.id.et_nro_documento;
      EditText etNroDocumento = ViewBindings.findChildViewById(rootView, id);
      if (etNroDocumento == null) {
        break missingId;
      }
      id = R.id.et_correo;
      EditText etCorreo = ViewBindings.findChildViewById(rootView, id);
      if (etCorreo == null) {
        break missingId;
      }
      id = R.id.et_direccion;
      EditText etDireccion = ViewBindings.findChildViewById(rootView, id);
      if (etDireccion == null) {
        break missingId;
      }
      // The checkbox, label, number field and operator field are required like the rest, so a
      // layout without any of them cannot be bound.
      id = R.id.check_sendsms;
      CheckBox checkSendsms = ViewBindings.findChildViewById(rootView, id);
      if (checkSendsms == null) {
        break missingId;
      }
      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }
      id = R.id.et_nro_celular;
      EditText etNroCelular = ViewBindings.findChildViewById(rootView, id);
      if (etNroCelular == null) {
        break missingId;
      }
      // The operator takes two lookups with two ids: the TextInputLayout here and the autocomplete
      // view after it.
      id = R.id.til_operador_telefonico;
      TextInputLayout tilOperadorTelefonico = ViewBindings.findChildViewById(rootView, id);
      if (tilOperadorTelefonico == null) {
        break missingId;
      }
      id = R.id.actv_operador_telefonico;
      MaterialAutoCompleteTextView actvOperadorTelefonico = ViewBindings.findChildViewById(rootView, id);
      if (actvOperadorTelefonico == null) {
        break missingId;
      }
      id = R.id.layout_edit_footer;
      LinearLayout layoutEditFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditFooter == null) {
        break missingId;
      }
      id = R.id.layout_save_actions;
      LinearLayout layoutSaveActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveActions == null) {
        break missingId;
      }
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.layout_read_actions;
      LinearLayout layoutReadActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadActions == null) {
        break missingId;
      }
      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.btn_cancel_account;
      MaterialButton btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAccount == null) {
        break missingId;
      }
      // The id is loading_container while the field is loadingLayout. Only the included root is
      // looked up here; its inner views are bound by LoadingContainerBinding.bind.
      id = R.id.loading_container;
      View loadingLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout_ == null) {
        break missingId;
      }
      LoadingContainerBinding loadingLayout = LoadingContainerBinding.bind(loadingLayout_);
      // The cast needs the layout root to be a FrameLayout; any other root fails with
      // ClassCastException even after all lookups succeed.
      return new AlertaAccountDetailBinding((FrameLayout) rootView, layoutReadHeader, layoutEditHeader, etNombres, etApellidoPaterno, etApellidoMaterno, actvTipoDocumento, etNroDocumento, etCorreo, etDireccion, checkSendsms, phoneLabel, etNroCelular, tilOperadorTelefonico, actvOperadorTelefonico, layoutEditFooter, layoutSaveActions, btnSave, layoutReadActions, btnEdit, btnCancelAccount, loadingLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form, e.g. one ending in id/et_correo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
