/*
 * Binds the aircraft liens certificate screen's views into the fields of its activity and clears
 * them again on unbind. The constructor looks up each view by resource id and assigns it directly
 * to the target's package-visible fields. unbind() nulls the same fields so that the activity no
 * longer holds its views.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RBMCertificadoCargasGravamenesAeronavesActivity_ViewBinding implements Unbinder {
  private RBMCertificadoCargasGravamenesAeronavesActivity target;

  public RBMCertificadoCargasGravamenesAeronavesActivity_ViewBinding(
      RBMCertificadoCargasGravamenesAeronavesActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public RBMCertificadoCargasGravamenesAeronavesActivity_ViewBinding(
      RBMCertificadoCargasGravamenesAeronavesActivity target, View source) {
    this.target = target;

    // findRequiredView fails immediately if the layout lacks the id; the string names the field in
    // that error. The typed variant below also checks that the view is of the given class.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
    target.edtExpediente = Utils.findRequiredViewAsType(source, R.id.edtExpediente, "field 'edtExpediente'", EditText.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    RBMCertificadoCargasGravamenesAeronavesActivity target = this.target;
    // A second unbind call reaches this check and throws, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviBack = null;
    target.tviRequest = null;
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.edtNumero = null;
    target.edtExpediente = null;
    target.tviTitleToolbar = null;
  }
}
