/*
 * Binds the notifications screen's list and its loading overlay. Both inflate overloads inflate
 * the layout without attaching, add the root to the parent only on request, and then call bind.
 * bind looks up the RecyclerView and then the loading view, turns the latter into a
 * LoadingContainerBinding, and hands off to missing for the first view it cannot find.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_notificaciones (written by hand; the build runs no binding generator). */
public final class FragmentNotificacionesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    private FragmentNotificacionesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificacionesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificacionesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notificaciones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentNotificacionesBinding bind(@NonNull View rootView) {
        // The initial 0 is overwritten before any use; id is reassigned ahead of each lookup, so
        // missing receives the id that failed.
        int id = 0;
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // The return statement only ends the branch, since missing always throws.
            return missing(rootView, id);
        }
        id = R.id.loadingContainer;
        View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
        if (loadingContainerView == null) {
            return missing(rootView, id);
        }
        LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);
        return new FragmentNotificacionesBinding((FrameLayout) rootView, recyclerView, loadingContainer);
    }

    /**
     * Always throws a NullPointerException whose message holds the resource name of id; its return
     * type exists only so bind can write return missing(...).
     */
    private static FragmentNotificacionesBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
