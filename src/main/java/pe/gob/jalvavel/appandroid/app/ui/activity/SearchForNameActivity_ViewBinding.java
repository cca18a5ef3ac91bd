/*
 * Connects SearchForNameActivity's view fields to the views in its layout and later detaches them,
 * in the ButterKnife Unbinder form. The constructor looks up each view by resource id and assigns
 * it to the activity's field, casting the list to RecyclerView and the count label to TextView.
 * unbind() sets every field back to null and can run only once, since a second call finds no
 * target and throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class SearchForNameActivity_ViewBinding implements Unbinder {
  private SearchForNameActivity target;

  @UiThread
  public SearchForNameActivity_ViewBinding(SearchForNameActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForNameActivity_ViewBinding(SearchForNameActivity target, View source) {
    this.target = target;

    target.rviZona = Utils.findRequiredViewAsType(source, R.id.rviZona, "field 'rviZona'", RecyclerView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.iviNext = Utils.findRequiredView(source, R.id.iviNext, "field 'iviNext'");
    target.iviSelectBack = Utils.findRequiredView(source, R.id.iviSelectBack, "field 'iviSelectBack'");
    target.tviQuantity = Utils.findRequiredViewAsType(source, R.id.tviQuantity, "field 'tviQuantity'", TextView.class);
    target.llaContentSelect = Utils.findRequiredView(source, R.id.llaContentSelect, "field 'llaContentSelect'");
  }

  @Override
  public void unbind() {
    SearchForNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviZona = null;
    target.rlaLoading = null;
    target.iviNext = null;
    target.iviSelectBack = null;
    target.tviQuantity = null;
    target.llaContentSelect = null;
  }
}
