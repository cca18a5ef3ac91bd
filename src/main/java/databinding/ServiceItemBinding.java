/*
 * Holds the views of one services menu card as public fields, so callers fill the card without
 * further view lookups; getRoot exposes the outer ConstraintLayout that wraps the card.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.layout_service_item (one services menu card), built by ServiceListAdapter. */
public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardItemLayout;

    @NonNull
    public final ImageView imageViewIconStart;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Does no lookup or check of its own, so each argument must be a view already found in the
     * inflated card layout.
     */
    public ServiceItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardItemLayout,
            @NonNull ImageView imageViewIconStart, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.root = root;
        this.cardItemLayout = cardItemLayout;
        this.imageViewIconStart = imageViewIconStart;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
