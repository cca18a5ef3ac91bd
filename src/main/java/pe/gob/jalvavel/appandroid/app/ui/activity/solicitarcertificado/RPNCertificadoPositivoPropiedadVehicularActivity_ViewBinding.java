/*
 * Connects the vehicle-ownership certificate activity's view fields to views in a source view by
 * id, and later clears them. The one-argument constructor searches the activity's whole window,
 * and the two-argument constructor assigns all ten fields in one pass. unbind can run only once
 * per binding, since it clears the stored target and throws on a second call.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPNCertificadoPositivoPropiedadVehicularActivity_ViewBinding  implements Unbinder {
    private RPNCertificadoPositivoPropiedadVehicularActivity target;

    public RPNCertificadoPositivoPropiedadVehicularActivity_ViewBinding(RPNCertificadoPositivoPropiedadVehicularActivity target) {
        // Searches the window's decor view, so setContentView must already have run or the lookups
        // find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    public RPNCertificadoPositivoPropiedadVehicularActivity_ViewBinding(RPNCertificadoPositivoPropiedadVehicularActivity target, View source) {
        this.target = target;

        // rlaLoading is only looked up as a View, so any view type under that id is accepted; the
        // other fields are also checked against the class given.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        // If the id is missing from the layout, or is a different type, the lookup fails with a
        // message naming the field.
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
        target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
        target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
        target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
        target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
        target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
    }

    @Override
    public void unbind() {
        RPNCertificadoPositivoPropiedadVehicularActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling fields marks this binding as used even if a later
        // step fails.
        this.target = null;

        // Nulling each field drops the activity's references to views once the binding is
        // released.
        target.rlaLoading = null;
        target.spnRegisterOffice = null;
        target.spnTypeDocument = null;
        target.iviBack = null;
        target.tviTitleToolbar = null;
        target.tviRequest = null;
        target.eteNumber = null;
        target.eteLastName = null;
        target.eteMotherLastName = null;
        target.eteNames = null;
    }
}
