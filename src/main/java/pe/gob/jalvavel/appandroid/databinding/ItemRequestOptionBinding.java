package pe.gob.jalvavel.appandroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/item_request_option.xml, one option of the request status screen. */
public final class ItemRequestOptionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView iconImage;
    /**
     * Never looked up by id: bind passes the root card here, so innerCard and getRoot() are the
     * same object.
     */
    @NonNull
    public final CardView innerCard;
    @NonNull
    public final TextView optionText;

    /**
     * Private, so bind is the only way to build one.
     */
    private ItemRequestOptionBinding(@NonNull CardView rootView, @NonNull ImageView iconImage,
            @NonNull CardView innerCard, @NonNull TextView optionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.innerCard = innerCard;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRequestOptionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the first missing view:
        // iconImage is checked before optionText.
        int id = R.id.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.optionText;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText != null) {
                // A root that is not a CardView fails here with a ClassCastException.
                CardView card = (CardView) rootView;
                return new ItemRequestOptionBinding(card, iconImage, card, optionText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
