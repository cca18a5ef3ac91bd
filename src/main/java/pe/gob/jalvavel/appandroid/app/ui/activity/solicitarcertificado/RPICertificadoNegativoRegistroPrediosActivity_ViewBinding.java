/*
 * Binds the activity's layout views to its fields and later releases them, as a ButterKnife
 * binding class. The constructors look each view up by id and write it straight into a field of
 * the target activity. unbind sets those same fields back to null. Construction must happen before
 * unbind, and unbind works once per instance: it drops its target reference, so a second call
 * throws.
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

public class RPICertificadoNegativoRegistroPrediosActivity_ViewBinding implements Unbinder {
    /**
     * Set while the views are bound and null after unbind, which is how a repeated unbind is
     * detected.
     */
    private RPICertificadoNegativoRegistroPrediosActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups below fail.
     */
    public RPICertificadoNegativoRegistroPrediosActivity_ViewBinding(RPICertificadoNegativoRegistroPrediosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: ButterKnife's Utils throws IllegalStateException, naming the
     * quoted field, when the id is not found under source.
     */
    public RPICertificadoNegativoRegistroPrediosActivity_ViewBinding(RPICertificadoNegativoRegistroPrediosActivity target, View source) {
        this.target = target;

        // These four use the untyped lookup, so their fields get plain View references with no
        // type check.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.llaContentNatural = Utils.findRequiredView(source, R.id.llaContentNatural, "field 'llaContentNatural'");
        target.llaContentJuridica = Utils.findRequiredView(source, R.id.llaContentJuridica, "field 'llaContentJuridica'");
        target.txtMessageNatural = Utils.findRequiredView(source, R.id.txtMessageNatural, "field 'txtMessageNatural'");
        // Typed lookups also check the view's class and throw if the view with that id is not the
        // class given.
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
        target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
        target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
        target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
        target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
        target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
        target.eteNumberDocumentJurica = Utils.findRequiredViewAsType(source, R.id.eteNumberDocumentJurica, "field 'eteNumberDocumentJurica'", EditText.class);
        target.eteSocialReason = Utils.findRequiredViewAsType(source, R.id.eteSocialReason, "field 'eteSocialReason'", EditText.class);
        target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        RPICertificadoNegativoRegistroPrediosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call fails the check above instead of
        // running again.
        this.target = null;

        // Nulling each field releases the activity's references to the view hierarchy once the
        // bindings are no longer needed.
        target.rlaLoading = null;
        target.llaContentNatural = null;
        target.llaContentJuridica = null;
        target.txtMessageNatural = null;
        target.spnRegisterOffice = null;
        target.spnTypeDocument = null;
        target.iviBack = null;
        target.tviTitleToolbar = null;
        target.tviRequest = null;
        target.eteNumber = null;
        target.eteLastName = null;
        target.eteMotherLastName = null;
        target.eteNames = null;
        target.eteNumberDocumentJurica = null;
        target.eteSocialReason = null;
        target.rgrTypePerson = null;
    }
}
