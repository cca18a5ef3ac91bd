/*
 * Looks up five sign-in views by id and stores them in the activity's fields; on unbind it sets
 * those fields and its own target reference to null.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

/**
 * Binds the Alerta Registral sign-in fields of LoginActivity and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted field name is used in that failure message.
    target.txtRegistrar = Utils.findRequiredViewAsType(source, R.id.txtRegistrar, "field 'txtRegistrar'", TextView.class);
    target.edtUsuario = Utils.findRequiredViewAsType(source, R.id.edtUsuario, "field 'edtUsuario'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.btnIngresar = Utils.findRequiredViewAsType(source, R.id.btnIngresar, "field 'btnIngresar'", Button.class);
    target.txtOlvidoContrasena = Utils.findRequiredViewAsType(source, R.id.txtOlvidoContrasena, "field 'txtOlvidoContrasena'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRegistrar = null;
    target.edtUsuario = null;
    target.edtPassword = null;
    target.btnIngresar = null;
    target.txtOlvidoContrasena = null;
  }
}
