/*
 * Maps the views of the fragment_certificado_vehiculo_registration layout onto final typed fields.
 * Both inflate overloads inflate the layout and then delegate to bind, which is also usable on its
 * own for an already inflated root. bind resolves eleven ids in sequence, turns the
 * loading_container view into a nested binding, and throws as soon as one id is absent, naming it.
 * Otherwise it calls the private constructor once, and the fields keep those views for the
 * binding's lifetime.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding of R.layout.fragment_certificado_vehiculo_registration, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoVehiculoRegistrationBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument to FrameLayout, and returned by getRoot.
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

  /**
   * Bound from the et_partida id. It is found by its own lookup, separate from tilRequestNumber,
   * so this binding does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etPartida;

  @NonNull
  public final TextInputLayout tilRequestPlaca;

  @NonNull
  public final TextInputEditText etPlaca;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Wraps the view found under loading_container in its own binding class.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbouring parameters
   * share a type, so a swap would compile unnoticed.
   */
  private FragmentCertificadoVehiculoRegistrationBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilRequest, @NonNull MaterialAutoCompleteTextView etRequest, @NonNull TextInputLayout tilRequestNumber, @NonNull TextInputEditText etPartida, @NonNull TextInputLayout tilRequestPlaca, @NonNull TextInputEditText etPlaca, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.tilRequest = tilRequest;
    this.etRequest = etRequest;
    this.tilRequestNumber = tilRequestNumber;
    this.etPartida = etPartida;
    this.tilRequestPlaca = tilRequestPlaca;
    this.etPlaca = etPlaca;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoVehiculoRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoVehiculoRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The parent only provides layout params, and addView below
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificado_vehiculo_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws when the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoVehiculoRegistrationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it identifies the failed view once control leaves the labeled
    // block.
    int id;
    missingId: {
      id = R.id.container;
      // Null means no view with this id exists beneath rootView. A view of a different class fails
      // at this assignment with ClassCastException.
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
      // Lookups run in constructor order. Example: if til_request_number and et_placa are both
      // missing, id holds R.id.til_request_number at the break, and only that id is reported.
      id = R.id.til_request_number;
      TextInputLayout tilRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestNumber == null) {
        break missingId;
      }
      id = R.id.et_partida;
      TextInputEditText etPartida = ViewBindings.findChildViewById(rootView, id);
      if (etPartida == null) {
        break missingId;
      }
      id = R.id.til_request_placa;
      TextInputLayout tilRequestPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tilRequestPlaca == null) {
        break missingId;
      }
      id = R.id.et_placa;
      TextInputEditText etPlaca = ViewBindings.findChildViewById(rootView, id);
      if (etPlaca == null) {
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
      // An exception thrown inside LoadingContainerBinding.bind passes straight through and skips
      // the missingId message.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // A layout root that is not a FrameLayout throws ClassCastException here, after every child
      // has been found.
      return new FragmentCertificadoVehiculoRegistrationBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, tilRequest, etRequest, tilRequestNumber, etPartida, tilRequestPlaca, etPlaca, btnApply, loadingContainer);
    }
    // Resolves the recorded id to a name such as <package>:id/til_request_number for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, which matches the non-null guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
