/*
 * Binds a loading container that may be rooted in a FrameLayout or a ConstraintLayout, and
 * layoutType records which. bind handles only the ConstraintLayout case. The public constructor
 * can build either kind, and getRoot casts the root according to layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingContainerBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View container;

  /**
   * container comes before rootView here, but the field assignments below do not follow that
   * order; bind passes the same view for both.
   */
  public LoadingContainerBinding(int layoutType, @NonNull View container,
      @NonNull ViewGroup rootView) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    // type 0 has a FrameLayout root, every other type a ConstraintLayout
    switch (layoutType) {
      case 0:
        // If a type 0 binding was built with a root that is not a FrameLayout, this cast throws
        // ClassCastException; the same happens in the default branch for any other type with a
        // non-ConstraintLayout root.
        return (FrameLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static LoadingContainerBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, so every layout bound
    // this way needs a ConstraintLayout at its top; the result is always type 1.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new LoadingContainerBinding(1, layout, layout);
  }
}
