/*
 * Builds one row per SearchPartidaResult for a list view. Each row shows the result's description
 * and partida number. The third line depends on the SearchPartida given at construction: its tipo
 * decides whether the row shows the ficha, the placa or the tomo value, or hides that line. Rows
 * are inflated fresh from view_partida on every getView call.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;

public class PartidaListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SearchPartidaResult> mItems;
    /**
     * One search object serves the whole adapter, so every row uses the same tipo to choose its
     * third line.
     */
    private SearchPartida search;

    public PartidaListAdapter(Context context, List<SearchPartidaResult> items, SearchPartida search) {

        this.mContext = context;
        this.mItems = items;
        this.search = search;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public SearchPartidaResult getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        SearchPartidaResult result = getItem(i);

        LayoutInflater lInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowView = (LinearLayout) lInflater.inflate(R.layout.view_partida, null);

        // The view ids do not follow the variable names: txtNumero is bound to txtTipo and shows
        // Descripcion, and txtNombre is bound to txtPartida.
        TextView txtNumero = rowView.findViewById(R.id.txtTipo);
        TextView txtNombre = rowView.findViewById(R.id.txtPartida);
        TextView txtDato = rowView.findViewById(R.id.txtDato);

        txtNumero.setText(result.Descripcion);
        txtNombre.setText("Partida : " + result.NumPartida);

        // Dependiendo del tipo de busqueda, mostrar los valores asociados al resultado de busqueda.
        switch (search.tipo) {

            case "F":
                txtDato.setText("Ficha : " + result.Ficha);
                break;

            case "V":
                txtDato.setText("Placa : " + result.Placa);
                break;

            case "T":
                txtDato.setText("Tomo : " + result.Tomo);
                break;

            // Any other tipo sets the third line to GONE, so it takes no space in the row.
            default:
                txtDato.setVisibility(View.GONE);

        }

        return rowView;
    }
}
