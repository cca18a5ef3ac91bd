/*
 * Binds the list screen: inflate builds the view tree, looks up a button, a loading container and
 * a RecyclerView by id, and wraps them in this final-field holder whose getRoot returns the
 * NestedScrollView. inflate fails fast with a NullPointerException naming the first missing view,
 * so a binding it returns has all three children present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pe.gob.jalvavel.appandroid.R;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton button;
    public final LoadingContainerBinding contentBinding;
    public final RecyclerView recyclerView;

    public ListScreenBinding(NestedScrollView scrollView, MaterialButton button, LoadingContainerBinding contentBinding, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }

    /** R.layout.fragment_alerta_partida_list, the watched partidas (AlertaPartidaListFragment). */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the lookups run before the view joins the parent;
        // attaching is done by hand below. When attachToParent is true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_alerta_partida_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        MaterialButton button = ViewBindings.findChildViewById(root, R.id.btn_add_partida);
        View loading = ViewBindings.findChildViewById(root, R.id.loading_container);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.rv_partidas);
        if (button == null || loading == null || recyclerView == null) {
            // Reports the first missing view in lookup order: if the button is found but the
            // loading container is absent, id is R.id.loading_container even when the RecyclerView
            // is missing too.
            int id = button == null ? R.id.btn_add_partida : loading == null ? R.id.loading_container : R.id.rv_partidas;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root is a NestedScrollView; any other root type throws
        // ClassCastException here.
        return new ListScreenBinding((NestedScrollView) root, button, LoadingContainerBinding.bind(loading), recyclerView);
    }
}
