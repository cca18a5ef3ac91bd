/*
 * Lists Oficina records in an AdapterView, one view_oficina row each, showing an icon for the
 * office type, the office name, its address and a distance. The type text is first turned into a
 * code from -1 to 4, and that code selects the icon, with a fallback icon for -1. A new row is
 * inflated on every call, so nothing from earlier rows carries over.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.Oficina;

public class NuestraOficinaListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Oficina> mItems;

    public NuestraOficinaListAdapter(Context mContext, List<Oficina> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Oficina getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Oficina emergenciaItem = getItem(position);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_oficina, null);

        ImageView imgTipoOficina = (ImageView) layout.findViewById(R.id.imgTipoOficina);
        TextView txtOficina = (TextView) layout.findViewById(R.id.txtOficina),
                txtDireccion = (TextView) layout.findViewById(R.id.txtDireccion),
                txtDistancia = (TextView) layout.findViewById(R.id.txtDistancia);

        // The type text is mapped to 0-4 by exact, case-sensitive match. Unknown text, or no
        // type, stays -1.
        int type = -1;
        switch (emergenciaItem.type == null ? "" : emergenciaItem.type) {
            case "Zona Registral":
                type = 0;
                break;
            case "Oficina Receptora":
                type = 1;
                break;
            case "Oficina Registral":
                type = 2;
                break;
            case "Tribuna Registral":
                type = 3;
                break;
            case "Oficina Otras":
                type = 4;
                break;

        }

        // Fallback icon for type -1, that is, a null or unrecognized type.
        int icono = R.drawable.ico_map_sede_centr;
        switch (type) {
            case 0:
                icono = R.drawable.ico_map_zona_registrales;
                break;

            case 1:
                icono = R.drawable.ico_map_oficina_receptoras;
                break;

            case 2:
                icono = R.drawable.ico_map_oficina_registrales;
                break;

            case 3:
                icono = R.drawable.ico_map_tribuna_registrales;
                break;

            case 4:
                icono = R.drawable.ico_map_oficina_otras;
                break;
        }
        // The drawable is resolved through the adapter's context resources for the icon picked
        // above.
        imgTipoOficina.setImageDrawable(mContext.getResources().getDrawable(icono));
        txtOficina.setText(emergenciaItem.office);
        txtDireccion.setText(emergenciaItem.address);
        // A distance of exactly 0 leaves the distance field empty.
        if (emergenciaItem.distance != 0) {
            // The text is cut one digit after the decimal point, without rounding. For example, a
            // value printed as 3.456 gives "3.4 km." and 12.99 gives "12.9 km.".
            String distancia = String.valueOf(emergenciaItem.distance);
            txtDistancia.setText(distancia.substring(0, distancia.indexOf(".") + 2) + " km.");
        } else {
            txtDistancia.setText("");
        }
        return layout;
    }
}
