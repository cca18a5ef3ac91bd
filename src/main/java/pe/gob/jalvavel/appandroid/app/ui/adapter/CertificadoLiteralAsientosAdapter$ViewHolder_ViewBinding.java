/*
 * Binds the eight view fields of a CertificadoLiteralAsientosAdapter.ViewHolder to children of an
 * inflated asiento row, finding each one by id: one checkbox and seven text views. Every lookup
 * passes the field's name, so a missing id or a view of another class throws an exception that
 * identifies the field. unbind takes the held target, clears the reference and then nulls each
 * field. A repeated call finds no target and throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralAsientosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralAsientosAdapter.ViewHolder target;

  @UiThread
  public CertificadoLiteralAsientosAdapter$ViewHolder_ViewBinding(CertificadoLiteralAsientosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The checkbox is the only field that is not a TextView; the adapter detaches and reattaches
    // its listener on each bind.
    target.cbxAsiento = Utils.findRequiredViewAsType(source, R.id.cbxAsiento, "field 'cbxAsiento'", CheckBox.class);
    target.textNro = Utils.findRequiredViewAsType(source, R.id.textNro, "field 'textNro'", TextView.class);
    target.textActo = Utils.findRequiredViewAsType(source, R.id.textActo, "field 'textActo'", TextView.class);
    target.textTipoAsiento = Utils.findRequiredViewAsType(source, R.id.textTipoAsiento, "field 'textTipoAsiento'", TextView.class);
    target.textNroAsiento = Utils.findRequiredViewAsType(source, R.id.textNroAsiento, "field 'textNroAsiento'", TextView.class);
    target.textExonerado = Utils.findRequiredViewAsType(source, R.id.textExonerado, "field 'textExonerado'", TextView.class);
    target.textCantPaginas = Utils.findRequiredViewAsType(source, R.id.textCantPaginas, "field 'textCantPaginas'", TextView.class);
    target.textPaginasPartida = Utils.findRequiredViewAsType(source, R.id.textPaginasPartida, "field 'textPaginasPartida'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralAsientosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails fast.
    this.target = null;

    target.cbxAsiento = null;
    target.textNro = null;
    target.textActo = null;
    target.textTipoAsiento = null;
    target.textNroAsiento = null;
    target.textExonerado = null;
    target.textCantPaginas = null;
    target.textPaginasPartida = null;
  }
}
