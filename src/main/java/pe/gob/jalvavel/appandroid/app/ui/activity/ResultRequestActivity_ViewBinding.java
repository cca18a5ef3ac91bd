/*
 * Connects each view field of a ResultRequestActivity, including its loading overlay, finish
 * button and optional receipt groups, to the view with the matching id, and clears them again in
 * unbind. The one-argument constructor searches the whole window. The two-argument one looks up
 * each required id under the given root and writes the result straight into the activity's
 * package-visible fields. Each binding instance can be unbound once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ResultRequestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ResultRequestActivity target;

  public ResultRequestActivity_ViewBinding(ResultRequestActivity target) {
    // The decor view covers the whole window, so the layout must be set before this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ResultRequestActivity_ViewBinding(ResultRequestActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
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
    // iviBack, tviFinish and rlaLoading are bound as plain Views. Only click listeners and
    // visibility are used on them, so no cast is needed.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviFinish = Utils.findRequiredView(source, R.id.tviFinish, "field 'tviFinish'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviTitleMessage = Utils.findRequiredViewAsType(source, R.id.tviTitleMessage, "field 'tviTitleMessage'", TextView.class);
    target.tviNumeroPublicidad = Utils.findRequiredViewAsType(source, R.id.tviNumeroPublicidad, "field 'tviNumeroPublicidad'", TextView.class);
    target.tviNumeroRecibo = Utils.findRequiredViewAsType(source, R.id.tviNumeroRecibo, "field 'tviNumeroRecibo'", TextView.class);
    target.tviCodVerificacion = Utils.findRequiredViewAsType(source, R.id.tviCodVerificacion, "field 'tviCodVerificacion'", TextView.class);
    // The two groups are bound as plain Views because the activity only toggles their visibility
    // for exempt payments.
    target.groupResultadoOperacion = Utils.findRequiredView(source, R.id.groupResultadoOperacion, "field 'groupResultadoOperacion'");
    target.groupNumeroTarjeta = Utils.findRequiredView(source, R.id.groupNumeroTarjeta, "field 'groupNumeroTarjeta'");
  }

  @Override
  public void unbind() {
    ResultRequestActivity target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind, and each id set in
    // the constructor is nulled here.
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
    target.tviFinish = null;
    target.rlaLoading = null;
    target.tviTitleMessage = null;
    target.tviNumeroPublicidad = null;
    target.tviNumeroRecibo = null;
    target.tviCodVerificacion = null;
    target.groupResultadoOperacion = null;
    target.groupNumeroTarjeta = null;
  }
}
