/*
 * Connects CertificadoLiteralActivity's view fields to the views in its layout, and releases them
 * again. The constructor looks up each id in the source view, failing when a view is missing or
 * has the wrong type, and stores it in the matching field. unbind nulls those fields and drops the
 * target, so a second call throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CertificadoLiteralActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private CertificadoLiteralActivity target;

  public CertificadoLiteralActivity_ViewBinding(CertificadoLiteralActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, so the content
    // view must be set first, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CertificadoLiteralActivity_ViewBinding(CertificadoLiteralActivity target, View source) {
    this.target = target;

    // rlaLoading and groupSarpMensaje are plain View fields, so they are looked up without a type
    // check.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.lblDatosRegistrales = Utils.findRequiredViewAsType(source, R.id.lblDatosRegistrales, "field 'lblDatosRegistrales'", TextView.class);
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnServicio = Utils.findRequiredViewAsType(source, R.id.spnServicio, "field 'spnServicio'", Spinner.class);
    target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
    target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
    target.rgrRequestBy = Utils.findRequiredViewAsType(source, R.id.rgrRequestBy, "field 'rgrRequestBy'", RadioGroup.class);
    target.rbPartida = Utils.findRequiredViewAsType(source, R.id.rbPartida, "field 'rbPartida'", RadioButton.class);
    target.rbFicha = Utils.findRequiredViewAsType(source, R.id.rbFicha, "field 'rbFicha'", RadioButton.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.groupSarpMensaje = Utils.findRequiredView(source, R.id.groupSarpMensaje, "field 'groupSarpMensaje'");
    target.rviPartidas = Utils.findRequiredViewAsType(source, R.id.rviPartidas, "field 'rviPartidas'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CertificadoLiteralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the guard above.
    this.target = null;

    target.rlaLoading = null;
    target.iviBack = null;
    target.tviTitleToolbar = null;
    target.lblDatosRegistrales = null;
    target.spnRegisterOffice = null;
    target.spnServicio = null;
    target.tviRequest = null;
    target.edtNumero = null;
    target.rgrRequestBy = null;
    target.rbPartida = null;
    target.rbFicha = null;
    target.textMessage = null;
    target.groupSarpMensaje = null;
    target.rviPartidas = null;
  }
}
