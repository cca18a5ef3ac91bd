/*
 * Binds each TituloDetalleItem to a reused or freshly inflated row_dato_item row, writing campo
 * into txtCampo and valor into txtValor.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.TituloDetalleItem;

/**
 * The data of a title (Síguelo): one row per item, its label and its value.
 */
public class DatosTituloAdapter extends ArrayAdapter<TituloDetalleItem> {

    public DatosTituloAdapter(Context context, List<TituloDetalleItem> items) {
        // getView inflates its own rows and never calls super.getView, so this resource is used
        // only where ArrayAdapter builds a view itself.
        super(context, R.layout.row_dato_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views, but both texts are overwritten on every bind, so
        // nothing from its previous item remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_dato_item, parent, false);
        TituloDetalleItem item = getItem(position);
        ((TextView) row.findViewById(R.id.txtCampo)).setText(item.campo);
        ((TextView) row.findViewById(R.id.txtValor)).setText(item.valor);
        return row;
    }
}
