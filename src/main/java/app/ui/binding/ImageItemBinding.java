/*
 * Pairs a ConstraintLayout root with an ImageView and a nested DualLayoutBinding section; the
 * constructor stores the given views without checks, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final DualLayoutBinding sectionBinding;
    public final ImageView imageView;
    public ImageItemBinding(
        ConstraintLayout rootLayout,
        DualLayoutBinding sectionBinding,
        ImageView imageView) {
        this.rootLayout = rootLayout;
        this.sectionBinding = sectionBinding;
        this.imageView = imageView;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
