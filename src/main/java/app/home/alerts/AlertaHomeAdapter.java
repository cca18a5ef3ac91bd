/*
 * Shows AlertaHomeItem entries as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout, checks that every expected child view exists, and wraps the views in a binding kept by
 * the ViewHolder. onBindViewHolder fills the card from the item at that position and attaches an
 * ItemClickListener of kind 0, which navigates to the item's destination when it has one. The list
 * passed to the constructor is stored by reference, so changes to it show only after the adapter
 * is notified.
 */
package app.home.alerts;

import app.camera.ImageCaptureHelper;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import pe.gob.jalvavel.appandroid.databinding.LayoutAlertaHomeItemBinding;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class AlertaHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final List<AlertaHomeItem> items;

  public AlertaHomeAdapter(ArrayList<AlertaHomeItem> items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // The count comes straight from the stored list, so adding to or removing from items changes
    // what the RecyclerView asks for.
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;

    AlertaHomeItem item = items.get(position);

    LayoutAlertaHomeItemBinding binding = viewHolder.binding;
    // item.color must be a string Color.parseColor accepts, such as "#RRGGBB"; any other string
    // throws IllegalArgumentException during binding.
    binding.homeItem.setCardBackgroundColor(Color.parseColor(item.color));
    binding.icon.setImageResource(item.icon);
    binding.title.setText(item.title);
    binding.subtitle.setText(item.subtitle);
    // A new listener is attached on every bind because recycled holders show different items; kind
    // 0 selects the navigation branch, with the item as target and this holder as payload.
    binding.homeItem.setOnClickListener(new ItemClickListener(0, item, viewHolder));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_alerta_home_item, parent, false);
    // Every required child must be present, otherwise the missing id is reported
    int id = R.id.appCompatImageView;
    // id is set just before each lookup, so if a lookup fails, id still names that child; for
    // example, a layout without home_item reports R.id.home_item. Three of the checked views are
    // only required and are not kept in the binding.
    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView) != null) {
      id = R.id.home_item;
      MaterialCardView homeItem = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.home_item);
      if (homeItem != null) {
        id = R.id.image_view_item_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_item_icon);
        if (icon != null) {
          id = R.id.linearLayoutCompat;
          if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLayoutCompat) != null) {
            id = R.id.ll_box_image;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_box_image) != null) {
              id = R.id.tv_subtitle;
              TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
              if (subtitle != null) {
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (title != null) {
                  // The root is cast to ConstraintLayout, so the layout's root must be that type
                  // or a ClassCastException is thrown here.
                  LayoutAlertaHomeItemBinding binding =
                    new LayoutAlertaHomeItemBinding((ConstraintLayout) view, homeItem, icon, subtitle, title);
                  return new ViewHolder(binding);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Keeping the binding here lets onBindViewHolder set views without searching for them again on
   * each bind.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder {
    public final LayoutAlertaHomeItemBinding binding;

    public ViewHolder(LayoutAlertaHomeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
