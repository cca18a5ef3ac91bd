/*
 * Looks up the seven views of an asiento row, one checkbox and six text views, by id and stores
 * them in the adapter's ViewHolder fields; unbind nulls all of them. Each lookup also checks the
 * widget class. A layout id that points at the wrong kind of view therefore fails while the holder
 * is being created, not later when the row is filled in onBind.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralAsientosVehAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralAsientosVehAdapter.ViewHolder target;

  public CertificadoLiteralAsientosVehAdapter$ViewHolder_ViewBinding(
      CertificadoLiteralAsientosVehAdapter.ViewHolder target, View source) {
    this.target = target;
    target.cbxAsiento = Utils.findRequiredViewAsType(source, R.id.cbxAsiento, "field 'cbxAsiento'", CheckBox.class);
    target.textNro = Utils.findRequiredViewAsType(source, R.id.textNro, "field 'textNro'", TextView.class);
    target.textConcepto = Utils.findRequiredViewAsType(source, R.id.textConcepto, "field 'textConcepto'", TextView.class);
    target.textTitulo = Utils.findRequiredViewAsType(source, R.id.textTitulo, "field 'textTitulo'", TextView.class);
    target.textNroAsiento = Utils.findRequiredViewAsType(source, R.id.textNroAsiento, "field 'textNroAsiento'", TextView.class);
    target.textExonerado = Utils.findRequiredViewAsType(source, R.id.textExonerado, "field 'textExonerado'", TextView.class);
    target.textCantPaginas = Utils.findRequiredViewAsType(source, R.id.textCantPaginas, "field 'textCantPaginas'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralAsientosVehAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of doing nothing, because the first call
    // already set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxAsiento = null;
    target.textNro = null;
    target.textConcepto = null;
    target.textTitulo = null;
    target.textNroAsiento = null;
    target.textExonerado = null;
    target.textCantPaginas = null;
  }
}
