/*
 * Binds the single rlaLoading view of a CertificadoLiteralAsientosAdapter.ProgressHolder by id.
 * findRequiredView throws, naming the field, if the id is absent. unbind nulls the target before
 * the field, so a second call throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralAsientosAdapter$ProgressHolder_ViewBinding implements Unbinder {
  private CertificadoLiteralAsientosAdapter.ProgressHolder target;

  @UiThread
  public CertificadoLiteralAsientosAdapter$ProgressHolder_ViewBinding(CertificadoLiteralAsientosAdapter.ProgressHolder target,
      View source) {
    this.target = target;

    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificadoLiteralAsientosAdapter.ProgressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlaLoading = null;
  }
}
