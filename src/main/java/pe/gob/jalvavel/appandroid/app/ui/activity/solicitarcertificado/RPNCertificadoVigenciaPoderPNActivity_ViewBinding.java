/*
 * Connects the activity's fields to the views of its window and later releases them. The
 * two-argument constructor finds each view by its resource id under a root view and stores it in
 * the matching field of the activity. The one-argument constructor uses the window's decor view as
 * that root. unbind clears the same fields and forgets the activity, and calling it a second time
 * throws. The activity's layout must already be set before construction, or the required lookups
 * fail.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import pe.gob.jalvavel.appandroid.R;

public class RPNCertificadoVigenciaPoderPNActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value here marks the bindings as cleared,
   * and unbind checks for exactly that.
   */
  private RPNCertificadoVigenciaPoderPNActivity target;

  public RPNCertificadoVigenciaPoderPNActivity_ViewBinding(
      RPNCertificadoVigenciaPoderPNActivity target) {
    // The decor view contains the whole window, including the toolbar views, so ids placed outside
    // the content layout are still found.
    this(target, target.getWindow().getDecorView());
  }

  public RPNCertificadoVigenciaPoderPNActivity_ViewBinding(
      RPNCertificadoVigenciaPoderPNActivity target, View source) {
    this.target = target;

    // Each findRequiredView call throws when the id is absent under source, and the quoted field
    // name goes into the error message. The AsType variants also cast the view to the given class.
    // Fields bound with the plain variant, such as rlaLoading, iviBack, tviRequest and the group
    // containers, are kept as plain View.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.edtNumeroAsiento = Utils.findRequiredViewAsType(source, R.id.edtNumeroAsiento, "field 'edtNumeroAsiento'", EditText.class);
    // The numero and tomo/folio containers are bound as whole groups, so the activity can show or
    // hide each block of inputs at once.
    target.groupContentNumero = Utils.findRequiredView(source, R.id.groupContentNumero, "field 'groupContentNumero'");
    target.groupContentTomoFolio = Utils.findRequiredView(source, R.id.groupContentTomoFolio, "field 'groupContentTomoFolio'");
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
    target.edtFolio = Utils.findRequiredViewAsType(source, R.id.edtFolio, "field 'edtFolio'", EditText.class);
    target.edtTomo = Utils.findRequiredViewAsType(source, R.id.edtTomo, "field 'edtTomo'", EditText.class);
    // The natural-person and legal-entity containers for the apoderado are also bound as plain
    // views, so they can be swapped as blocks.
    target.groupNaturalApoderado = Utils.findRequiredView(source, R.id.groupNaturalApoderado, "field 'groupNaturalApoderado'");
    target.groupJuridicaApoderado = Utils.findRequiredView(source, R.id.groupJuridicaApoderado, "field 'groupJuridicaApoderado'");
    target.edtApellidoPaternoPoderdante = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoPoderdante, "field 'edtApellidoPaternoPoderdante'", TextInputEditText.class);
    target.edtApellidoMaternoPoderdante = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoPoderdante, "field 'edtApellidoMaternoPoderdante'", TextInputEditText.class);
    target.edtNombresPoderdante = Utils.findRequiredViewAsType(source, R.id.edtNombresPoderdante, "field 'edtNombresPoderdante'", TextInputEditText.class);
    target.btnAddPoderdante = Utils.findRequiredViewAsType(source, R.id.btnAddPoderdante, "field 'btnAddPoderdante'", TextView.class);
    target.rviPoderdantes = Utils.findRequiredViewAsType(source, R.id.rviPoderdantes, "field 'rviPoderdantes'", RecyclerView.class);
    target.emptyTextPoderdantes = Utils.findRequiredViewAsType(source, R.id.emptyTextPoderdantes, "field 'emptyTextPoderdantes'", TextView.class);
    target.edtApellidoPaternoApoderado = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoApoderado, "field 'edtApellidoPaternoApoderado'", TextInputEditText.class);
    target.edtApellidoMaternoApoderado = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoApoderado, "field 'edtApellidoMaternoApoderado'", TextInputEditText.class);
    target.edtNombresApoderado = Utils.findRequiredViewAsType(source, R.id.edtNombresApoderado, "field 'edtNombresApoderado'", TextInputEditText.class);
    target.edtRazonSocialApoderado = Utils.findRequiredViewAsType(source, R.id.edtRazonSocialApoderado, "field 'edtRazonSocialApoderado'", TextInputEditText.class);
    target.btnAddApoderado = Utils.findRequiredViewAsType(source, R.id.btnAddApoderado, "field 'btnAddApoderado'", TextView.class);
    target.rviApoderados = Utils.findRequiredViewAsType(source, R.id.rviApoderados, "field 'rviApoderados'", RecyclerView.class);
    target.emptyTextApoderados = Utils.findRequiredViewAsType(source, R.id.emptyTextApoderados, "field 'emptyTextApoderados'", TextView.class);
    // The lookups do not depend on each other, so the order of these assignments does not matter.
    target.rgrTipoPersonaPoderdante = Utils.findRequiredViewAsType(source, R.id.rgrTipoPersonaPoderdante, "field 'rgrTipoPersonaPoderdante'", RadioGroup.class);
    target.rgrTipoPersonaApoderado = Utils.findRequiredViewAsType(source, R.id.rgrTipoPersonaApoderado, "field 'rgrTipoPersonaApoderado'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the rest of the method work on the activity after
    // this.target is cleared.
    RPNCertificadoVigenciaPoderPNActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call fail at the null check
    // above.
    this.target = null;

    // Nulls the same thirty fields the constructor assigned, so the activity stops holding its
    // views. Any field added to the constructor needs a matching line here. After this point the
    // activity's code must not use these fields.
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.spnRegisterBook = null;
    target.tviTitleToolbar = null;
    target.iviBack = null;
    target.tviRequest = null;
    target.edtNumeroAsiento = null;
    target.groupContentNumero = null;
    target.groupContentTomoFolio = null;
    target.edtNumero = null;
    target.edtFolio = null;
    target.edtTomo = null;
    target.groupNaturalApoderado = null;
    target.groupJuridicaApoderado = null;
    target.edtApellidoPaternoPoderdante = null;
    target.edtApellidoMaternoPoderdante = null;
    target.edtNombresPoderdante = null;
    target.btnAddPoderdante = null;
    target.rviPoderdantes = null;
    target.emptyTextPoderdantes = null;
    target.edtApellidoPaternoApoderado = null;
    target.edtApellidoMaternoApoderado = null;
    target.edtNombresApoderado = null;
    target.edtRazonSocialApoderado = null;
    target.btnAddApoderado = null;
    target.rviApoderados = null;
    target.emptyTextApoderados = null;
    target.rgrTipoPersonaPoderdante = null;
    target.rgrTipoPersonaApoderado = null;
  }
}
