/*
 * Groups a ConstraintLayout root with a FragmentContainerView and a nested LoadingContainerBinding
 * section; getRoot returns the layout, and the container and section are reached through the
 * public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The section is its own binding object, so its views are reached through it rather than
     * through fields of this class.
     */
    public final LoadingContainerBinding sectionBinding;
    public final FragmentContainerView fragmentContainer;
    public ContainerBinding(
        ConstraintLayout rootLayout,
        LoadingContainerBinding sectionBinding,
        FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.sectionBinding = sectionBinding;
        this.fragmentContainer = fragmentContainer;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
