/*
 * Binds the views of the vehicle-query result activity to that activity's fields, and clears them
 * again on unbind. The one-argument constructor hands the window's decor view to the two-argument
 * one, which looks up each field by resource id under that root. unbind drops the stored target
 * first and then nulls every field, so a second call to unbind throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ResultRequestConsultaVehicularActivity_ViewBinding implements Unbinder {
  private ResultRequestConsultaVehicularActivity target;

  public ResultRequestConsultaVehicularActivity_ViewBinding(
      ResultRequestConsultaVehicularActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found, but only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ResultRequestConsultaVehicularActivity_ViewBinding(
      ResultRequestConsultaVehicularActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // a TextView; the quoted text names the field in that error.
    target.textTitleToolbar = Utils.findRequiredViewAsType(source, R.id.textTitleToolbar, "field 'textTitleToolbar'", TextView.class);
    target.tviService = Utils.findRequiredViewAsType(source, R.id.tviService, "field 'tviService'", TextView.class);
    target.tviDescription = Utils.findRequiredViewAsType(source, R.id.tviDescription, "field 'tviDescription'", TextView.class);
    target.tviHalfPayment = Utils.findRequiredViewAsType(source, R.id.tviHalfPayment, "field 'tviHalfPayment'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviAmountPayment = Utils.findRequiredViewAsType(source, R.id.tviAmountPayment, "field 'tviAmountPayment'", TextView.class);
    target.tviSocialReason = Utils.findRequiredViewAsType(source, R.id.tviSocialReason, "field 'tviSocialReason'", TextView.class);
    target.tviTypePayment = Utils.findRequiredViewAsType(source, R.id.tviTypePayment, "field 'tviTypePayment'", TextView.class);
    target.tviNumberCard = Utils.findRequiredViewAsType(source, R.id.tviNumberCard, "field 'tviNumberCard'", TextView.class);
    target.tviResultOperation = Utils.findRequiredViewAsType(source, R.id.tviResultOperation, "field 'tviResultOperation'", TextView.class);
    target.tviMoney = Utils.findRequiredViewAsType(source, R.id.tviMoney, "field 'tviMoney'", TextView.class);
    // iviBack, tviDownload and rlaLoading are looked up without a type, so their fields can be any
    // View.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviDownload = Utils.findRequiredView(source, R.id.tviDownload, "field 'tviDownload'");
    target.tviTitleMessage = Utils.findRequiredViewAsType(source, R.id.tviTitleMessage, "field 'tviTitleMessage'", TextView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  public void unbind() {
    ResultRequestConsultaVehicularActivity target = this.target;
    // Each binding can be cleared once; this.target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the guard above
    // instead of nulling fields again.
    this.target = null;

    target.textTitleToolbar = null;
    target.tviService = null;
    target.tviDescription = null;
    target.tviHalfPayment = null;
    target.tviDate = null;
    target.tviAmountPayment = null;
    target.tviSocialReason = null;
    target.tviTypePayment = null;
    target.tviNumberCard = null;
    target.tviResultOperation = null;
    target.tviMoney = null;
    target.iviBack = null;
    target.tviDownload = null;
    target.tviTitleMessage = null;
    target.rlaLoading = null;
  }
}
