/*
 * Stores a constraint-layout root, a second constraint layout and an image view, and getRoot
 * returns the first. The constructor only assigns fields, with no lookups or checks, so the caller
 * supplies views already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ImageView imageView;

  public DualLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
