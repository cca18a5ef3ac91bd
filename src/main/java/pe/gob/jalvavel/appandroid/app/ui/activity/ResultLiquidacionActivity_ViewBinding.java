/*
 * Connects each view field of a ResultLiquidacionActivity to the view with the matching id, and
 * disconnects them again in unbind. The one-argument constructor searches the activity's whole
 * window. The two-argument constructor looks up each required id under the given root and assigns
 * it straight to the activity's field. unbind may run once per binding instance, and it must run
 * before the views are dropped.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ResultLiquidacionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private ResultLiquidacionActivity target;

  public ResultLiquidacionActivity_ViewBinding(ResultLiquidacionActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResultLiquidacionActivity_ViewBinding(ResultLiquidacionActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view is not a
    // TextView; the quoted field name goes into that error message.
    target.textTitleToolbar = Utils.findRequiredViewAsType(source, R.id.textTitleToolbar, "field 'textTitleToolbar'", TextView.class);
    target.tviService = Utils.findRequiredViewAsType(source, R.id.tviService, "field 'tviService'", TextView.class);
    target.tviDescription = Utils.findRequiredViewAsType(source, R.id.tviDescription, "field 'tviDescription'", TextView.class);
    target.tviHalfPayment = Utils.findRequiredViewAsType(source, R.id.tviHalfPayment, "field 'tviHalfPayment'", TextView.class);
    target.tviNumberRequest = Utils.findRequiredViewAsType(source, R.id.tviNumberRequest, "field 'tviNumberRequest'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviAmountPayment = Utils.findRequiredViewAsType(source, R.id.tviAmountPayment, "field 'tviAmountPayment'", TextView.class);
    target.tviSocialReason = Utils.findRequiredViewAsType(source, R.id.tviSocialReason, "field 'tviSocialReason'", TextView.class);
    target.tviTypePayment = Utils.findRequiredViewAsType(source, R.id.tviTypePayment, "field 'tviTypePayment'", TextView.class);
    target.tviNumberCard = Utils.findRequiredViewAsType(source, R.id.tviNumberCard, "field 'tviNumberCard'", TextView.class);
    target.tviResultOperation = Utils.findRequiredViewAsType(source, R.id.tviResultOperation, "field 'tviResultOperation'", TextView.class);
    target.tviMoney = Utils.findRequiredViewAsType(source, R.id.tviMoney, "field 'tviMoney'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviTitleMessage = Utils.findRequiredViewAsType(source, R.id.tviTitleMessage, "field 'tviTitleMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultLiquidacionActivity target = this.target;
    // A second unbind on the same instance lands here and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views from the layout it no longer
    // shows.
    target.textTitleToolbar = null;
    target.tviService = null;
    target.tviDescription = null;
    target.tviHalfPayment = null;
    target.tviNumberRequest = null;
    target.tviDate = null;
    target.tviAmountPayment = null;
    target.tviSocialReason = null;
    target.tviTypePayment = null;
    target.tviNumberCard = null;
    target.tviResultOperation = null;
    target.tviMoney = null;
    target.iviBack = null;
    target.tviTitleMessage = null;
  }
}
