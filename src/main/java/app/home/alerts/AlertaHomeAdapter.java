package app.home.alerts;

import app.camera.ImageCaptureHelper;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import binding.LayoutAlertaHomeItemBinding;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;

import w4.hb_2;

/**
 * Adapter for home alert cards. Each item brings its own color, icon, texts and optional
 * navigation id.
 */
public final class AlertaHomeAdapter extends androidx.recyclerview.widget.RecyclerView.e_2 {

  public final List<AlertaHomeItem> items;

  public AlertaHomeAdapter(ArrayList<AlertaHomeItem> items) {
    this.items = items;
  }

  @Override
  public int c() {
    return items.size();
  }

  @Override
  public void h(androidx.recyclerview.widget.RecyclerView.z_2 holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;

    AlertaHomeItem item = items.get(position);

    LayoutAlertaHomeItemBinding binding = viewHolder.binding;
    // parseColor throws IllegalArgumentException when item.color is not a valid color string such
    // as "#RRGGBB".
    binding.homeItem.setCardBackgroundColor(Color.parseColor(item.color));
    binding.icon.setImageResource(item.icon);
    binding.title.setText(item.title);
    binding.subtitle.setText(item.subtitle);
    // A new listener on each bind ties the click to the item currently shown at this position.
    binding.homeItem.setOnClickListener(new ItemClickListener(0, item, viewHolder));
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.z_2 i(androidx.recyclerview.widget.RecyclerView parent, int viewType) {
    View view = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_alerta_home_item, parent, false);
    // Every required child must be present, otherwise the missing id is reported
    int id = R.id.appCompatImageView;
    // appCompatImageView, linearLayoutCompat and ll_box_image must exist but are not kept in the
    // binding.
    if ((AppCompatImageView) hb_2.J(view, R.id.appCompatImageView) != null) {
      id = R.id.home_item;
      MaterialCardView homeItem = (MaterialCardView) hb_2.J(view, R.id.home_item);
      if (homeItem != null) {
        id = R.id.image_view_item_icon;
        ImageView icon = (ImageView) hb_2.J(view, R.id.image_view_item_icon);
        if (icon != null) {
          id = R.id.linearLayoutCompat;
          if ((LinearLayoutCompat) hb_2.J(view, R.id.linearLayoutCompat) != null) {
            id = R.id.ll_box_image;
            if ((LinearLayoutCompat) hb_2.J(view, R.id.ll_box_image) != null) {
              id = R.id.tv_subtitle;
              TextView subtitle = (TextView) hb_2.J(view, R.id.tv_subtitle);
              if (subtitle != null) {
                id = R.id.tv_title;
                TextView title = (TextView) hb_2.J(view, R.id.tv_title);
                if (title != null) {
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
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.z_2 {
    public final LayoutAlertaHomeItemBinding binding;

    public ViewHolder(LayoutAlertaHomeItemBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }
}
