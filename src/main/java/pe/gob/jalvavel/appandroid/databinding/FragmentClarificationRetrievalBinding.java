/*
 * Binds the four required views of layout fragment_clarification_retrieval to final fields.
 * inflate builds the layout and passes its root to bind. bind finds each view by id, wraps
 * loadingContainer in a LoadingContainerBinding and calls the private constructor. A missing view
 * makes bind throw, so an instance always holds all four.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.LoadingContainerBinding;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/fragment_clarification_retrieval.xml. */
public final class FragmentClarificationRetrievalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnSend;
    @NonNull
    public final LoadingContainerBinding loadingContainer;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    private FragmentClarificationRetrievalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSend,
            @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.loadingContainer = loadingContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClarificationRetrievalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's root rather than parent. Attaching,
        // when requested, is done by addView below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_clarification_retrieval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClarificationRetrievalBinding bind(@NonNull View rootView) {
        // The nested checks run in the order btnSend, loadingContainer, tvMessage, tvTitle. id
        // always holds the last id tried, so the message names the first view that was not found.
        // For example, a missing tvMessage ends the search before tvTitle is looked up.
        int id = R.id.btnSend;
        MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
        if (btnSend != null) {
            id = R.id.loadingContainer;
            View loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer != null) {
                id = R.id.tvMessage;
                TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The cast throws ClassCastException unless the layout's root is a
                        // ConstraintLayout.
                        return new FragmentClarificationRetrievalBinding((ConstraintLayout) rootView, btnSend,
                                LoadingContainerBinding.bind(loadingContainer), tvMessage, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
