/*
 * Wraps the inflated contact-send layout and holds typed references to its image preview, its
 * message field, its attach and photo actions, its send button and the nested loading container
 * binding. Callers get an instance from inflate, which inflates the layout and delegates to bind,
 * or from bind on a root inflated elsewhere. bind looks up each view by ID in a fixed order and
 * throws at the first one missing, so every instance it returns has a non-null reference in every
 * field. All fields are final and set once, in the private constructor.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_contact_send (written by hand; the build runs no binding generator). */
public final class FragmentContactSendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imagePreviewView;
    @NonNull
    public final TextInputEditText etMessage;
    @NonNull
    public final TextView actionContactAttach;
    @NonNull
    public final TextView actionContactPhoto;
    @NonNull
    public final MaterialButton actionContactSend;
    /**
     * Binding of the included loading layout, built from the view found under
     * R.id.loadingContainer rather than kept as a plain view reference.
     */
    @NonNull
    public final LoadingContainerBinding loadingContainer;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentContactSendBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePreviewView, @NonNull TextInputEditText etMessage, @NonNull TextView actionContactAttach, @NonNull TextView actionContactPhoto, @NonNull MaterialButton actionContactSend, @NonNull LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.imagePreviewView = imagePreviewView;
        this.etMessage = etMessage;
        this.actionContactAttach = actionContactAttach;
        this.actionContactPhoto = actionContactPhoto;
        this.actionContactSend = actionContactSend;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentContactSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // rather than the layout's own root, and bind would search and cast the wrong view.
        // Passing parent still lets the root take its layout params from it.
        View root = inflater.inflate(R.layout.fragment_contact_send, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentContactSendBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so missing can name the view that was not
        // found.
        int id = 0;
        // Lookups run in field order, so when several views are absent only the first in this
        // order is reported.
        id = R.id.imagePreviewView;
        // ViewBindings.findChildViewById searches the views under rootView; null means the layout
        // has no view with this ID.
        ImageView imagePreviewView = ViewBindings.findChildViewById(rootView, id);
        if (imagePreviewView == null) {
            // missing never returns normally, and returning its result lets the compiler accept
            // this line as an exit from bind.
            return missing(rootView, id);
        }
        id = R.id.etMessage;
        TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
        if (etMessage == null) {
            return missing(rootView, id);
        }
        id = R.id.actionContactAttach;
        TextView actionContactAttach = ViewBindings.findChildViewById(rootView, id);
        if (actionContactAttach == null) {
            return missing(rootView, id);
        }
        id = R.id.actionContactPhoto;
        TextView actionContactPhoto = ViewBindings.findChildViewById(rootView, id);
        if (actionContactPhoto == null) {
            return missing(rootView, id);
        }
        id = R.id.actionContactSend;
        MaterialButton actionContactSend = ViewBindings.findChildViewById(rootView, id);
        if (actionContactSend == null) {
            return missing(rootView, id);
        }
        id = R.id.loadingContainer;
        View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
        if (loadingContainerView == null) {
            return missing(rootView, id);
        }
        // The nested binding is created only after its view has been found, so
        // LoadingContainerBinding.bind is never handed null from here.
        LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here, after every ID has been found.
        return new FragmentContactSendBinding((FrameLayout) rootView, imagePreviewView, etMessage, actionContactAttach, actionContactPhoto, actionContactSend, loadingContainer);
    }

    /**
     * Always throws: it turns id into its resource name, in package:type/entry form, and puts that
     * name in the NullPointerException message.
     */
    private static FragmentContactSendBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
