/*
 * Binds seven views of the vehicle certificate request layout to the activity's fields and clears
 * them on unbind(). The binding holds the activity in target until unbind() nulls it, and a second
 * unbind() throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RBMCertificadoRegistralVehicularActivity_ViewBinding implements Unbinder {
  private RBMCertificadoRegistralVehicularActivity target;

  public RBMCertificadoRegistralVehicularActivity_ViewBinding(RBMCertificadoRegistralVehicularActivity target) {
    // Searches from the window's decor view so every id in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public RBMCertificadoRegistralVehicularActivity_ViewBinding(
      RBMCertificadoRegistralVehicularActivity target, View source) {
    this.target = target;

    // These three fields are declared as View in the activity, so no type check is needed.
    // ButterKnife throws if the id is missing.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    // Cast to TextView to match the activity's field type. A view of another class under this id
    // makes ButterKnife throw.
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", TextView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    RBMCertificadoRegistralVehicularActivity target = this.target;
    // A repeat unbind() throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor so the activity stops referencing its views.
    target.iviBack = null;
    target.tviRequest = null;
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.edtNumero = null;
    target.tviTitleToolbar = null;
  }
}
