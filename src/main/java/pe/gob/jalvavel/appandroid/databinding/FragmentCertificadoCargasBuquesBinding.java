/*
 * Exposes the views of the cargas-buques certificate layout as typed, non-null fields, so callers
 * reach them without further lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required view under the root in a fixed order, wraps the loading view in
 * its own binding, and builds the instance through the private constructor. If any view is absent,
 * bind throws a NullPointerException naming the first missing id, so a returned binding never
 * holds a null field.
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
 * View binding of R.layout.fragment_certificado_cargas_buques, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoCargasBuquesBinding implements ViewBinding {
  /**
   * The layout root given to bind, returned by getRoot. The public fields all point to views found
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
  public final TextInputLayout tilNroPartida;

  @NonNull
  public final TextInputEditText etNroPartida;

  @NonNull
  public final TextInputLayout tilExpediente;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * A nested binding built by LoadingContainerBinding.bind from the view found under
   * loading_container, rather than a plain View reference.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentCertificadoCargasBuquesBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilRequest, @NonNull MaterialAutoCompleteTextView etRequest, @NonNull TextInputLayout tilNroPartida, @NonNull TextInputEditText etNroPartida, @NonNull TextInputLayout tilExpediente, @NonNull MaterialButton btnApply, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.tilRequest = tilRequest;
    this.etRequest = etRequest;
    this.tilNroPartida = tilNroPartida;
    this.etNroPartida = etNroPartida;
    this.tilExpediente = tilExpediente;
    this.btnApply = btnApply;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoCargasBuquesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoCargasBuquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the lines below, so calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_certificado_cargas_buques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoCargasBuquesBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. For example, if container and til_register_office exist but
    // et_register_office does not, the third break leaves id at R.id.et_register_office, and that
    // name goes into the exception message.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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
      id = R.id.til_nro_partida;
      TextInputLayout tilNroPartida = ViewBindings.findChildViewById(rootView, id);
      if (tilNroPartida == null) {
        break missingId;
      }
      id = R.id.et_nro_partida;
      TextInputEditText etNroPartida = ViewBindings.findChildViewById(rootView, id);
      if (etNroPartida == null) {
        break missingId;
      }
      id = R.id.til_expediente;
      TextInputLayout tilExpediente = ViewBindings.findChildViewById(rootView, id);
      if (tilExpediente == null) {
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
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // This cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentCertificadoCargasBuquesBinding((FrameLayout) rootView, container, tilRegisterOffice, etRegisterOffice, tilRequest, etRequest, tilNroPartida, etNroPartida, tilExpediente, btnApply, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
