/*
 * Looks up the eight input views of ConsultaPropiedadActivity's layout by id and stores them in
 * its fields, casting each one to the listed type. The one-argument constructor searches from the
 * window decor view, so the activity's onCreate sets its content view before ButterKnife.bind. A
 * missing id or a view of the wrong type throws an exception that names the field. unbind nulls
 * all eight fields and throws if called a second time.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ConsultaPropiedadActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which is the condition checked by the guard.
     */
    private ConsultaPropiedadActivity target;

    public ConsultaPropiedadActivity_ViewBinding(ConsultaPropiedadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultaPropiedadActivity_ViewBinding(ConsultaPropiedadActivity target, View source) {
        this.target = target;

        target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
        target.tviFecEmisDate = Utils.findRequiredViewAsType(source, R.id.tviFecEmisDate, "field 'tviFecEmisDate'", TextView.class);
        target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
        target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
        target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
        target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
        target.btnValidarDoc = Utils.findRequiredViewAsType(source, R.id.btnValidarDoc, "field 'btnValidarDoc'", Button.class);
        target.btnBuscar = Utils.findRequiredViewAsType(source, R.id.btnBuscar, "field 'btnBuscar'", Button.class);
    }

    @Override
    public void unbind() {
        ConsultaPropiedadActivity target = this.target;
        // This guard makes unbind single-use, because the target is cleared on the line after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset here, so the two lists must stay in step when
        // views are added or removed.
        target.spnTypeDocument = null;
        target.tviFecEmisDate = null;
        target.eteNumber = null;
        target.eteLastName = null;
        target.eteMotherLastName = null;
        target.eteNames = null;
        target.btnValidarDoc = null;
        target.btnBuscar = null;
    }
}
