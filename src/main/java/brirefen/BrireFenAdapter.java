/*
 * A RecyclerView adapter that shows one row for each ItemDetail in a list. It keeps the given list
 * by reference and does not copy it. onCreateViewHolder inflates the office detail item layout and
 * wraps its two TextViews in a ViewSwitchBinding. onBindViewHolder then writes the item at each
 * position into that binding.
 */
package brirefen;

import app.camera.ImageCaptureHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewSwitchBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

public final class BrireFenAdapter extends RecyclerView.Adapter<BrireFenAdapter.DetailViewHolder> {

    /**
     * getItemCount and onBindViewHolder both read this list, so positions are valid only while it
     * keeps the size last reported.
     */
    public final List<ItemDetail> items;

    public BrireFenAdapter(ArrayList<ItemDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        ItemDetail item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // The title is written to labelB and the detail to labelA.
        holder.binding.labelB.setText(item.title);
        holder.binding.labelA.setText(item.detail);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_detail_item_office, parent, false);

        // id records which lookup is in progress, so the exception names the view that is missing.
        // If tv_subtitle is absent, id stays tv_subtitle. If tv_subtitle is found but tv_tittle is
        // absent, id has already become tv_tittle.
        int id = R.id.tv_subtitle;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
        if (subtitleView != null) {
            id = R.id.tv_tittle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tittle);
            if (titleView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                ViewSwitchBinding binding = new ViewSwitchBinding((LinearLayout) view, subtitleView, titleView, 0);
                return new DetailViewHolder(binding);
            }
        }

        // Execution reaches here only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {

        public final ViewSwitchBinding binding;

        public DetailViewHolder(ViewSwitchBinding binding) {
            // The holder's item view is the binding's root group, which is cast back to
            // LinearLayout for RecyclerView.ViewHolder.
            super((LinearLayout) binding.group);
            this.binding = binding;
        }
    }
}
