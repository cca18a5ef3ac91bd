/*
 * Binds the office-route screen: a FragmentContainerView that hosts a child fragment, and a
 * loading overlay. Inflation follows the same inflate, attach-by-hand, bind sequence as the other
 * bindings here. bind looks up fragmentContainer and then the sectionBinding view, wraps the
 * latter with LoadingContainerBinding.bind, and defers to missing, which throws, when either
 * lookup returns null.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_office_route (written by hand; the build runs no binding generator). */
public final class FragmentOfficeRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * Although named sectionBinding, this is a LoadingContainerBinding built from the view with id
     * sectionBinding.
     */
    @NonNull
    public final LoadingContainerBinding sectionBinding;

    private FragmentOfficeRouteBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull LoadingContainerBinding sectionBinding) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.sectionBinding = sectionBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfficeRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfficeRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_office_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentOfficeRouteBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.sectionBinding;
        View sectionBindingView = ViewBindings.findChildViewById(rootView, id);
        if (sectionBindingView == null) {
            return missing(rootView, id);
        }
        LoadingContainerBinding sectionBinding = LoadingContainerBinding.bind(sectionBindingView);
        // Reached only with both views present; the root must be a ConstraintLayout, or this cast
        // throws ClassCastException.
        return new FragmentOfficeRouteBinding((ConstraintLayout) rootView, fragmentContainer, sectionBinding);
    }

    /**
     * Never returns; it throws a NullPointerException with the resource name of the missing id,
     * and bind returns its result only to end the branch.
     */
    private static FragmentOfficeRouteBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
