/*
 * A ButterKnife view binder for ConsultaPropiedadListActivity. It finds the refresh layout and the
 * property list in the given view tree and assigns them to the activity's fields, and unbind
 * clears those fields again.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ConsultaPropiedadListActivity_ViewBinding implements Unbinder {
  private ConsultaPropiedadListActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ConsultaPropiedadListActivity_ViewBinding(ConsultaPropiedadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultaPropiedadListActivity_ViewBinding(ConsultaPropiedadListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
    target.lstPropiedades = Utils.findRequiredViewAsType(source, R.id.lstPropiedades, "field 'lstPropiedades'", ListView.class);
  }

  @Override
  public void unbind() {
    ConsultaPropiedadListActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sreRefreshLayout = null;
    target.lstPropiedades = null;
  }
}
