/*
 * Places a RecyclerView and a nested loading-container binding under a NestedScrollView root, and
 * getRoot returns the scroll view. The constructor only stores the three references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
