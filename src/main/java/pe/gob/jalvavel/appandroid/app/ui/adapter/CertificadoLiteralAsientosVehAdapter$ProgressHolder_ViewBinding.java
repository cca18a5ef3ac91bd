/*
 * Binds the loading row's rlaLoading view into a ProgressHolder and releases it again. The
 * constructor fills the field from the row view, and unbind clears it exactly once.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralAsientosVehAdapter$ProgressHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralAsientosVehAdapter.ProgressHolder target;

  public CertificadoLiteralAsientosVehAdapter$ProgressHolder_ViewBinding(
      CertificadoLiteralAsientosVehAdapter.ProgressHolder target, View source) {
    this.target = target;
    // findRequiredView throws when the layout has no rlaLoading. The ProgressHolder constructor
    // reads this field's layout params right after binding, so it never sees a null here.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralAsientosVehAdapter.ProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlaLoading = null;
  }
}
