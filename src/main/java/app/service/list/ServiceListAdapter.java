/*
 * RecyclerView adapter that shows a list of ServiceItem rows. onCreateViewHolder inflates the row
 * layout and builds a ServiceItemBinding after confirming that each required child view exists.
 * onBindViewHolder fills the icon, title and optional subtitle from the item at that position and
 * attaches a ClickHandler2 to the card. The list given to the constructor is read directly for
 * both the count and binding.
 */
package app.service.list;

import alerta.ClickHandler2;

import app.camera.ImageCaptureHelper;

import databinding.ServiceItemBinding;
import option.ServiceOption;
import app.service.ServiceItem;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public final class ServiceListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Click callback taking a ServiceOption, public and mutable so it can be set after the adapter
     * is built.
     */
    public Function1<? super ServiceOption, Unit> onItemClick;

    public final List<ServiceItem> items;

    public ServiceListAdapter(List<ServiceItem> items) {
        this.items = items;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View itemView = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_service_item, parent, false);
        // missingId holds the ID of the view being looked up, so if any lookup returns null the
        // exception below names that view. The lookups go card, icon, chevron, subtitle, then
        // title.
        int missingId = R.id.card_item_layout;
        CardView cardItemLayout = (CardView) ViewBindings.findChildViewById(itemView, R.id.card_item_layout);
        if (cardItemLayout != null) {
            missingId = R.id.image_view_icon_start;
            ImageView imageViewIconStart = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image_view_icon_start);
            if (imageViewIconStart != null) {
                missingId = R.id.iv_chev_right;
                // The chevron must exist but is not kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_chev_right) != null) {
                    missingId = R.id.tv_subtitle;
                    TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_subtitle);
                    if (tvSubtitle != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
                        if (tvTitle != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // view must be one.
                            ServiceItemBinding itemBinding = new ServiceItemBinding((ConstraintLayout) itemView, cardItemLayout, imageViewIconStart, tvSubtitle, tvTitle);
                            return new ServiceItemViewHolder(itemBinding);
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup failed; for example, a missing tv_title reports
        // that ID's resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds list item data to UI elements
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ServiceItemViewHolder instances.
        ServiceItemViewHolder viewHolder = (ServiceItemViewHolder) holder;
        ServiceItem item = this.items.get(position);
        ServiceItemBinding binding = viewHolder.binding;
        binding.imageViewIconStart.setImageResource(item.icon);
        binding.tvTitle.setText(item.title);
        TextView tvSubtitle = binding.tvSubtitle;
        String subtitle = item.subtitle;
        tvSubtitle.setText(subtitle);
        // If subtitle is empty, don't show it
        if (subtitle.length() == 0) {
            tvSubtitle.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder may still be GONE from
            // an earlier empty subtitle.
            tvSubtitle.setVisibility(View.VISIBLE);
        }
        // The handler receives both this adapter and the bound item, and each bind replaces the
        // card's previous listener.
        ClickHandler2 clickHandler = new ClickHandler2(7, this, item);
        binding.cardItemLayout.setOnClickListener(clickHandler);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Provides a reference to the views within each data item
    public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 0 matches RecyclerView's default getItemViewType, since this adapter does not override
         * it and has a single row type.
         */
        public static final int viewType = 0;

        public final ServiceItemBinding binding;

        public ServiceItemViewHolder(ServiceItemBinding binding) {
            // binding.root becomes the holder's itemView.
            super(binding.root);
            this.binding = binding;
        }
    }

}
