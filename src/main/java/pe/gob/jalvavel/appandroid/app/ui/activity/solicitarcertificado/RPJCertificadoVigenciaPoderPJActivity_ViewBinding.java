/*
 * Binds the views of the RPJCertificadoVigenciaPoderPJActivity layout to that activity's fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor searches whatever root view it is given. Every lookup is required,
 * so a missing id stops construction, and so does a view of the wrong class where a type is given.
 * unbind releases all the references and allows only one call per binding.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPJCertificadoVigenciaPoderPJActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. After that it is null, which is how a second unbind is
     * detected.
     */
    private RPJCertificadoVigenciaPoderPJActivity target;

    public RPJCertificadoVigenciaPoderPJActivity_ViewBinding(RPJCertificadoVigenciaPoderPJActivity target) {
        // The decor view holds the whole window content, so the activity's content view must
        // already be set. If it is not, the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public RPJCertificadoVigenciaPoderPJActivity_ViewBinding(RPJCertificadoVigenciaPoderPJActivity target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, so rlaLoading, iviBack, tviRequest and the
        // container layouts get no type check. findRequiredViewAsType also checks the class and
        // names the quoted field when the cast fails.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
        target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
        target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
        target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
        target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
        target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
        target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
        target.rviSeat = Utils.findRequiredViewAsType(source, R.id.rviSeat, "field 'rviSeat'", RecyclerView.class);
        target.butAddSeat = Utils.findRequiredViewAsType(source, R.id.butAddSeat, "field 'butAddSeat'", Button.class);
        target.eteSeatNumber = Utils.findRequiredViewAsType(source, R.id.eteSeatNumber, "field 'eteSeatNumber'", EditText.class);
        target.llaContentSeat = Utils.findRequiredView(source, R.id.llaContentSeat, "field 'llaContentSeat'");
        target.llaContentNatural = Utils.findRequiredView(source, R.id.llaContentNatural, "field 'llaContentNatural'");
        target.llaContentJuridica = Utils.findRequiredView(source, R.id.llaContentJuridica, "field 'llaContentJuridica'");
        target.llaContentTomoFolio = Utils.findRequiredView(source, R.id.llaContentTomoFolio, "field 'llaContentTomoFolio'");
        target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
        target.eteFolio = Utils.findRequiredViewAsType(source, R.id.eteFolio, "field 'eteFolio'", EditText.class);
        target.eteTomo = Utils.findRequiredViewAsType(source, R.id.eteTomo, "field 'eteTomo'", EditText.class);
        target.eteAdditionalData = Utils.findRequiredViewAsType(source, R.id.eteAdditionalData, "field 'eteAdditionalData'", EditText.class);
        target.eteSocialReason = Utils.findRequiredViewAsType(source, R.id.eteSocialReason, "field 'eteSocialReason'", EditText.class);
        target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
        target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
        target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
        target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
        target.eteCargoApoderado = Utils.findRequiredViewAsType(source, R.id.eteCargoApoderado, "field 'eteCargoApoderado'", EditText.class);
        target.cbxDeclaroConocerImplicancias = Utils.findRequiredViewAsType(source, R.id.cbxDeclaroConocerImplicancias, "field 'cbxDeclaroConocerImplicancias'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local first, so the nulling below still has the activity after
        // this.target is cleared.
        RPJCertificadoVigenciaPoderPJActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind reaches the check above
        // and throws.
        this.target = null;

        // Each view reference is dropped, so the activity no longer holds the view hierarchy once
        // unbound.
        target.rlaLoading = null;
        target.spnRegisterOffice = null;
        target.spnRequestBy = null;
        target.spnRegisterBook = null;
        target.tviTitleToolbar = null;
        target.iviBack = null;
        target.tviRequest = null;
        target.rviSeat = null;
        target.butAddSeat = null;
        target.eteSeatNumber = null;
        target.llaContentSeat = null;
        target.llaContentNatural = null;
        target.llaContentJuridica = null;
        target.llaContentTomoFolio = null;
        target.eteNumber = null;
        target.eteFolio = null;
        target.eteTomo = null;
        target.eteAdditionalData = null;
        target.eteSocialReason = null;
        target.eteLastName = null;
        target.eteMotherLastName = null;
        target.eteNames = null;
        target.rgrTypePerson = null;
        target.eteCargoApoderado = null;
        target.cbxDeclaroConocerImplicancias = null;
    }
}
