/*
 * Fills the six view fields of a TIVe search-result holder from its row view, and clears them
 * again on unbind. ButterKnife.bind finds this class by the holder's class name plus
 * "_ViewBinding" and calls this constructor. The constructor stores the holder so that unbind can
 * null the same fields.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class TIVeListSearchAdapter$ViewHolderTIVe_ViewBinding implements Unbinder {
    private TIVeListSearchAdapter.ViewHolderTIVe target;

    public TIVeListSearchAdapter$ViewHolderTIVe_ViewBinding(TIVeListSearchAdapter.ViewHolderTIVe target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view has another type; the quoted text
        // names the field in that error.
        target.item_oficina = Utils.findRequiredViewAsType(source, R.id.tive_item_oficina, "field 'item_oficina'", TextView.class);
        target.item_anno_titulo = Utils.findRequiredViewAsType(source, R.id.tive_item_anno_titulo, "field 'item_anno_titulo'", TextView.class);
        target.item_num_titulo = Utils.findRequiredViewAsType(source, R.id.tive_item_num_titulo, "field 'item_num_titulo'", TextView.class);
        target.item_placa = Utils.findRequiredViewAsType(source, R.id.tive_item_placa, "field 'item_placa'", TextView.class);
        target.item_cod_verific = Utils.findRequiredViewAsType(source, R.id.tive_item_cod_verific, "field 'item_cod_verific'", TextView.class);
        target.btn_document = Utils.findRequiredViewAsType(source, R.id.tive_item_btn_document, "field 'btn_document'", Button.class);
    }

    @Override
    public void unbind() {
        TIVeListSearchAdapter.ViewHolderTIVe target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.item_oficina = null;
        target.item_anno_titulo = null;
        target.item_num_titulo = null;
        target.item_placa = null;
        target.item_cod_verific = null;
        target.btn_document = null;
    }
}
