/*
 * Binds the contact-info layout's four cards and five social icons to final fields, plus five
 * extra fields that point to some of those same objects. inflate creates the view tree and hands
 * its root to bind. bind finds each view by id, in field order, and calls missing as soon as one
 * is absent, which throws. Only a complete set of lookups reaches the private constructor. The
 * constructor stores the nine found views and then copies five of them into the alias fields, so
 * an alias and its source field always refer to the same view.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_contact_info (written by hand; the build runs no binding generator). */
public final class FragmentContactInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the layout's root to ScrollView, so the layout's top view
     * must be one.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialCardView cardItemLayoutPhone;
    @NonNull
    public final MaterialCardView cardItemLayoutPhoneFree;
    @NonNull
    public final MaterialCardView cardItemLayoutEmail;
    @NonNull
    public final MaterialCardView cardItemLayoutWeb;
    @NonNull
    public final ImageView imageViewIconSocialFacebook;
    @NonNull
    public final ImageView imageViewIconSocialYoutube;
    @NonNull
    public final ImageView imageViewIconSocialTwitter;
    @NonNull
    public final ImageView imageViewIconSocialLinkedin;
    @NonNull
    public final ImageView imageViewIconSocialInstagram;
    /** The same view as cardItemLayoutPhone, under the name the Java handlers read. */
    @NonNull
    public final MaterialCardView phoneView;
    /** The same view as cardItemLayoutPhoneFree, under the name the Java handlers read. */
    @NonNull
    public final MaterialCardView secondPhoneView;
    /** The same view as cardItemLayoutWeb, under the name the Java handlers read. */
    @NonNull
    public final MaterialCardView tvLink;
    /** The same view as imageViewIconSocialTwitter, under the name the Java handlers read. */
    @NonNull
    public final ImageView linkView;
    /** The same view as imageViewIconSocialLinkedin, under the name the Java handlers read. */
    @NonNull
    public final ImageView secondLinkView;

    /**
     * Takes no parameters for the alias fields and fills them from the card and icon arguments
     * instead. Each alias is therefore the same object as its source field and cannot drift from
     * it.
     */
    private FragmentContactInfoBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cardItemLayoutPhone, @NonNull MaterialCardView cardItemLayoutPhoneFree, @NonNull MaterialCardView cardItemLayoutEmail, @NonNull MaterialCardView cardItemLayoutWeb, @NonNull ImageView imageViewIconSocialFacebook, @NonNull ImageView imageViewIconSocialYoutube, @NonNull ImageView imageViewIconSocialTwitter, @NonNull ImageView imageViewIconSocialLinkedin, @NonNull ImageView imageViewIconSocialInstagram) {
        this.rootView = rootView;
        this.cardItemLayoutPhone = cardItemLayoutPhone;
        this.cardItemLayoutPhoneFree = cardItemLayoutPhoneFree;
        this.cardItemLayoutEmail = cardItemLayoutEmail;
        this.cardItemLayoutWeb = cardItemLayoutWeb;
        this.imageViewIconSocialFacebook = imageViewIconSocialFacebook;
        this.imageViewIconSocialYoutube = imageViewIconSocialYoutube;
        this.imageViewIconSocialTwitter = imageViewIconSocialTwitter;
        this.imageViewIconSocialLinkedin = imageViewIconSocialLinkedin;
        this.imageViewIconSocialInstagram = imageViewIconSocialInstagram;
        // Five of the nine views get a second name. cardItemLayoutEmail,
        // imageViewIconSocialFacebook, imageViewIconSocialYoutube and imageViewIconSocialInstagram
        // have none.
        this.phoneView = cardItemLayoutPhone;
        this.secondPhoneView = cardItemLayoutPhoneFree;
        this.tvLink = cardItemLayoutWeb;
        this.linkView = imageViewIconSocialTwitter;
        this.secondLinkView = imageViewIconSocialLinkedin;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of parent, which is the
        // view bind requires. Attaching is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentContactInfoBinding bind(@NonNull View rootView) {
        int id = 0;
        // Each step sets id before its lookup, so when a lookup fails, missing receives the id of
        // the view that was not found.
        id = R.id.cardItemLayoutPhone;
        MaterialCardView cardItemLayoutPhone = ViewBindings.findChildViewById(rootView, id);
        if (cardItemLayoutPhone == null) {
            // missing always throws, so this return never completes. Declaring missing with the
            // binding's return type lets each failed branch be written as a return. The first
            // absent view ends the method, so later ids are never searched for.
            return missing(rootView, id);
        }
        id = R.id.cardItemLayoutPhoneFree;
        MaterialCardView cardItemLayoutPhoneFree = ViewBindings.findChildViewById(rootView, id);
        if (cardItemLayoutPhoneFree == null) {
            return missing(rootView, id);
        }
        id = R.id.cardItemLayoutEmail;
        MaterialCardView cardItemLayoutEmail = ViewBindings.findChildViewById(rootView, id);
        if (cardItemLayoutEmail == null) {
            return missing(rootView, id);
        }
        id = R.id.cardItemLayoutWeb;
        MaterialCardView cardItemLayoutWeb = ViewBindings.findChildViewById(rootView, id);
        if (cardItemLayoutWeb == null) {
            return missing(rootView, id);
        }
        id = R.id.imageViewIconSocialFacebook;
        ImageView imageViewIconSocialFacebook = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIconSocialFacebook == null) {
            return missing(rootView, id);
        }
        id = R.id.imageViewIconSocialYoutube;
        ImageView imageViewIconSocialYoutube = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIconSocialYoutube == null) {
            return missing(rootView, id);
        }
        id = R.id.imageViewIconSocialTwitter;
        ImageView imageViewIconSocialTwitter = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIconSocialTwitter == null) {
            return missing(rootView, id);
        }
        id = R.id.imageViewIconSocialLinkedin;
        ImageView imageViewIconSocialLinkedin = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIconSocialLinkedin == null) {
            return missing(rootView, id);
        }
        id = R.id.imageViewIconSocialInstagram;
        ImageView imageViewIconSocialInstagram = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIconSocialInstagram == null) {
            return missing(rootView, id);
        }
        // All nine views have been found by this point. The cast still throws ClassCastException
        // if the layout's root is not a ScrollView.
        return new FragmentContactInfoBinding((ScrollView) rootView, cardItemLayoutPhone, cardItemLayoutPhoneFree, cardItemLayoutEmail, cardItemLayoutWeb, imageViewIconSocialFacebook, imageViewIconSocialYoutube, imageViewIconSocialTwitter, imageViewIconSocialLinkedin, imageViewIconSocialInstagram);
    }

    /**
     * Builds the message from getResourceName, which gives the id's full package:type/entry name.
     * The method never returns normally, so its declared return type is never actually produced.
     */
    private static FragmentContactInfoBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
