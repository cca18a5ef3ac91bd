/*
 * Puts the phone validation screen's two text fields, two buttons and loading overlay into the
 * activity's fields, and clears them again later. The one-argument constructor uses the window's
 * decor view as the root for the lookups. unbind nulls the same fields and may be called only
 * once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class PhoneValidationActivity_ViewBinding implements Unbinder {
  private PhoneValidationActivity target;

  public PhoneValidationActivity_ViewBinding(PhoneValidationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is not found under source.
   */
  public PhoneValidationActivity_ViewBinding(PhoneValidationActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.editText_PhoneValidation_Phone, "field 'etPhone'", EditText.class);
    target.etValidationCode = Utils.findRequiredViewAsType(source, R.id.editText_PhoneValidation_ValidationCode, "field 'etValidationCode'", EditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.button_PhoneValidation_SendCode, "field 'btnSendCode'", Button.class);
    target.btnValidateCode = Utils.findRequiredViewAsType(source, R.id.button_PhoneValidation_ValidateCode, "field 'btnValidateCode'", Button.class);
    // The overlay is fetched as a plain View, so no class check is made on it.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  public void unbind() {
    PhoneValidationActivity target = this.target;
    // target is nulled before the fields, so a repeat call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etValidationCode = null;
    target.btnSendCode = null;
    target.btnValidateCode = null;
    target.rlaLoading = null;
  }
}
