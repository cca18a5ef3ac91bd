/*
 * Holds a list screen under a constraint-layout root: a RecyclerView, a status text and a nested
 * loading-container binding. The constructor stores the three children, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding; its getRoot gives the loading view that is shown or hidden around the list.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  public RecyclerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
