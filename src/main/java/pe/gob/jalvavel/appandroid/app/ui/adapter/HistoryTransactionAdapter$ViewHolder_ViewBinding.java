/*
 * Binds a HistoryTransactionAdapter.ViewHolder to its row. The constructor looks up eight views in
 * the row by resource id and stores them in the holder's fields, and unbind clears them.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name
 * followed by _ViewBinding, so the class name must keep that form.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class HistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTransactionAdapter.ViewHolder target;

  public HistoryTransactionAdapter$ViewHolder_ViewBinding(HistoryTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row.
    // The typed lookups also throw if the view is not a TextView.
    target.tviAmount = Utils.findRequiredViewAsType(source, R.id.tviAmount, "field 'tviAmount'", TextView.class);
    target.tviIdTransaction = Utils.findRequiredViewAsType(source, R.id.tviIdTransaction, "field 'tviIdTransaction'", TextView.class);
    target.tviService = Utils.findRequiredViewAsType(source, R.id.tviService, "field 'tviService'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviDownload = Utils.findRequiredViewAsType(source, R.id.tviDownload, "field 'tviDownload'", TextView.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.llaContent = Utils.findRequiredView(source, R.id.llaContent, "field 'llaContent'");
    target.edtPublicidad = Utils.findRequiredViewAsType(source, R.id.edtPublicidad, "field 'edtPublicidad'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryTransactionAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviAmount = null;
    target.tviIdTransaction = null;
    target.tviService = null;
    target.tviDate = null;
    target.tviDownload = null;
    target.tviTitle = null;
    target.llaContent = null;
    target.edtPublicidad = null;
  }
}
