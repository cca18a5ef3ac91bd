/*
 * Binds the activity's form widgets to its fields and clears them again, as a ButterKnife
 * Unbinder. The constructor fills every field from the layout by id. unbind() hands them back as
 * null. The binding holds the activity in target until unbind() runs, and a second unbind() call
 * fails.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RBMCertificadoPositivoPropiedadVehicularActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind() to mark the bindings as cleared.
   */
  private RBMCertificadoPositivoPropiedadVehicularActivity target;

  public RBMCertificadoPositivoPropiedadVehicularActivity_ViewBinding(
      RBMCertificadoPositivoPropiedadVehicularActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RBMCertificadoPositivoPropiedadVehicularActivity_ViewBinding(
      RBMCertificadoPositivoPropiedadVehicularActivity target, View source) {
    this.target = target;

    // These four use findRequiredView, which returns a plain View without a type check;
    // ButterKnife throws if the id is not found under source.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.groupContentNatural = Utils.findRequiredView(source, R.id.groupContentNatural, "field 'groupContentNatural'");
    target.groupContentJuridica = Utils.findRequiredView(source, R.id.groupContentJuridica, "field 'groupContentJuridica'");
    target.txtMessageNatural = Utils.findRequiredView(source, R.id.txtMessageNatural, "field 'txtMessageNatural'");
    // From here on each lookup also casts to the given widget class; ButterKnife reports a missing
    // view or a wrong type as an IllegalStateException naming the field in the quoted description.
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
    target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
    target.edtApellidoPaterno = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaterno, "field 'edtApellidoPaterno'", EditText.class);
    target.edtApellidoMaterno = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaterno, "field 'edtApellidoMaterno'", EditText.class);
    target.edtNombre = Utils.findRequiredViewAsType(source, R.id.edtNombre, "field 'edtNombre'", EditText.class);
    target.edtNumeroDocumentoJurica = Utils.findRequiredViewAsType(source, R.id.edtNumeroDocumentoJurica, "field 'edtNumeroDocumentoJurica'", EditText.class);
    target.edtRazonSocial = Utils.findRequiredViewAsType(source, R.id.edtRazonSocial, "field 'edtRazonSocial'", EditText.class);
    target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RBMCertificadoPositivoPropiedadVehicularActivity target = this.target;
    // Guards against a second unbind(): target is cleared below, so a repeat call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references into its view hierarchy;
    // the list matches the fields assigned in the constructor.
    target.rlaLoading = null;
    target.groupContentNatural = null;
    target.groupContentJuridica = null;
    target.txtMessageNatural = null;
    target.spnRegisterOffice = null;
    target.spnTypeDocument = null;
    target.iviBack = null;
    target.tviTitleToolbar = null;
    target.tviRequest = null;
    target.edtNumero = null;
    target.edtApellidoPaterno = null;
    target.edtApellidoMaterno = null;
    target.edtNombre = null;
    target.edtNumeroDocumentoJurica = null;
    target.edtRazonSocial = null;
    target.rgrTypePerson = null;
  }
}
