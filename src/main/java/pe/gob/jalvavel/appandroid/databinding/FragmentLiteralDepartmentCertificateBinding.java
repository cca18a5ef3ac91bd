/*
 * Gives the literal certificate request screen typed handles to its office and service pickers, a
 * radio group with two bound buttons, two search fields, the request button, a results list and a
 * loading overlay. Both inflate overloads inflate the layout without attaching, optionally add the
 * root to the parent themselves, and end in bind. bind looks up each required child with
 * ViewBindings.findChildViewById in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that view's resource. Only when all seventeen lookups
 * succeed does it cast the root to FrameLayout and call the private constructor.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * View binding of R.layout.fragment_literal_department_certificate, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentLiteralDepartmentCertificateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextInputLayout tilRegisterOffice;

  @NonNull
  public final MaterialAutoCompleteTextView etRegisterOffice;

  @NonNull
  public final TextInputLayout tilService;

  @NonNull
  public final MaterialAutoCompleteTextView etService;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout tilSearch2;

  @NonNull
  public final TextInputEditText etSearch2;

  @NonNull
  public final TextView tvFilterFooter;

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final RecyclerView rvPartidas;

  /**
   * Typed handles of the included loading view, produced by LoadingContainerBinding.bind from the
   * loading_container child.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentLiteralDepartmentCertificateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCertificateType, @NonNull TextInputLayout tilRegisterOffice, @NonNull MaterialAutoCompleteTextView etRegisterOffice, @NonNull TextInputLayout tilService, @NonNull MaterialAutoCompleteTextView etService, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton, @NonNull RadioButton rbDate, @NonNull TextInputLayout tilSearch, @NonNull TextInputEditText etSearch, @NonNull TextInputLayout tilSearch2, @NonNull TextInputEditText etSearch2, @NonNull TextView tvFilterFooter, @NonNull MaterialButton btnRequest, @NonNull LinearLayout informationContainer, @NonNull RecyclerView rvPartidas, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.tvCertificateType = tvCertificateType;
    this.tilRegisterOffice = tilRegisterOffice;
    this.etRegisterOffice = etRegisterOffice;
    this.tilService = tilService;
    this.etService = etService;
    this.radioGroup = radioGroup;
    this.radioButton = radioButton;
    this.rbDate = rbDate;
    this.tilSearch = tilSearch;
    this.etSearch = etSearch;
    this.tilSearch2 = tilSearch2;
    this.etSearch2 = etSearch2;
    this.tvFilterFooter = tvFilterFooter;
    this.btnRequest = btnRequest;
    this.informationContainer = informationContainer;
    this.rvPartidas = rvPartidas;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent; with a null parent the inflater has nothing to build
   * layout params from, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentLiteralDepartmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiteralDepartmentCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can give the root layout params that fit it,
    // while attaching is held back and done by hand below.
    View root = inflater.inflate(R.layout.fragment_literal_department_certificate, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiteralDepartmentCertificateBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor call: break
    // missingId leaves the block with the current id, and the code after it reports that id. For
    // example, if the layout lacks et_service, the first four lookups succeed, id is
    // R.id.et_service at the break, and the exception names that view.
    missingId: {
      id = R.id.tv_certificate_type;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // it does not match the root view itself.
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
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
      id = R.id.til_service;
      TextInputLayout tilService = ViewBindings.findChildViewById(rootView, id);
      if (tilService == null) {
        break missingId;
      }
      id = R.id.et_service;
      MaterialAutoCompleteTextView etService = ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = R.id.rb_date;
      RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }
      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.til_search2;
      TextInputLayout tilSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch2 == null) {
        break missingId;
      }
      id = R.id.et_search2;
      TextInputEditText etSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (etSearch2 == null) {
        break missingId;
      }
      id = R.id.tv_filter_footer;
      TextView tvFilterFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFooter == null) {
        break missingId;
      }
      id = R.id.btn_request;
      MaterialButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }
      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }
      id = R.id.rv_partidas;
      RecyclerView rvPartidas = ViewBindings.findChildViewById(rootView, id);
      if (rvPartidas == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // Fetched as a plain View because its typed handles come from LoadingContainerBinding rather
      // than from this class.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Reached only after all seventeen views are non-null; the root is cast to FrameLayout, so a
      // layout with another root type throws ClassCastException here.
      return new FragmentLiteralDepartmentCertificateBinding((FrameLayout) rootView, tvCertificateType, tilRegisterOffice, etRegisterOffice, tilService, etService, radioGroup, radioButton, rbDate, tilSearch, etSearch, tilSearch2, etSearch2, tvFilterFooter, btnRequest, informationContainer, rvPartidas, loadingContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
