/*
 * Binds the login screen: the enter button, a loading overlay, the email and password inputs and
 * the link to recovery. inflate inflates without attaching, adds the root to the parent when
 * asked, and hands it to bind. bind checks each required view in turn with nested null tests. It
 * builds the binding in the innermost branch; otherwise control falls through to a
 * NullPointerException naming the first view not found.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/fragment_login.xml. */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton actionEnter;
    /**
     * Unlike the other bindings here that have a loading overlay, this one is kept as a bare
     * FrameLayout, not wrapped in a LoadingContainerBinding.
     */
    @NonNull
    public final FrameLayout loadingContainer;
    /**
     * A TextInputLayout, not the text field itself; the entered text is reached through its
     * getEditText().
     */
    @NonNull
    public final TextInputLayout textInputEmail;
    @NonNull
    public final TextInputLayout textInputPassword;
    @NonNull
    public final TextView textViewGoToRecovery;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionEnter,
            @NonNull FrameLayout loadingContainer, @NonNull TextInputLayout textInputEmail,
            @NonNull TextInputLayout textInputPassword, @NonNull TextView textViewGoToRecovery) {
        this.rootView = rootView;
        this.actionEnter = actionEnter;
        this.loadingContainer = loadingContainer;
        this.textInputEmail = textInputEmail;
        this.textInputPassword = textInputPassword;
        this.textViewGoToRecovery = textViewGoToRecovery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view. The view is then added by hand only when requested, and parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each lookup updates id before searching, so when a test fails and control drops out of
        // the nesting, id still names the missing view; for example, a missing textInputPassword
        // leaves id at R.id.textInputPassword.
        int id = R.id.actionEnter;
        MaterialButton actionEnter = ViewBindings.findChildViewById(rootView, id);
        if (actionEnter != null) {
            id = R.id.loadingContainer;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer != null) {
                id = R.id.textInputEmail;
                TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
                if (textInputEmail != null) {
                    id = R.id.textInputPassword;
                    TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
                    if (textInputPassword != null) {
                        id = R.id.textViewGoToRecovery;
                        TextView textViewGoToRecovery = ViewBindings.findChildViewById(rootView, id);
                        if (textViewGoToRecovery != null) {
                            // Runs only when all five views were found; casting the root to
                            // ConstraintLayout throws ClassCastException for a layout with another
                            // root type.
                            return new FragmentLoginBinding((ConstraintLayout) rootView, actionEnter, loadingContainer,
                                    textInputEmail, textInputPassword, textViewGoToRecovery);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
