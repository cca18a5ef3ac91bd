/*
 * Connects each annotated view field of RPNDesignacionApoyoActivity to its view in the layout, and
 * clears them all again on unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up each ID in the given source view and assigns the
 * result straight to the activity field. ButterKnife's findRequiredView and findRequiredViewAsType
 * throw if an ID is missing from the layout or the view has the wrong type, so the layout and
 * these fields have to change together. The activity calls ButterKnife.bind(this) right after
 * setContentView, and before that the decor view holds no views to find.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import pe.gob.jalvavel.appandroid.R;

public class RPNDesignacionApoyoActivity_ViewBinding implements Unbinder {
  private RPNDesignacionApoyoActivity target;

  public RPNDesignacionApoyoActivity_ViewBinding(RPNDesignacionApoyoActivity target) {
    // Uses the window's decor view as the root to search, so the lookups can reach every view set
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RPNDesignacionApoyoActivity_ViewBinding(RPNDesignacionApoyoActivity target, View source) {
    this.target = target;

    // Plain View fields such as this one use findRequiredView, with no cast. Typed fields use
    // findRequiredViewAsType with the expected class. The quoted name appears in the error message
    // when a lookup fails.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.lblDatosRegistrales = Utils.findRequiredViewAsType(source, R.id.lblDatosRegistrales, "field 'lblDatosRegistrales'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.edtNumeroPartida = Utils.findRequiredViewAsType(source, R.id.edtNumeroPartida, "field 'edtNumeroPartida'", EditText.class);
    target.edtNumeroAsiento = Utils.findRequiredViewAsType(source, R.id.edtNumeroAsiento, "field 'edtNumeroAsiento'", EditText.class);
    target.cbxMandatosPoderes = Utils.findRequiredViewAsType(source, R.id.cbxMandatosPoderes, "field 'cbxMandatosPoderes'", CheckBox.class);
    target.groupMandatosPoderes = Utils.findRequiredView(source, R.id.groupMandatosPoderes, "field 'groupMandatosPoderes'");
    target.edtNumeroPartidaMP = Utils.findRequiredViewAsType(source, R.id.edtNumeroPartidaMP, "field 'edtNumeroPartidaMP'", EditText.class);
    target.edtNumeroAsientoMP = Utils.findRequiredViewAsType(source, R.id.edtNumeroAsientoMP, "field 'edtNumeroAsientoMP'", EditText.class);
    target.edtApellidoPaternoOtorgante = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoOtorgante, "field 'edtApellidoPaternoOtorgante'", TextInputEditText.class);
    target.edtApellidoMaternoOtorgante = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoOtorgante, "field 'edtApellidoMaternoOtorgante'", TextInputEditText.class);
    target.edtNombresOtorgante = Utils.findRequiredViewAsType(source, R.id.edtNombresOtorgante, "field 'edtNombresOtorgante'", TextInputEditText.class);
    target.btnAddOtorgante = Utils.findRequiredViewAsType(source, R.id.btnAddOtorgante, "field 'btnAddOtorgante'", TextView.class);
    target.rviOtorgantes = Utils.findRequiredViewAsType(source, R.id.rviOtorgantes, "field 'rviOtorgantes'", RecyclerView.class);
    target.emptyTextOtorgantes = Utils.findRequiredViewAsType(source, R.id.emptyTextOtorgantes, "field 'emptyTextOtorgantes'", TextView.class);
    target.edtApellidoPaternoApoyo = Utils.findRequiredViewAsType(source, R.id.edtApellidoPaternoApoyo, "field 'edtApellidoPaternoApoyo'", TextInputEditText.class);
    target.edtApellidoMaternoApoyo = Utils.findRequiredViewAsType(source, R.id.edtApellidoMaternoApoyo, "field 'edtApellidoMaternoApoyo'", TextInputEditText.class);
    target.edtNombresApoyo = Utils.findRequiredViewAsType(source, R.id.edtNombresApoyo, "field 'edtNombresApoyo'", TextInputEditText.class);
    target.btnAddApoyo = Utils.findRequiredViewAsType(source, R.id.btnAddApoyo, "field 'btnAddApoyo'", TextView.class);
    target.rviApoyos = Utils.findRequiredViewAsType(source, R.id.rviApoyos, "field 'rviApoyos'", RecyclerView.class);
    target.emptyTextApoyos = Utils.findRequiredViewAsType(source, R.id.emptyTextApoyos, "field 'emptyTextApoyos'", TextView.class);
  }

  @Override
  public void unbind() {
    RPNDesignacionApoyoActivity target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through still counts as unbound.
    this.target = null;

    // Setting every field to null lets the views be garbage-collected. After this, any code in the
    // activity that reads a view field will get null.
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.tviTitleToolbar = null;
    target.lblDatosRegistrales = null;
    target.iviBack = null;
    target.tviRequest = null;
    target.edtNumeroPartida = null;
    target.edtNumeroAsiento = null;
    target.cbxMandatosPoderes = null;
    target.groupMandatosPoderes = null;
    target.edtNumeroPartidaMP = null;
    target.edtNumeroAsientoMP = null;
    target.edtApellidoPaternoOtorgante = null;
    target.edtApellidoMaternoOtorgante = null;
    target.edtNombresOtorgante = null;
    target.btnAddOtorgante = null;
    target.rviOtorgantes = null;
    target.emptyTextOtorgantes = null;
    target.edtApellidoPaternoApoyo = null;
    target.edtApellidoMaternoApoyo = null;
    target.edtNombresApoyo = null;
    target.btnAddApoyo = null;
    target.rviApoyos = null;
    target.emptyTextApoyos = null;
  }
}
