/*
 * Holds typed references into an inflated form layout: the autocomplete field etTipoDocumento,
 * four EditText fields, the accept button btnAccept and the nested loading container binding,
 * under a FrameLayout root. inflate inflates the layout and passes its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind finds the views one by one inside a labeled block, and
 * on the first missing ID it breaks out to a single throw, so any instance it returns has every
 * field set.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_cyme_lin_add, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCymeLinAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView etTipoDocumento;

  @NonNull
  public final EditText etDocumento;

  @NonNull
  public final EditText etNombre;

  @NonNull
  public final EditText etPrimerApellido;

  @NonNull
  public final EditText etSegundoApellido;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public and unchecked, unlike bind, so a caller using this constructor directly must supply
   * non-null views itself.
   */
  public FragmentCymeLinAddBinding(@NonNull FrameLayout rootView, @NonNull MaterialAutoCompleteTextView etTipoDocumento, @NonNull EditText etDocumento, @NonNull EditText etNombre, @NonNull EditText etPrimerApellido, @NonNull EditText etSegundoApellido, @NonNull MaterialButton btnAccept, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.etTipoDocumento = etTipoDocumento;
    this.etDocumento = etDocumento;
    this.etNombre = etNombre;
    this.etPrimerApellido = etPrimerApellido;
    this.etSegundoApellido = etSegundoApellido;
    this.btnAccept = btnAccept;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCymeLinAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCymeLinAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts; parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cyme_lin_add, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCymeLinAddBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.et_tipo_documento;
      // Lookups follow field order, so if several views are absent only the first in this order is
      // reported.
      MaterialAutoCompleteTextView etTipoDocumento = ViewBindings.findChildViewById(rootView, id);
      if (etTipoDocumento == null) {
        break missingId;
      }
      id = R.id.et_documento;
      EditText etDocumento = ViewBindings.findChildViewById(rootView, id);
      if (etDocumento == null) {
        break missingId;
      }
      id = R.id.et_nombre;
      EditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }
      id = R.id.et_primer_apellido;
      EditText etPrimerApellido = ViewBindings.findChildViewById(rootView, id);
      if (etPrimerApellido == null) {
        break missingId;
      }
      id = R.id.et_segundo_apellido;
      EditText etSegundoApellido = ViewBindings.findChildViewById(rootView, id);
      if (etSegundoApellido == null) {
        break missingId;
      }
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The included loading layout is wrapped in its own binding only once its view has been
      // found, so LoadingContainerBinding.bind is not given null from here.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCymeLinAddBinding((FrameLayout) rootView, etTipoDocumento, etDocumento, etNombre, etPrimerApellido, etSegundoApellido, btnAccept, loadingContainer);
    }
    // The local missingId shares its name with the label, which Java allows because labels have
    // their own namespace; getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
