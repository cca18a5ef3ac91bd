/*
 * Maps the certificate filter layout's views to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. Bind
 * searches the root's descendants for seven required views in a fixed order and throws, naming the
 * first one it cannot find. The resulting fields are final references to the live views, not
 * copies of their state.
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
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_certificado_filtro, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCertificadoFiltroBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts whatever root it receives to FrameLayout, so a layout with a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout tilLegalRecord;

  @NonNull
  public final MaterialAutoCompleteTextView etLegalRecord;

  @NonNull
  public final TextInputLayout tilCertificateType;

  @NonNull
  public final MaterialAutoCompleteTextView etCertificateType;

  @NonNull
  public final MaterialButton btnRequest;

  /**
   * Nested binding for the included loading container, built from the view found under
   * loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so instances are built only through bind, after every argument has been checked for
   * presence.
   */
  private FragmentCertificadoFiltroBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull TextInputLayout tilLegalRecord, @NonNull MaterialAutoCompleteTextView etLegalRecord, @NonNull TextInputLayout tilCertificateType, @NonNull MaterialAutoCompleteTextView etCertificateType, @NonNull MaterialButton btnRequest, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.tilLegalRecord = tilLegalRecord;
    this.etLegalRecord = etLegalRecord;
    this.tilCertificateType = tilCertificateType;
    this.etCertificateType = etCertificateType;
    this.btnRequest = btnRequest;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificadoFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificadoFiltroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params; attaching, when asked, happens
    // next through addView. Passing true with a null parent fails with NullPointerException at
    // addView, so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.fragment_certificado_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificadoFiltroBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being searched, so after a break it names the missing
    // view. For example, if container and til_legal_record exist but et_legal_record does not, the
    // third check breaks with id equal to R.id.et_legal_record.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.til_legal_record;
      TextInputLayout tilLegalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tilLegalRecord == null) {
        break missingId;
      }
      id = R.id.et_legal_record;
      MaterialAutoCompleteTextView etLegalRecord = ViewBindings.findChildViewById(rootView, id);
      if (etLegalRecord == null) {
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
      id = R.id.btn_request;
      MaterialButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The include's own binding is built from the found view before the outer binding exists, so
      // a returned binding never lacks it.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      return new FragmentCertificadoFiltroBinding((FrameLayout) rootView, container, tilLegalRecord, etLegalRecord, tilCertificateType, etCertificateType, btnRequest, loadingContainer);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // package:id/et_legal_record. The failure surfaces as NullPointerException rather than a
    // checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
