/*
 * Connects a RegisterOfficeAdapter.ViewHolder to its row layout. The constructor finds the name
 * text, the check icon and the content container in the source view and assigns them, and unbind
 * sets all three back to null.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RegisterOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegisterOfficeAdapter.ViewHolder target;

  public RegisterOfficeAdapter$ViewHolder_ViewBinding(RegisterOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type; the string names the
    // field in that error.
    target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
    target.iviCheck = Utils.findRequiredViewAsType(source, R.id.iviCheck, "field 'iviCheck'", ImageView.class);
    target.llaContent = Utils.findRequiredViewAsType(source, R.id.llaContent, "field 'llaContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterOfficeAdapter.ViewHolder target = this.target;
    // Unbind may run only once per binding, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviName = null;
    target.iviCheck = null;
    target.llaContent = null;
  }
}
