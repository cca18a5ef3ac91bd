/*
 * Holds final references to an image, a button, a TextView, a RecyclerView, an inner
 * ConstraintLayout and a nested loading-container binding, all under a NestedScrollView root so
 * the image and the list scroll together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ImageListBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton button;
    /**
     * Inner layout; the root returned by getRoot is scrollView, not this.
     */
    public final ConstraintLayout layout;
    public final LoadingContainerBinding contentBinding;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The order differs from the fields: imageView is third and layout last, so callers must
     * follow this parameter list rather than the declarations.
     */
    public ImageListBinding(NestedScrollView scrollView, MaterialButton button, ImageView imageView, LoadingContainerBinding contentBinding, RecyclerView recyclerView, TextView textView, ConstraintLayout layout) {
        this.scrollView = scrollView;
        this.button = button;
        this.imageView = imageView;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
