/*
 * Connects each view field of RPICertificadoCargasGravamenesActivity to its layout view by id, and
 * nulls those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor searches any given root view.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPICertificadoCargasGravamenesActivity_ViewBinding implements Unbinder {
    private RPICertificadoCargasGravamenesActivity target;

    public RPICertificadoCargasGravamenesActivity_ViewBinding(RPICertificadoCargasGravamenesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The find calls use ButterKnife's required lookups, and the typed ones cast each view to the
     * class given as their last argument.
     */
    public RPICertificadoCargasGravamenesActivity_ViewBinding(RPICertificadoCargasGravamenesActivity target, View source) {
        this.target = target;

        target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
        target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.llaContentNumber = Utils.findRequiredView(source, R.id.llaContentNumber, "field 'llaContentNumber'");
        target.llaContentTomoFolio = Utils.findRequiredView(source, R.id.llaContentTomoFolio, "field 'llaContentTomoFolio'");
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
        target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
        target.edtNumero = Utils.findRequiredViewAsType(source, R.id.edtNumero, "field 'edtNumero'", TextView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.edtTomo = Utils.findRequiredViewAsType(source, R.id.edtTomo, "field 'edtTomo'", EditText.class);
        target.edtFolio = Utils.findRequiredViewAsType(source, R.id.edtFolio, "field 'edtFolio'", EditText.class);
    }

    @Override
    public void unbind() {
        RPICertificadoCargasGravamenesActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call hits the null
        // check and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iviBack = null;
        target.tviRequest = null;
        target.rlaLoading = null;
        target.llaContentNumber = null;
        target.llaContentTomoFolio = null;
        target.spnRegisterOffice = null;
        target.spnRegisterBook = null;
        target.spnRequestBy = null;
        target.edtNumero = null;
        target.tviTitleToolbar = null;
        target.edtTomo = null;
        target.edtFolio = null;
    }
}
