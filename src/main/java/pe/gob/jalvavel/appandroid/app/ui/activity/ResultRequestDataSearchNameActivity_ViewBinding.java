/*
 * Binds the views of ResultRequestDataSearchNameActivity to its fields by resource id, and clears
 * them in unbind. The short constructor searches the window's decor view, which works only after
 * the layout is set. Calling unbind a second time throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ResultRequestDataSearchNameActivity_ViewBinding implements Unbinder {
  private ResultRequestDataSearchNameActivity target;

  public ResultRequestDataSearchNameActivity_ViewBinding(
      ResultRequestDataSearchNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultRequestDataSearchNameActivity_ViewBinding(
      ResultRequestDataSearchNameActivity target, View source) {
    this.target = target;

    target.rviDataSearch = Utils.findRequiredViewAsType(source, R.id.rviDataSearch, "field 'rviDataSearch'", RecyclerView.class);
    // tviFinish and iviBack are looked up without a type, because they are used only for clicks.
    target.tviFinish = Utils.findRequiredView(source, R.id.tviFinish, "field 'tviFinish'");
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviAreaRegistry = Utils.findRequiredViewAsType(source, R.id.tviAreaRegistry, "field 'tviAreaRegistry'", TextView.class);
    target.tviDataSoli = Utils.findRequiredViewAsType(source, R.id.tviDataSoli, "field 'tviDataSoli'", TextView.class);
    target.tviTotalData = Utils.findRequiredViewAsType(source, R.id.tviTotalData, "field 'tviTotalData'", TextView.class);
    target.tviMessage = Utils.findRequiredViewAsType(source, R.id.tviMessage, "field 'tviMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultRequestDataSearchNameActivity target = this.target;
    // After the first unbind, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviDataSearch = null;
    target.tviFinish = null;
    target.iviBack = null;
    target.tviAreaRegistry = null;
    target.tviDataSoli = null;
    target.tviTotalData = null;
    target.tviMessage = null;
  }
}
