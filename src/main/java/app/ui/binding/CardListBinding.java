/*
 * Inflates a detail layout made of two card sections, each with its own RecyclerView, plus an
 * included loading layout, and exposes them as fields. inflate is the only entry point. It
 * inflates the layout, optionally attaches it to the parent, then finds each required child by id
 * in a fixed order. If a child is missing, it throws NullPointerException naming that child's
 * resource. Only the views a caller needs afterwards are stored, and getRoot returns the scroll
 * view at the top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialCardView cardA;

    @NonNull
    public final MaterialCardView cardB;

    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final RecyclerView recyclerA;

    @NonNull
    public final RecyclerView recyclerB;

    public CardListBinding(@NonNull NestedScrollView root,
                            @NonNull MaterialCardView cardA,
                            @NonNull MaterialCardView cardB,
                            @NonNull LoadingContainerBinding loadingInclude,
                            @NonNull RecyclerView recyclerA,
                            @NonNull RecyclerView recyclerB) {
        this.root = root;
        this.cardA = cardA;
        this.cardB = cardB;
        this.loadingInclude = loadingInclude;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attachToRoot set to false keeps the returned view as the layout's own
        // root rather than the parent, while the parent still supplies layout params. Attaching is
        // then done by hand on the next line.
        View root = inflater.inflate(R.layout.fragment_alerta_mandato_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Each lookup searches the subtree under root. Because the checks run in this order, when
        // several views are missing the exception names the earliest one, starting with
        // box_list_correo.
        MaterialCardView cardA = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.box_list_correo);
        if (cardA == null) {
            int idx = R.id.box_list_correo;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        MaterialCardView cardB = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.box_list_sms);
        if (cardB == null) {
            int idx = R.id.box_list_sms;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        // The container must exist but is not stored. Its lookup only makes inflation fail at once
        // when the view is absent.
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.container);
        if (container == null) {
            int idx = R.id.container;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        View loadingView = ViewBindings.findChildViewById(root, R.id.loading_container);
        if (loadingView == null) {
            int idx = R.id.loading_container;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }
        // The included layout's root is cast to ConstraintLayout, so a different root type there
        // throws ClassCastException.
        ConstraintLayout loadingRoot = (ConstraintLayout) loadingView;
        // The same included root is passed as both view arguments of the loading holder.
        LoadingContainerBinding loadingInclude = new LoadingContainerBinding(1, loadingRoot, loadingRoot);

        RecyclerView recyclerA = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list_alerta_correo);
        if (recyclerA == null) {
            int idx = R.id.rv_list_alerta_correo;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        RecyclerView recyclerB = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list_alerta_sms);
        if (recyclerB == null) {
            int idx = R.id.rv_list_alerta_sms;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        // Like the container, the status card is only checked for presence and is not kept.
        CardView sectionHeader = (CardView) ViewBindings.findChildViewById(root, R.id.statusContainer);
        if (sectionHeader == null) {
            int idx = R.id.statusContainer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idx)));
        }

        // The cast to NestedScrollView requires the layout's top element to be one. The cards,
        // loading holder and lists are passed in constructor order.
        return new CardListBinding((NestedScrollView) root, cardA, cardB, loadingInclude, recyclerA, recyclerB);
    }
}
