/*
 * Binds the register screen's views to RegisterActivity's fields and later releases them,
 * following ButterKnife's Unbinder contract. The one-argument constructor takes the window's decor
 * view as the search root and passes it to the two-argument constructor, which looks up each view
 * by id. unbind nulls the same fields and may run only once per binding.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The decor view covers the whole window, so the activity's layout must already be set with
   * setContentView before this runs, or the required lookups below fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only serves that error message.
    target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
    target.spnTypeSexo = Utils.findRequiredViewAsType(source, R.id.spnTypeSexo, "field 'spnTypeSexo'", Spinner.class);
    target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
    target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
    target.eteEmail = Utils.findRequiredViewAsType(source, R.id.eteEmail, "field 'eteEmail'", EditText.class);
    target.etePassword = Utils.findRequiredViewAsType(source, R.id.etePassword, "field 'etePassword'", EditText.class);
    target.etePasswordRepeat = Utils.findRequiredViewAsType(source, R.id.etePasswordRepeat, "field 'etePasswordRepeat'", EditText.class);
    target.eteNumberDocument = Utils.findRequiredViewAsType(source, R.id.eteNumberDocument, "field 'eteNumberDocument'", EditText.class);
    target.eteNumberPhone = Utils.findRequiredViewAsType(source, R.id.eteNumberPhone, "field 'eteNumberPhone'", EditText.class);
    target.cboTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cboTermsAndConditions, "field 'cboTermsAndConditions'", CheckBox.class);
    // These four views are bound with findRequiredView and no class argument, so their type is not
    // checked here.
    target.tviRegister = Utils.findRequiredView(source, R.id.tviRegister, "field 'tviRegister'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviBirthdayDate = Utils.findRequiredViewAsType(source, R.id.tviBirthdayDate, "field 'tviBirthdayDate'", TextView.class);
    target.tviTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tviTermsAndConditions, "field 'tviTermsAndConditions'", TextView.class);
    target.iviClose = Utils.findRequiredView(source, R.id.iviClose, "field 'iviClose'");
    target.rlaContentTerms = Utils.findRequiredView(source, R.id.rlaContentTerms, "field 'rlaContentTerms'");
    target.wviTerms = Utils.findRequiredViewAsType(source, R.id.wviTerms, "field 'wviTerms'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    RegisterActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the activity keeps no view
    // references after unbinding.
    target.spnTypeDocument = null;
    target.spnTypeSexo = null;
    target.eteNames = null;
    target.eteLastName = null;
    target.eteMotherLastName = null;
    target.eteEmail = null;
    target.etePassword = null;
    target.etePasswordRepeat = null;
    target.eteNumberDocument = null;
    target.eteNumberPhone = null;
    target.cboTermsAndConditions = null;
    target.tviRegister = null;
    target.rlaLoading = null;
    target.tviBirthdayDate = null;
    target.tviTermsAndConditions = null;
    target.iviClose = null;
    target.rlaContentTerms = null;
    target.wviTerms = null;
  }
}
