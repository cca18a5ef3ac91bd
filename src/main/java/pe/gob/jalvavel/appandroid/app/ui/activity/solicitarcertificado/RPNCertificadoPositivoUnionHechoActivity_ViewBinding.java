/*
 * Connects the union-in-fact certificate activity's view fields to views in a source view by id,
 * and clears them on unbind. The one-argument constructor uses the activity's window as the search
 * root. unbind works once and throws if called again, because it clears the stored target first.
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

public class RPNCertificadoPositivoUnionHechoActivity_ViewBinding  implements Unbinder {
    private RPNCertificadoPositivoUnionHechoActivity target;

    public RPNCertificadoPositivoUnionHechoActivity_ViewBinding(RPNCertificadoPositivoUnionHechoActivity target) {
        // The decor view covers the whole window, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public RPNCertificadoPositivoUnionHechoActivity_ViewBinding(RPNCertificadoPositivoUnionHechoActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing, and the typed
        // lookups also check the view's class.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
        target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
        target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtMotherLastName = Utils.findRequiredViewAsType(source, R.id.edtMotherLastName, "field 'edtMotherLastName'", EditText.class);
        target.edtNombres = Utils.findRequiredViewAsType(source, R.id.edtNombres, "field 'edtNombres'", EditText.class);
    }

    @Override
    public void unbind() {
        RPNCertificadoPositivoUnionHechoActivity target = this.target;
        // A repeated unbind is reported as an error instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.rlaLoading = null;
        target.spnRegisterOffice = null;
        target.spnTypeDocument = null;
        target.iviBack = null;
        target.tviTitleToolbar = null;
        target.tviRequest = null;
        target.edtNumero = null;
        target.edtLastName = null;
        target.edtMotherLastName = null;
        target.edtNombres = null;
    }
}
