/*
 * Connects each view field of the activity to its layout view by id, and clears those fields
 * again. The one-argument constructor searches the window's decor view; the two-argument one looks
 * up every id under the given source view and casts it to the field's type. unbind nulls every
 * bound field and drops the target, so it may be called only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPICRIFirmaElectronicaActivity_ViewBinding implements Unbinder {
    private RPICRIFirmaElectronicaActivity target;

    public RPICRIFirmaElectronicaActivity_ViewBinding(RPICRIFirmaElectronicaActivity target) {
        // Uses the whole window as the search root, so it works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public RPICRIFirmaElectronicaActivity_ViewBinding(RPICRIFirmaElectronicaActivity target, View source) {
        this.target = target;

        // The required-view helpers need every id to be present in source, and the description
        // string names the field involved.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.lblDatosRegistrales = Utils.findRequiredViewAsType(source, R.id.lblDatosRegistrales, "field 'lblDatosRegistrales'", TextView.class);
        target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
        target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
        target.rgrTypeCertificate = Utils.findRequiredViewAsType(source, R.id.rgrTypeCertificate, "field 'rgrTypeCertificate'", RadioGroup.class);
        target.rgrRequestBy = Utils.findRequiredViewAsType(source, R.id.rgrRequestBy, "field 'rgrRequestBy'", RadioGroup.class);
        target.rbPartida = Utils.findRequiredViewAsType(source, R.id.rbPartida, "field 'rbPartida'", RadioButton.class);
        target.rbFicha = Utils.findRequiredViewAsType(source, R.id.rbFicha, "field 'rbFicha'", RadioButton.class);
    }

    @Override
    public void unbind() {
        RPICRIFirmaElectronicaActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor set, so the activity no longer refers to its
        // views.
        target.rlaLoading = null;
        target.spnRegisterOffice = null;
        target.iviBack = null;
        target.tviTitleToolbar = null;
        target.lblDatosRegistrales = null;
        target.tviRequest = null;
        target.edtNumero = null;
        target.rgrTypeCertificate = null;
        target.rgrRequestBy = null;
        target.rbPartida = null;
        target.rbFicha = null;
    }
}
