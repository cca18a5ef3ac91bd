/*
 * Assigns RecoveryPasswordActivity's six @BindView fields from views found by id under a root
 * view, and nulls them on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set; a missing id throws an error that names the field.
 * unbind clears the stored target, and a second call throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RecoveryPasswordActivity_ViewBinding implements Unbinder {
  private RecoveryPasswordActivity target;

  public RecoveryPasswordActivity_ViewBinding(RecoveryPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecoveryPasswordActivity_ViewBinding(RecoveryPasswordActivity target, View source) {
    this.target = target;

    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    // tviSend and rlaLoading are bound as plain View, matching the field types in the activity,
    // which uses only View methods such as setOnClickListener and setVisibility on them.
    target.tviSend = Utils.findRequiredView(source, R.id.tviSend, "field 'tviSend'");
    target.eteEmail = Utils.findRequiredViewAsType(source, R.id.eteEmail, "field 'eteEmail'", EditText.class);
    target.eteCodeValidation = Utils.findRequiredViewAsType(source, R.id.eteCodeValidation, "field 'eteCodeValidation'", EditText.class);
    target.etePassword = Utils.findRequiredViewAsType(source, R.id.etePassword, "field 'etePassword'", EditText.class);
    target.eteRepeatPassword = Utils.findRequiredViewAsType(source, R.id.eteRepeatPassword, "field 'eteRepeatPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    RecoveryPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlaLoading = null;
    target.tviSend = null;
    target.eteEmail = null;
    target.eteCodeValidation = null;
    target.etePassword = null;
    target.eteRepeatPassword = null;
  }
}
