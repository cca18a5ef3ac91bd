/*
 * Gives typed access to a seats-detail layout: a certificate type label, five included rows each
 * wrapped in a DetailBinding2, a RadioGroup, two radio buttons, the RecyclerView rvSeats, an
 * amount label, a request button and the nested loading container binding. inflate inflates the
 * layout without attaching it and passes its root to bind. bind walks the IDs in field order
 * inside a labeled block and wraps each include in its binding as soon as it is found; the first
 * missing ID breaks out to a NullPointerException naming it. Only a full set of views reaches the
 * private constructor, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.DetailBinding2;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_detail_seats, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentDetailSeatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCertificateType;

  /**
   * Included rows are held as DetailBinding2 objects built from the found include views, not as
   * plain views.
   */
  @NonNull
  public final DetailBinding2 registerOffice;

  @NonNull
  public final DetailBinding2 certificateItem;

  @NonNull
  public final DetailBinding2 addressItem;

  @NonNull
  public final DetailBinding2 registerArea;

  @NonNull
  public final DetailBinding2 registerTo;

  /**
   * radioGroup, rbAllPages and rbUnselect are each found by their own ID, so bind needs all three
   * to exist.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAllPages;

  @NonNull
  public final RadioButton rbUnselect;

  @NonNull
  public final RecyclerView rvSeats;

  @NonNull
  public final TextView tvAmmountToPay;

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentDetailSeatsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCertificateType, @NonNull DetailBinding2 registerOffice, @NonNull DetailBinding2 certificateItem, @NonNull DetailBinding2 addressItem, @NonNull DetailBinding2 registerArea, @NonNull DetailBinding2 registerTo, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAllPages, @NonNull RadioButton rbUnselect, @NonNull RecyclerView rvSeats, @NonNull TextView tvAmmountToPay, @NonNull MaterialButton btnRequest, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.tvCertificateType = tvCertificateType;
    this.registerOffice = registerOffice;
    this.certificateItem = certificateItem;
    this.addressItem = addressItem;
    this.registerArea = registerArea;
    this.registerTo = registerTo;
    this.radioGroup = radioGroup;
    this.rbAllPages = rbAllPages;
    this.rbUnselect = rbUnselect;
    this.rvSeats = rvSeats;
    this.tvAmmountToPay = tvAmmountToPay;
    this.btnRequest = btnRequest;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts to
    // FrameLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detail_seats, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSeatsBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // Every failed lookup breaks out of this block; only a complete set of views reaches the
    // constructor call inside it.
    missingId: {
      id = R.id.tv_certificate_type;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }
      id = R.id.register_office;
      // Include views are looked up as plain View and only then passed to DetailBinding2.bind, so
      // that call never receives null from here.
      View registerOffice_ = ViewBindings.findChildViewById(rootView, id);
      if (registerOffice_ == null) {
        break missingId;
      }
      // Each include is bound right after it is found, before later IDs are checked, so with two
      // includes missing the first one in this order is the one reported.
      DetailBinding2 registerOffice = DetailBinding2.bind(registerOffice_);
      id = R.id.certificate_item;
      View certificateItem_ = ViewBindings.findChildViewById(rootView, id);
      if (certificateItem_ == null) {
        break missingId;
      }
      DetailBinding2 certificateItem = DetailBinding2.bind(certificateItem_);
      id = R.id.address_item;
      View addressItem_ = ViewBindings.findChildViewById(rootView, id);
      if (addressItem_ == null) {
        break missingId;
      }
      DetailBinding2 addressItem = DetailBinding2.bind(addressItem_);
      id = R.id.register_area;
      View registerArea_ = ViewBindings.findChildViewById(rootView, id);
      if (registerArea_ == null) {
        break missingId;
      }
      DetailBinding2 registerArea = DetailBinding2.bind(registerArea_);
      id = R.id.register_to;
      View registerTo_ = ViewBindings.findChildViewById(rootView, id);
      if (registerTo_ == null) {
        break missingId;
      }
      DetailBinding2 registerTo = DetailBinding2.bind(registerTo_);
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      // The buttons are looked up from rootView, not from radioGroup, so they are found wherever
      // they sit in the layout.
      id = R.id.rb_all_pages;
      RadioButton rbAllPages = ViewBindings.findChildViewById(rootView, id);
      if (rbAllPages == null) {
        break missingId;
      }
      id = R.id.rb_unselect;
      RadioButton rbUnselect = ViewBindings.findChildViewById(rootView, id);
      if (rbUnselect == null) {
        break missingId;
      }
      id = R.id.rv_seats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }
      id = R.id.tv_ammount_to_pay;
      TextView tvAmmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmountToPay == null) {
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
      // Built only from a found view, so LoadingContainerBinding.bind is not passed null here.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Throws ClassCastException if the layout root is not a FrameLayout, after all fourteen
      // lookups have passed.
      return new FragmentDetailSeatsBinding((FrameLayout) rootView, tvCertificateType, registerOffice, certificateItem, addressItem, registerArea, registerTo, radioGroup, rbAllPages, rbUnselect, rvSeats, tvAmmountToPay, btnRequest, loadingContainer);
    }
    // getResourceName gives the package:type/entry form, which is the name put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
