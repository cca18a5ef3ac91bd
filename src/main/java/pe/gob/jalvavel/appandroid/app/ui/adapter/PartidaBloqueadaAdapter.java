/*
 * Lists PartidaBloqueada entries on the shared row_dato_item layout, with the partida number where
 * other adapters put a label and the office name where they put a value.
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
import pe.gob.jalvavel.appandroid.model.PartidaBloqueada;

/**
 * The partidas a title blocks: the partida number and its office.
 */
public class PartidaBloqueadaAdapter extends ArrayAdapter<PartidaBloqueada> {

    public PartidaBloqueadaAdapter(Context context, List<PartidaBloqueada> items) {
        // getView inflates rows itself, so this resource only serves ArrayAdapter code paths that
        // getView does not use.
        super(context, R.layout.row_dato_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.row_dato_item, parent, false);
        // The txtCampo column holds numPartidaBloq and the txtValor column holds nomOficina; both
        // are set on each bind, clearing a recycled row's old text.
        PartidaBloqueada item = getItem(position);
        ((TextView) row.findViewById(R.id.txtCampo)).setText(item.numPartidaBloq);
        ((TextView) row.findViewById(R.id.txtValor)).setText(item.nomOficina);
        return row;
    }
}
