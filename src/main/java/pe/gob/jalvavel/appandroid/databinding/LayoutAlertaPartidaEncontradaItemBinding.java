/*
 * Binds the title, the partida text and the add image of layout_alerta_partida_encontrada_item
 * under a ConstraintLayout root. Both inflate overloads inflate the layout unattached, attach it
 * only on request and hand the root to bind. bind resolves the three ids in order and throws on
 * the first one absent.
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
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.layout_alerta_partida_encontrada_item, written by hand as the viewBinding plugin would generate it.
 */
public final class LayoutAlertaPartidaEncontradaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From R.id.tv_title; tvPartida and imgAdd likewise come from tv_partida and img_add.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPartida;

  @NonNull
  public final ImageView imgAdd;

  public LayoutAlertaPartidaEncontradaItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPartida, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPartida = tvPartida;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertaPartidaEncontradaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertaPartidaEncontradaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from the parent; with attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.layout_alerta_partida_encontrada_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertaPartidaEncontradaItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view; tv_title is checked
    // before tv_partida and img_add, so it is the one named when several are absent.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_partida;
      TextView tvPartida = ViewBindings.findChildViewById(rootView, id);
      if (tvPartida == null) {
        break missingId;
      }
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutAlertaPartidaEncontradaItemBinding((ConstraintLayout) rootView, tvTitle, tvPartida, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
