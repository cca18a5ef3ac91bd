/*
 * ButterKnife binder that looks up NewLoginActivity's six annotated views by id under a root view,
 * assigns them to its package-visible fields, and sets them back to null in unbind.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    // Required lookups fail when the id is missing, and the quoted field name appears in the error
    // message.
    target.tviEnter = Utils.findRequiredView(source, R.id.tviEnter, "field 'tviEnter'");
    target.tviRegister = Utils.findRequiredView(source, R.id.tviRegister, "field 'tviRegister'");
    target.eteEmail = Utils.findRequiredViewAsType(source, R.id.eteEmail, "field 'eteEmail'", EditText.class);
    target.etePassword = Utils.findRequiredViewAsType(source, R.id.etePassword, "field 'etePassword'", EditText.class);
    target.tviRemember = Utils.findRequiredView(source, R.id.tviRemember, "field 'tviRemember'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviEnter = null;
    target.tviRegister = null;
    target.eteEmail = null;
    target.etePassword = null;
    target.tviRemember = null;
    target.rlaLoading = null;
  }
}
