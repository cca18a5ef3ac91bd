/*
 * Binds the ten view fields of a CertificadoLiteralAdapter.ViewHolder to children of an inflated
 * partida row, finding each one by id. Every lookup passes the field's name, so a missing id or a
 * view of the wrong class throws an exception that says which field failed. unbind drops the
 * target reference before it nulls the fields. A second call therefore finds no target and throws
 * IllegalStateException, so each binding can be cleared only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralAdapter.ViewHolder target;

  @UiThread
  public CertificadoLiteralAdapter$ViewHolder_ViewBinding(CertificadoLiteralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textOficinaRegistral = Utils.findRequiredViewAsType(source, R.id.textOficinaRegistral, "field 'textOficinaRegistral'", TextView.class);
    target.textPartida = Utils.findRequiredViewAsType(source, R.id.textPartida, "field 'textPartida'", TextView.class);
    target.textFicha = Utils.findRequiredViewAsType(source, R.id.textFicha, "field 'textFicha'", TextView.class);
    target.textTomo = Utils.findRequiredViewAsType(source, R.id.textTomo, "field 'textTomo'", TextView.class);
    target.textFolio = Utils.findRequiredViewAsType(source, R.id.textFolio, "field 'textFolio'", TextView.class);
    target.textDireccion = Utils.findRequiredViewAsType(source, R.id.textDireccion, "field 'textDireccion'", TextView.class);
    // groupContent is declared as a plain View, so it uses findRequiredView and needs no type
    // check.
    target.groupContent = Utils.findRequiredView(source, R.id.groupContent, "field 'groupContent'");
    target.textAreaRegistral = Utils.findRequiredViewAsType(source, R.id.textAreaRegistral, "field 'textAreaRegistral'", TextView.class);
    target.textRegistroDe = Utils.findRequiredViewAsType(source, R.id.textRegistroDe, "field 'textRegistroDe'", TextView.class);
    // btnVerAsientos is bound as a TextView, and the adapter attaches its click listener on every
    // bind.
    target.btnVerAsientos = Utils.findRequiredViewAsType(source, R.id.btnVerAsientos, "field 'btnVerAsientos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralAdapter.ViewHolder target = this.target;
    // Reading and nulling the target first stops a repeated unbind from touching a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOficinaRegistral = null;
    target.textPartida = null;
    target.textFicha = null;
    target.textTomo = null;
    target.textFolio = null;
    target.textDireccion = null;
    target.groupContent = null;
    target.textAreaRegistral = null;
    target.textRegistroDe = null;
    target.btnVerAsientos = null;
  }
}
