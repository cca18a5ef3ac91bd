/*
 * Fills HistoryTransactionActivity's view fields from its layout by id and clears them on unbind.
 * The one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root. The required-view lookups fail when an id or type does not match.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class HistoryTransactionActivity_ViewBinding implements Unbinder {
  private HistoryTransactionActivity target;

  public HistoryTransactionActivity_ViewBinding(HistoryTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryTransactionActivity_ViewBinding(HistoryTransactionActivity target, View source) {
    this.target = target;

    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.rviTransaction = Utils.findRequiredViewAsType(source, R.id.rviTransaction, "field 'rviTransaction'", RecyclerView.class);
    target.tviMessage = Utils.findRequiredView(source, R.id.tviMessage, "field 'tviMessage'");
    target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryTransactionActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviBack = null;
    target.rlaLoading = null;
    target.rviTransaction = null;
    target.tviMessage = null;
    target.sreRefreshLayout = null;
  }
}
