/*
 * Connects the views of the PaySearchNameActivity screen to that activity's fields and later
 * detaches them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under a source view and stores it in the matching field. unbind then nulls the same
 * fields and drops its own reference to the activity. Binding needs the layout already inflated,
 * and unbind may succeed only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class PaySearchNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PaySearchNameActivity target;

  public PaySearchNameActivity_ViewBinding(PaySearchNameActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // under it; the content view must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaySearchNameActivity_ViewBinding(PaySearchNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not the given class, so layout mismatches surface here at bind time.
    target.rviZoneRegister = Utils.findRequiredViewAsType(source, R.id.rviZoneRegister, "field 'rviZoneRegister'", RecyclerView.class);
    target.spnAreaRegistry = Utils.findRequiredViewAsType(source, R.id.spnAreaRegistry, "field 'spnAreaRegistry'", Spinner.class);
    target.spnTypePerson = Utils.findRequiredViewAsType(source, R.id.spnTypePerson, "field 'spnTypePerson'", Spinner.class);
    // findRequiredView does no class check, so these fields receive whatever View carries the id.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviPay = Utils.findRequiredView(source, R.id.tviPay, "field 'tviPay'");
    target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
    target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
    target.eteSocialReason = Utils.findRequiredViewAsType(source, R.id.eteSocialReason, "field 'eteSocialReason'", EditText.class);
    target.eteDerechoMinero = Utils.findRequiredViewAsType(source, R.id.eteDerechoMinero, "field 'eteDerechoMinero'", EditText.class);
    target.eteSociedadMinera = Utils.findRequiredViewAsType(source, R.id.eteSociedadMinera, "field 'eteSociedadMinera'", EditText.class);
    target.tviAmount = Utils.findRequiredViewAsType(source, R.id.tviAmount, "field 'tviAmount'", TextView.class);
    target.tviTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tviTermsAndConditions, "field 'tviTermsAndConditions'", TextView.class);
    target.rlaContentTerms = Utils.findRequiredView(source, R.id.rlaContentTerms, "field 'rlaContentTerms'");
    target.iviClose = Utils.findRequiredView(source, R.id.iviClose, "field 'iviClose'");
    target.wviTerms = Utils.findRequiredViewAsType(source, R.id.wviTerms, "field 'wviTerms'", WebView.class);
    target.cbxTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cbxTermsAndConditions, "field 'cbxTermsAndConditions'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PaySearchNameActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor releases the views. A field added there must also
    // be cleared here.
    target.rviZoneRegister = null;
    target.spnAreaRegistry = null;
    target.spnTypePerson = null;
    target.rlaLoading = null;
    target.iviBack = null;
    target.tviPay = null;
    target.eteNames = null;
    target.eteLastName = null;
    target.eteMotherLastName = null;
    target.eteSocialReason = null;
    target.eteDerechoMinero = null;
    target.eteSociedadMinera = null;
    target.tviAmount = null;
    target.tviTermsAndConditions = null;
    target.rlaContentTerms = null;
    target.iviClose = null;
    target.wviTerms = null;
    target.cbxTermsAndConditions = null;
  }
}
