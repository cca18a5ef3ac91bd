/*
 * Fills the seven view fields of a partida row holder and nulls them all on unbind. Six are looked
 * up with a type check, and groupContent is bound as a plain View. Each lookup throws when its id
 * is absent from the layout, so a missing view surfaces when the holder is created, not in
 * onBindViewHolder.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralVehAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralVehAdapter.ViewHolder target;

  public CertificadoLiteralVehAdapter$ViewHolder_ViewBinding(
      CertificadoLiteralVehAdapter.ViewHolder target, View source) {
    this.target = target;
    target.textRegistroPublico = Utils.findRequiredViewAsType(source, R.id.textRegistroPublico, "field 'textRegistroPublico'", TextView.class);
    target.textOficinaRegistral = Utils.findRequiredViewAsType(source, R.id.textOficinaRegistral, "field 'textOficinaRegistral'", TextView.class);
    target.textPartida = Utils.findRequiredViewAsType(source, R.id.textPartida, "field 'textPartida'", TextView.class);
    target.textPlaca = Utils.findRequiredViewAsType(source, R.id.textPlaca, "field 'textPlaca'", TextView.class);
    target.textEstadoVehiculo = Utils.findRequiredViewAsType(source, R.id.textEstadoVehiculo, "field 'textEstadoVehiculo'", TextView.class);
    // Bound without a type check, so any widget class in the layout is accepted for groupContent.
    target.groupContent = Utils.findRequiredView(source, R.id.groupContent, "field 'groupContent'");
    target.btnVerAsientos = Utils.findRequiredViewAsType(source, R.id.btnVerAsientos, "field 'btnVerAsientos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralVehAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled target before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRegistroPublico = null;
    target.textOficinaRegistral = null;
    target.textPartida = null;
    target.textPlaca = null;
    target.textEstadoVehiculo = null;
    target.groupContent = null;
    target.btnVerAsientos = null;
  }
}
