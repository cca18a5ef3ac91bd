/*
 * Connects the activity's view fields to the views in its layout and later disconnects them. The
 * one-argument constructor looks the views up under the activity window's decor view. The
 * two-argument constructor assigns each of the thirteen fields by id and checks the view type
 * wherever the field has a specific widget class. unbind sets the same thirteen fields back to
 * null and works only once per instance.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPJCertificadoPositivoNegativoPersonasJuridicasActivity_ViewBinding implements Unbinder {
  private RPJCertificadoPositivoNegativoPersonasJuridicasActivity target;

  public RPJCertificadoPositivoNegativoPersonasJuridicasActivity_ViewBinding(
      RPJCertificadoPositivoNegativoPersonasJuridicasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPJCertificadoPositivoNegativoPersonasJuridicasActivity_ViewBinding(
      RPJCertificadoPositivoNegativoPersonasJuridicasActivity target, View source) {
    // Kept so unbind can reach the activity; it becomes null after unbinding.
    this.target = target;

    // The string names the field in the error raised when the id is not found under source.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    // The typed lookup also checks and casts the view to the given class, matching the declared
    // field type.
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.groupContentNatural = Utils.findRequiredView(source, R.id.groupContentNatural, "field 'groupContentNatural'");
    target.rbNatural = Utils.findRequiredViewAsType(source, R.id.rbNatural, "field 'rbNatural'", RadioButton.class);
    target.rbJuridica = Utils.findRequiredViewAsType(source, R.id.rbJuridica, "field 'rbJuridica'", RadioButton.class);
    target.edtRazonSocial = Utils.findRequiredViewAsType(source, R.id.edtRazonSocial, "field 'edtRazonSocial'", EditText.class);
    target.edtApellidoPaterno = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaterno, "field 'edtApellidoPaterno'", EditText.class);
    target.edtApellidoMaterno = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaterno, "field 'edtApellidoMaterno'", EditText.class);
    target.edtNombres = Utils.findRequiredViewAsType(source, R.id.edtNombres, "field 'edtNombres'", EditText.class);
    target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RPJCertificadoPositivoNegativoPersonasJuridicasActivity target = this.target;
    // A second call finds target already null and throws, so unbinding happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the check above catches any later call.
    this.target = null;

    // Drops every view reference so the activity no longer holds its views.
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.tviTitleToolbar = null;
    target.iviBack = null;
    target.tviRequest = null;
    target.groupContentNatural = null;
    target.rbNatural = null;
    target.rbJuridica = null;
    target.edtRazonSocial = null;
    target.edtApellidoPaterno = null;
    target.edtApellidoMaterno = null;
    target.edtNombres = null;
    target.rgrTypePerson = null;
  }
}
