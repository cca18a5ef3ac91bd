/*
 * Gives typed access to a layout whose root is a NestedScrollView holding two RecyclerViews and an
 * included loading container, which is kept as a nested binding. inflate creates the view tree
 * without attaching it and hands the root to bind. bind finds each view in order and throws on the
 * first one missing, so a returned instance has every field non-null.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_mandato_detail, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCymeLinDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.rv_list_alerta_correo; the field name does not follow the ID.
   */
  @NonNull
  public final RecyclerView primaryRecycler;

  /**
   * Found under R.id.rv_list_alerta_sms.
   */
  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public and unchecked; only bind guarantees that every argument was found.
   */
  public FragmentCymeLinDetailBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView primaryRecycler, @NonNull RecyclerView secondaryRecycler, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCymeLinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCymeLinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_alerta_mandato_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCymeLinDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's ID, so
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.rv_list_alerta_correo;
      RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }
      id = R.id.rv_list_alerta_sms;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The nested binding is built only from a view already found, so
      // LoadingContainerBinding.bind is not passed null here.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentCymeLinDetailBinding((NestedScrollView) rootView, primaryRecycler, secondaryRecycler, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
