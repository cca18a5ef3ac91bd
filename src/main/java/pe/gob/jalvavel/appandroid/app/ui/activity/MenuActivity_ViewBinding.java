/*
 * ButterKnife binder that looks up MenuActivity's annotated views by id under a root view, assigns
 * them to its package-visible fields, and sets them back to null in unbind.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing from the layout, and the field name is used in
    // the error message.
    target.rviMenu = Utils.findRequiredViewAsType(source, R.id.rviMenu, "field 'rviMenu'", RecyclerView.class);
    target.rlaContentImage = Utils.findRequiredView(source, R.id.rlaContentImage, "field 'rlaContentImage'");
    target.iviImage = Utils.findRequiredViewAsType(source, R.id.iviImage, "field 'iviImage'", ImageView.class);
    target.iviClose = Utils.findRequiredViewAsType(source, R.id.iviClose, "field 'iviClose'", ImageView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // A second unbind fails because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviMenu = null;
    target.rlaContentImage = null;
    target.iviImage = null;
    target.iviClose = null;
    target.rlaLoading = null;
  }
}
