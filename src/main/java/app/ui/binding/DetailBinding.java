/*
 * Holds final references to a detail view with a title, a subtitle, an image, a button, a text
 * input layout and a nested loading-container binding under a ConstraintLayout, each set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final ImageView imageView;
    public final TextInputLayout textInputLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * titleView and subtitleView are the second and third parameters though declared last among
     * the fields; both are TextView, so reversing them compiles and shows the title in the
     * subtitle slot.
     */
    public DetailBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView, MaterialButton button, ImageView imageView, LoadingContainerBinding contentBinding, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.button = button;
        this.imageView = imageView;
        this.contentBinding = contentBinding;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Returns the same ConstraintLayout passed as the first argument.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
