/*
 * Assigns TIVeActivity's eleven view fields from the layout by id and sets them back to null in
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Each lookup uses findRequiredViewAsType, which fails
 * with a message naming the field when the id is absent or the view has another type. The layout
 * must therefore contain every one of these ids.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.R;

public class TIVeActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private TIVeActivity target;

    public TIVeActivity_ViewBinding(TIVeActivity target) {
        // The decor view covers the whole window, so the lookups see the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TIVeActivity_ViewBinding(TIVeActivity target, View source) {
        this.target = target;

        // The quoted field description is what appears in the failure message when a view cannot
        // be found.
        target.radiobtn_titulo = Utils.findRequiredViewAsType(source, R.id.tive_radiobtn_titulo, "field 'radiobtn_titulo'", RadioButton.class);
        target.radiobtn_publicidad = Utils.findRequiredViewAsType(source, R.id.tive_radiobtn_publicidad, "field 'radiobtn_publicidad'", RadioButton.class);
        target.spn_oficina = Utils.findRequiredViewAsType(source, R.id.tive_spn_oficina, "field 'spn_oficina'", Spinner.class);
        target.til_anno_titulo = Utils.findRequiredViewAsType(source, R.id.tive_til_anno_titulo, "field 'til_anno_titulo'", TextInputLayout.class);
        target.tiet_anno_titulo = Utils.findRequiredViewAsType(source, R.id.tive_tiet_anno_titulo, "field 'tiet_anno_titulo'", TextInputEditText.class);
        target.til_num_titulo = Utils.findRequiredViewAsType(source, R.id.tive_til_num_titulo, "field 'til_num_titulo'", TextInputLayout.class);
        target.tiet_num_titulo = Utils.findRequiredViewAsType(source, R.id.tive_tiet_num_titulo, "field 'tiet_num_titulo'", TextInputEditText.class);
        target.tiet_num_placa = Utils.findRequiredViewAsType(source, R.id.tive_tiet_num_placa, "field 'tiet_num_placa'", TextInputEditText.class);
        target.tiet_cod_verific = Utils.findRequiredViewAsType(source, R.id.tive_tiet_cod_verific, "field 'tiet_cod_verific'", TextInputEditText.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.tive_btn_search, "field 'btn_search'", Button.class);
        target.btn_history = Utils.findRequiredViewAsType(source, R.id.tive_btn_history, "field 'btn_history'", Button.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields still be cleared after this.target is set to null.
        TIVeActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, listeners or callbacks that read these fields get null.
        target.radiobtn_titulo = null;
        target.radiobtn_publicidad = null;
        target.spn_oficina = null;
        target.til_anno_titulo = null;
        target.tiet_anno_titulo = null;
        target.til_num_titulo = null;
        target.tiet_num_titulo = null;
        target.tiet_num_placa = null;
        target.tiet_cod_verific = null;
        target.btn_search = null;
        target.btn_history = null;
    }
}
