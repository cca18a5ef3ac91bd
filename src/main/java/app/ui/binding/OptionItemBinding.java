/*
 * Wraps an option row built on a card. bind takes the row's root, casts it to CardView, and finds
 * an arrow image, an icon image and a text view by id. If one is missing, it throws
 * NullPointerException naming the first id that cannot be found. The resulting holder has kind 1
 * and uses the root card as both card and innerCard. getRoot returns that same card for every
 * kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OptionItemBinding implements ViewBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Declared as View although bind passes an ImageView, so callers must cast before using image
     * methods.
     */
    public final View iconImage;

    /**
     * Likewise held as a View; bind supplies the TextView found under tvOption.
     */
    public final View optionText;

    public OptionItemBinding(@NonNull CardView card,
                               @NonNull CardView innerCard,
                               @NonNull ImageView arrowImage,
                               @NonNull View iconImage,
                               @NonNull View optionText, int kind) {
        this.card = card;
        this.innerCard = innerCard;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.optionText = optionText;

        this.kind = kind;

    }

    @Override
    @NonNull
    public View getRoot() {
        switch (this.kind){
            case 1:
                return this.card;
            case 0:
                // With kind 0 the card is cast to MaterialCardView, which throws
                // ClassCastException if the root is a plain CardView. bind never uses kind 0.
                return (MaterialCardView) this.card;
            default:
                return this.card;
        }

    }
    // Selects how the root card is returned by getRoot().
    public final int kind;

    public static OptionItemBinding bind(@NonNull View root) {
        CardView card = (CardView) root;
        // No separate inner card is looked up; the root serves as both card and innerCard.
        CardView innerCard = card;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivArrow);
        if (arrowImage == null) {
            int id = R.id.ivArrow;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
        if (iconImage == null) {
            int id = R.id.ivIcon;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        TextView optionText = (TextView) ViewBindings.findChildViewById(root, R.id.tvOption);
        if (optionText == null) {
            int id = R.id.tvOption;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Kind 1 makes getRoot return the card without any further cast.
        return new OptionItemBinding(card, innerCard, arrowImage, iconImage, optionText,1);
    }
}
