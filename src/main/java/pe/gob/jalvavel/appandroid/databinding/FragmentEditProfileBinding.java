/*
 * Gives typed access to an edit-profile layout: an avatar ImageView and its FrameLayout container,
 * text fields for names, both last names, birthday, document number, email and mobile phone, the
 * pickers tvGender and tvDNIType, a save button and the nested loading container binding. Six
 * views are also exposed under a second field name, and the constructor sets each pair from the
 * same argument, so both names always refer to one view object. inflate inflates the layout and
 * passes the root to bind, which looks the views up in field order and throws on the first one
 * missing. As a result, every field of an instance is non-null.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_edit_profile (written by hand; the build runs no binding generator). */
public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Looked up by its own ID, separately from the root, even though both are FrameLayouts.
     */
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final TextInputEditText etNames;
    @NonNull
    public final TextInputEditText etFirstLastname;
    @NonNull
    public final TextInputEditText etSecondLastname;
    @NonNull
    public final TextInputEditText etBirthday;
    @NonNull
    public final MaterialAutoCompleteTextView tvGender;
    @NonNull
    public final MaterialAutoCompleteTextView tvDNIType;
    @NonNull
    public final TextInputEditText etDNI;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etMobilePhone;
    @NonNull
    public final MaterialButton btnSave;
    /**
     * Nested binding built from the view found under R.id.loadingContainer.
     */
    @NonNull
    public final LoadingContainerBinding loadingContainer;
    /** The same view as ivAvatar, under the name the Java handlers read. */
    @NonNull
    public final ImageView avatarField;
    /** The same view as etNames, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText namesField;
    /** The same view as etFirstLastname, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText lastNamesField;
    /** The same view as etEmail, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText emailField;
    /** The same view as etMobilePhone, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText phoneField;
    /** The same view as etBirthday, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText birthdateField;

    /**
     * Private, so instances come only from bind; the alias fields take no parameters of their own
     * and are filled from the matching views.
     */
    private FragmentEditProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull FrameLayout avatarContainer, @NonNull TextInputEditText etNames, @NonNull TextInputEditText etFirstLastname, @NonNull TextInputEditText etSecondLastname, @NonNull TextInputEditText etBirthday, @NonNull MaterialAutoCompleteTextView tvGender, @NonNull MaterialAutoCompleteTextView tvDNIType, @NonNull TextInputEditText etDNI, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etMobilePhone, @NonNull MaterialButton btnSave, @NonNull LoadingContainerBinding loadingContainer) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.avatarContainer = avatarContainer;
        this.etNames = etNames;
        this.etFirstLastname = etFirstLastname;
        this.etSecondLastname = etSecondLastname;
        this.etBirthday = etBirthday;
        this.tvGender = tvGender;
        this.tvDNIType = tvDNIType;
        this.etDNI = etDNI;
        this.etEmail = etEmail;
        this.etMobilePhone = etMobilePhone;
        this.btnSave = btnSave;
        this.loadingContainer = loadingContainer;
        // Aliases come from the same parameters as their originals, so each pair holds one object.
        // lastNamesField covers etFirstLastname only, and avatarContainer, etSecondLastname,
        // tvGender, tvDNIType, etDNI, btnSave and loadingContainer have no alias.
        this.avatarField = ivAvatar;
        this.namesField = etNames;
        this.lastNamesField = etFirstLastname;
        this.emailField = etEmail;
        this.phoneField = etMobilePhone;
        this.birthdateField = etBirthday;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts;
        // with true LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that missing can name the absent view.
        int id = 0;
        // Lookups run in field order; when several views are absent, only the first in this order
        // is reported.
        id = R.id.ivAvatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar == null) {
            // missing never returns normally; returning its result lets the compiler treat this
            // line as an exit from bind.
            return missing(rootView, id);
        }
        id = R.id.avatarContainer;
        // Each lookup is assigned to its declared class, so a view of another class under this ID
        // throws ClassCastException at this assignment rather than a missing-view error.
        FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
        if (avatarContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.etNames;
        TextInputEditText etNames = ViewBindings.findChildViewById(rootView, id);
        if (etNames == null) {
            return missing(rootView, id);
        }
        id = R.id.etFirstLastname;
        TextInputEditText etFirstLastname = ViewBindings.findChildViewById(rootView, id);
        if (etFirstLastname == null) {
            return missing(rootView, id);
        }
        id = R.id.etSecondLastname;
        TextInputEditText etSecondLastname = ViewBindings.findChildViewById(rootView, id);
        if (etSecondLastname == null) {
            return missing(rootView, id);
        }
        id = R.id.etBirthday;
        TextInputEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
        if (etBirthday == null) {
            return missing(rootView, id);
        }
        id = R.id.tvGender;
        MaterialAutoCompleteTextView tvGender = ViewBindings.findChildViewById(rootView, id);
        if (tvGender == null) {
            return missing(rootView, id);
        }
        id = R.id.tvDNIType;
        MaterialAutoCompleteTextView tvDNIType = ViewBindings.findChildViewById(rootView, id);
        if (tvDNIType == null) {
            return missing(rootView, id);
        }
        id = R.id.etDNI;
        TextInputEditText etDNI = ViewBindings.findChildViewById(rootView, id);
        if (etDNI == null) {
            return missing(rootView, id);
        }
        id = R.id.etEmail;
        TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
        if (etEmail == null) {
            return missing(rootView, id);
        }
        id = R.id.etMobilePhone;
        TextInputEditText etMobilePhone = ViewBindings.findChildViewById(rootView, id);
        if (etMobilePhone == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            return missing(rootView, id);
        }
        id = R.id.loadingContainer;
        View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
        if (loadingContainerView == null) {
            return missing(rootView, id);
        }
        // The nested binding is built only after its view was found, so
        // LoadingContainerBinding.bind is not handed null here.
        LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);
        // Throws ClassCastException if the layout root is not a FrameLayout, after every lookup
        // has passed.
        return new FragmentEditProfileBinding((FrameLayout) rootView, ivAvatar, avatarContainer, etNames, etFirstLastname, etSecondLastname, etBirthday, tvGender, tvDNIType, etDNI, etEmail, etMobilePhone, btnSave, loadingContainer);
    }

    /**
     * Always throws a NullPointerException whose message carries the resource name of id, in
     * package:type/entry form.
     */
    private static FragmentEditProfileBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
