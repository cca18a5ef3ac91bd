/*
 * Feeds PropiedadInmueble items to an AdapterView, showing five fields of each item as text in a
 * view_propiedad_inmueble row. The list is held by reference, so changes the caller makes appear
 * the next time getView runs. Each item's id is simply its position.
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
import pe.gob.jalvavel.appandroid.model.PropiedadInmueble;

/**
 * Consulta Propiedad List Adapter.
 */
public class ConsultaPropiedadListAdapter extends BaseAdapter {

    /** Context. */
    private final Context mContext;

    /** Items. */
    private final List<PropiedadInmueble> mItems;

    /**
     * Adapter constructor.
     * @param context Context.
     * @param items Items.
     */
    public ConsultaPropiedadListAdapter(final Context context, final List<PropiedadInmueble> items) {
        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PropiedadInmueble getItem(final int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are positions, so an item's id changes when items are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        final PropiedadInmueble propiedad = getItem(position);

        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout attributes on the XML root are not
        // applied. The cast also requires that root to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout rowMain = (LinearLayout) inflater.inflate(R.layout.view_propiedad_inmueble, null);

        // INIT VIEW

        TextView txtTitular = rowMain.findViewById(R.id.txtTitular);
        TextView txtPartida = rowMain.findViewById(R.id.txtPartida);

        TextView txtZona = rowMain.findViewById(R.id.txtZona);
        TextView txtOficina = rowMain.findViewById(R.id.txtOficina);

        TextView txtNumDoc = rowMain.findViewById(R.id.txtNumDoc);

        txtTitular.setText(propiedad.getTitular());
        txtPartida.setText(propiedad.getPartida());

        txtZona.setText(propiedad.getZona());
        txtOficina.setText(propiedad.getOficina());

        txtNumDoc.setText(propiedad.getNumDoc());

        return rowMain;
    }

}
