/*
 * Binds ServiciosActivity's service ListView by id, searching from the window's decor view by
 * default, and nulls it on unbind, which may run only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ServiciosActivity_ViewBinding implements Unbinder {
  private ServiciosActivity target;

  public ServiciosActivity_ViewBinding(ServiciosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiciosActivity_ViewBinding(ServiciosActivity target, View source) {
    this.target = target;

    // Throws if lstServicios is absent or is not a ListView.
    target.lstServicios = Utils.findRequiredViewAsType(source, R.id.lstServicios, "field 'lstServicios'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiciosActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstServicios = null;
  }
}
