/*
 * RecyclerView adapter listing offices from a search, with text filtering. It keeps the full list
 * given at construction and a separate displayed list that starts empty and is filled by
 * OfficeSearchFilter's publishResults, so no rows show until a filter has run. Each row is
 * inflated from the search map item layout and bound to its office name, address, distance and
 * type icon. Taps are forwarded to the click function.
 */
package app.office.search;

import app.camera.ImageCaptureHelper;
import app.ui.binding.ItemSearchMapBinding;
import app.ui.edittext.RouteClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfficeSearchAdapter extends RecyclerView.Adapter<OfficeSearchAdapter.OfficeViewHolder> implements Filterable {
    /**
     * Source list for filtering; neither the adapter nor its filter modifies it.
     */
    public final List<ListOfficeResultItem> allItems;
    /**
     * The rows currently shown; the item count and bind positions refer to this list, not to
     * allItems.
     */
    public final List<ListOfficeResultItem> filteredItems;
    public final Function1<ListOfficeResultItem, Unit> onItemClick;

    /**
     * Keeps the caller's list as given, without copying it.
     */
    public OfficeSearchAdapter(List<ListOfficeResultItem> allItems, ItemClickNavigator onClickFuntion) {
        this.allItems = allItems;
        this.filteredItems = new ArrayList<>();
        this.onItemClick = onClickFuntion;
    }

    @Override
    public final int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        // Each call makes a new filter object, and every such filter writes into this adapter's
        // filteredItems.
        return new OfficeSearchFilter(this);
    }

    @Override
    public final OfficeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_item_search_map, parent, false);
        MaterialCardView card = (MaterialCardView) itemView;
        // Tracks which child view is being looked up, for the error message below
        int missingId = R.id.iv_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.iv_icon);
        // Each lookup runs only if the previous view was found, and missingId advances just before
        // it. On failure it therefore names the first missing view: with icon and address present
        // but tv_distance absent, it stays at tv_distance.
        if (icon != null) {
            missingId = R.id.tv_address;
            AppCompatTextView address = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_address);
            if (address != null) {
                missingId = R.id.tv_distance;
                AppCompatTextView distance = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_distance);
                if (distance != null) {
                    missingId = R.id.tv_title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
                    if (title != null) {
                        // The card is passed twice, once as the root and once as the card view.
                        ItemSearchMapBinding binding = new ItemSearchMapBinding(card, card, icon, address, distance, title);
                        return new OfficeViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(OfficeViewHolder holder, int position) {
        // position indexes filteredItems, which keeps it consistent with getItemCount.
        holder.bind(filteredItems.get(position), onItemClick);
    }

    public static final class OfficeViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final ItemSearchMapBinding binding;

        public OfficeViewHolder(ItemSearchMapBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * The texts, the icon and a fresh click listener are set on every bind, so a recycled
         * holder's listener carries the item it was last bound to.
         */
        public void bind(ListOfficeResultItem item, Function1<ListOfficeResultItem, Unit> onClickFuntion) {
            binding.title.setText(item.getOffice());
            binding.address.setText(item.getAddress());
            binding.distance.setText(item.getDistance());
            binding.icon.setImageResource(getIconResourceByType(item.getType()));

            binding.card.setOnClickListener(new RouteClickListener(onClickFuntion, item, 1));
        }

        private int getIconResourceByType(String type) {
            // Switching on a null type throws NullPointerException; unknown types fall back to the
            // Oficina Otras icon, the same one that type uses.
            switch (type) {
                case "Oficina Otras":
                    return R.drawable.ic_office_type_oficina_otras;
                case "Zona Registral":
                    return R.drawable.ic_office_type_zona_registral;
                case "Tribunal Registral":
                    return R.drawable.ic_office_type_tribunal_registral;
                case "Sede Central":
                    return R.drawable.ic_office_type_sede_central;
                case "Oficina Receptora":
                    return R.drawable.ic_office_type_of_receptora;
                case "Oficina Registral":
                    return R.drawable.ic_office_type_of_registral;
                default:
                    return R.drawable.ic_office_type_oficina_otras;
            }
        }
    }
}
