/*
 * Binds one row of layout_cyme_lin_list_item: a status container, a name, a fecha text and the
 * delete image, all under a CardView root. The inflate overloads create the row and pass its root
 * to bind, which looks each child up by id and throws naming the first one missing.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.layout_cyme_lin_list_item, written by hand as the viewBinding plugin would generate it.
 */
public final class LayoutCymeLinListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound as a LinearLayout, so the view at status_container must be one.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvFecha;

  /**
   * Bound as an ImageView, not a button: the view at R.id.btn_delete must be an ImageView, or the
   * lookup's result fails its cast.
   */
  @NonNull
  public final ImageView btnDelete;

  public LayoutCymeLinListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout statusContainer, @NonNull TextView tvName, @NonNull TextView tvFecha, @NonNull ImageView btnDelete) {
    this.rootView = rootView;
    this.statusContainer = statusContainer;
    this.tvName = tvName;
    this.tvFecha = tvFecha;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCymeLinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCymeLinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it afterwards and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_cyme_lin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCymeLinListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go status_container, tv_name, tv_fecha, btn_delete; for example, with tv_fecha and
    // btn_delete both missing, the loop breaks at tv_fecha and only that id is named.
    missingId: {
      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_fecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // The root must be a CardView, or the cast throws ClassCastException.
      return new LayoutCymeLinListItemBinding((CardView) rootView, statusContainer, tvName, tvFecha, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
