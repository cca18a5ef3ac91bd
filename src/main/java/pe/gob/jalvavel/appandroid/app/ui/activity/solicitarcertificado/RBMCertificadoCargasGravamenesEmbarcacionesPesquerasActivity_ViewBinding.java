/*
 * Binds the fishing-vessel liens certificate screen's views into its activity's package-visible
 * fields and nulls them on unbind. The constructor resolves each field from a resource id under a
 * root view. unbind() can run only once per binding instance.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity_ViewBinding implements Unbinder {
  private RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity target;

  public RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity_ViewBinding(
      RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity_ViewBinding(
      RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent, naming the field in the error. The AsType
    // variant below also checks the view's class, e.g. an EditText for edtEmbarcacion.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
    target.edtEmbarcacion = Utils.findRequiredViewAsType(source, R.id.edtEmbarcacion, "field 'edtEmbarcacion'", EditText.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity target = this.target;
    // Throws on a repeated unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eight fields bound in the constructor so that the activity stops holding its
    // views.
    target.iviBack = null;
    target.tviRequest = null;
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.edtNumero = null;
    target.edtEmbarcacion = null;
    target.tviTitleToolbar = null;
  }
}
