/*
 * Holds the views of one search result row, handed over already found, since there is no inflate
 * or bind. root and card are separate fields of the same type, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the office search results (layout layout_item_search_map), built by
 * app.office.search.OfficeSearchAdapter; the card is the row's root.
 */
public final class ItemSearchMapBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView address;
    @NonNull
    public final AppCompatTextView distance;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Nothing checks that the views are non-null or inside root; the caller's lookups decide that.
     */
    public ItemSearchMapBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView card, @NonNull AppCompatImageView icon,
                                @NonNull AppCompatTextView address, @NonNull AppCompatTextView distance, @NonNull AppCompatTextView title) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.address = address;
        this.distance = distance;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
