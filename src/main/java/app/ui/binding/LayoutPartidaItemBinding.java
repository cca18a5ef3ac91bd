/*
 * Binds the views of one partida alert list row. inflate builds the layout's view tree, and bind
 * looks up each required child by id and wraps them, with the CardView root, in one object whose
 * public final fields callers read directly. getRoot returns that card as the row's view. If the
 * layout lacks any of the eight child ids, bind throws a NullPointerException naming the missing
 * resource, so bind never returns a binding with a null field.
 */
package app.ui.binding;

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
 * View binding of R.layout.layout_alerta_partida_list_item, written by hand as the viewBinding plugin would generate it.
 */
public final class LayoutPartidaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZona;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvInscripcion;

  @NonNull
  public final TextView tvPublicidad;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Public, so a binding can be built from views found elsewhere; unlike bind, it checks none of
   * them.
   */
  public LayoutPartidaItemBinding(@NonNull CardView rootView, @NonNull LinearLayout statusContainer, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvZona, @NonNull TextView tvFecha, @NonNull TextView tvInscripcion, @NonNull TextView tvPublicidad, @NonNull ImageView btnDelete) {
    this.rootView = rootView;
    this.statusContainer = statusContainer;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZona = tvZona;
    this.tvFecha = tvFecha;
    this.tvInscripcion = tvInscripcion;
    this.tvPublicidad = tvPublicidad;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartidaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartidaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is the layout root itself (with true,
    // LayoutInflater returns the parent instead); a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_alerta_partida_list_item, parent, false);
    // Attaching needs a parent: attachToParent true with a null parent throws NullPointerException
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartidaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below while id still holds the id
    // that failed; full success returns from inside. Lookups run in field order, so if both
    // tv_type and btn_delete are absent the message names tv_type.
    missingId: {
      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.tv_zona;
      TextView tvZona = ViewBindings.findChildViewById(rootView, id);
      if (tvZona == null) {
        break missingId;
      }
      id = R.id.tv_fecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }
      id = R.id.tv_inscripcion;
      TextView tvInscripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvInscripcion == null) {
        break missingId;
      }
      id = R.id.tv_publicidad;
      TextView tvPublicidad = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicidad == null) {
        break missingId;
      }
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // The cast runs only after all eight children were found; a root that is not a CardView then
      // throws ClassCastException.
      return new LayoutPartidaItemBinding((CardView) rootView, statusContainer, tvTitle, tvType, tvZona, tvFecha, tvInscripcion, tvPublicidad, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
