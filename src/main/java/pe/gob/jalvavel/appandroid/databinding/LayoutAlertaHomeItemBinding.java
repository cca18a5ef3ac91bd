/*
 * Binds the card, icon and two texts of layout_alerta_home_item under its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each view by its
 * XML id, stops at the first one missing and throws with that id's resource name, or builds the
 * binding from all four.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.layout_alerta_home_item, written by hand as the viewBinding plugin would generate it.
 */
public final class LayoutAlertaHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.home_item; it is a child of the root, not the root itself.
   */
  @NonNull
  public final MaterialCardView homeItem;

  /**
   * Looked up by R.id.image_view_item_icon; each field name here differs from its XML id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public LayoutAlertaHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView homeItem, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertaHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertaHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only provides layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_alerta_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertaHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order home_item, image_view_item_icon, tv_subtitle, tv_title; for
    // example, with only tv_subtitle absent, id is R.id.tv_subtitle at the break and the message
    // names it.
    missingId: {
      id = R.id.home_item;
      MaterialCardView homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }
      id = R.id.image_view_item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAlertaHomeItemBinding((ConstraintLayout) rootView, homeItem, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
