/*
 * Binds the view fields of RPNNombramientoCuradorActivity to the views with matching ids under a
 * root view, and later clears them. The constructor looks up each id once and stores the view
 * straight into the activity's package-visible field. unbind() drops the activity reference and
 * nulls those same fields, so each binding object can be unbound only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import pe.gob.jalvavel.appandroid.R;

public class RPNNombramientoCuradorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so a null value marks a binding that has
   * already been released.
   */
  private RPNNombramientoCuradorActivity target;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity has set
   * its content view, or the ids below will not be found.
   */
  public RPNNombramientoCuradorActivity_ViewBinding(RPNNombramientoCuradorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPNNombramientoCuradorActivity_ViewBinding(RPNNombramientoCuradorActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout; the quoted field name is used
    // in that error message to point at the field that failed.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    // The AsType variant also casts the found view to the given class, so a layout that uses a
    // different widget type for this id fails here rather than later in the activity.
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.lblDatosRegistrales = Utils.findRequiredViewAsType(source, R.id.lblDatosRegistrales, "field 'lblDatosRegistrales'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.edtNumeroPartida = Utils.findRequiredViewAsType(source, R.id.edtNumeroPartida, "field 'edtNumeroPartida'", EditText.class);
    target.edtNumeroAsiento = Utils.findRequiredViewAsType(source, R.id.edtNumeroAsiento, "field 'edtNumeroAsiento'", EditText.class);
    // Kept as a plain View because the activity only needs its visibility, not any widget-specific
    // calls.
    target.groupContentTomoFolio = Utils.findRequiredView(source, R.id.groupContentTomoFolio, "field 'groupContentTomoFolio'");
    target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
    target.edtFolio = Utils.findRequiredViewAsType(source, R.id.edtFolio, "field 'edtFolio'", EditText.class);
    target.edtTomo = Utils.findRequiredViewAsType(source, R.id.edtTomo, "field 'edtTomo'", EditText.class);
    target.edtApellidoPaternoInterdicto = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoInterdicto, "field 'edtApellidoPaternoInterdicto'", TextInputEditText.class);
    target.edtApellidoMaternoInterdicto = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoInterdicto, "field 'edtApellidoMaternoInterdicto'", TextInputEditText.class);
    target.edtNombresInterdicto = Utils.findRequiredViewAsType(source, R.id.edtNombresInterdicto, "field 'edtNombresInterdicto'", TextInputEditText.class);
    target.edtApellidoPaternoCurador = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoCurador, "field 'edtApellidoPaternoCurador'", TextInputEditText.class);
    target.edtApellidoMaternoCurador = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoCurador, "field 'edtApellidoMaternoCurador'", TextInputEditText.class);
    target.edtNombresCurador = Utils.findRequiredViewAsType(source, R.id.edtNombresCurador, "field 'edtNombresCurador'", TextInputEditText.class);
    target.btnAddCurador = Utils.findRequiredViewAsType(source, R.id.btnAddCurador, "field 'btnAddCurador'", TextView.class);
    target.rviCuradores = Utils.findRequiredViewAsType(source, R.id.rviCuradores, "field 'rviCuradores'", RecyclerView.class);
    target.emptyTextCuradores = Utils.findRequiredViewAsType(source, R.id.emptyTextCuradores, "field 'emptyTextCuradores'", TextView.class);
  }

  @Override
  public void unbind() {
    RPNNombramientoCuradorActivity target = this.target;
    // A second unbind() call lands here, because the first call has already set the reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer points at the activity
    // even while the field nulling below is still running.
    this.target = null;

    // Nulling each field lets the views be garbage-collected once the activity is done with them;
    // the activity must not touch these fields after unbind().
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.tviTitleToolbar = null;
    target.lblDatosRegistrales = null;
    target.iviBack = null;
    target.tviRequest = null;
    target.edtNumeroPartida = null;
    target.edtNumeroAsiento = null;
    target.groupContentTomoFolio = null;
    target.spnRegisterBook = null;
    target.edtFolio = null;
    target.edtTomo = null;
    target.edtApellidoPaternoInterdicto = null;
    target.edtApellidoMaternoInterdicto = null;
    target.edtNombresInterdicto = null;
    target.edtApellidoPaternoCurador = null;
    target.edtApellidoMaternoCurador = null;
    target.edtNombresCurador = null;
    target.btnAddCurador = null;
    target.rviCuradores = null;
    target.emptyTextCuradores = null;
  }
}
