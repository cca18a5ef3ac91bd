/*
 * Gives typed access to a layout with a ConstraintLayout root that holds the add button btnAdd,
 * the RecyclerView rvListMandatos and an included loading container kept as a nested binding.
 * inflate inflates the layout and delegates to bind, and bind can also wrap a root inflated
 * elsewhere. Views are found in field order, and the first missing ID ends bind with a
 * NullPointerException that names it.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_cyme_lin_list, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentCymeLinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final RecyclerView rvListMandatos;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public and unchecked, unlike bind, so direct callers must pass views that exist.
   */
  public FragmentCymeLinListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd, @NonNull RecyclerView rvListMandatos, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvListMandatos = rvListMandatos;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCymeLinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCymeLinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to ConstraintLayout;
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_cyme_lin_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCymeLinListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw below, with id holding the ID that was not found.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.rv_list_mandatos;
      RecyclerView rvListMandatos = ViewBindings.findChildViewById(rootView, id);
      if (rvListMandatos == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // Created only after its view was found, so LoadingContainerBinding.bind never receives null
      // from this path.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCymeLinListBinding((ConstraintLayout) rootView, btnAdd, rvListMandatos, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
