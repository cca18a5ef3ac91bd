/*
 * Binds a MenuAdapter.ViewHolder to its row. The constructor looks up the icon, title and detail
 * views by id and stores them in the holder, and unbind clears them. ButterKnife.bind in the
 * holder's constructor finds this class by name.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iviMenu = Utils.findRequiredViewAsType(source, R.id.iviMenu, "field 'iviMenu'", ImageView.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.tviDetalle = Utils.findRequiredViewAsType(source, R.id.tviDetalle, "field 'tviDetalle'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviMenu = null;
    target.tviTitle = null;
    target.tviDetalle = null;
  }
}
