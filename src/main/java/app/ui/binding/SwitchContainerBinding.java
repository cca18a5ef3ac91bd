/*
 * Wraps a single container whose root may be a FrameLayout or a ConstraintLayout, with layoutType
 * telling which. There are no child-view fields, and getRoot casts the stored root according to
 * layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchContainerBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final ViewGroup rootView;

  public SwitchContainerBinding(@NonNull ViewGroup rootView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // type 0 has a FrameLayout root, every other type a ConstraintLayout
    switch (layoutType) {
      case 0:
        // A root that does not match layoutType makes this cast, or the default one, throw
        // ClassCastException.
        return (FrameLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
