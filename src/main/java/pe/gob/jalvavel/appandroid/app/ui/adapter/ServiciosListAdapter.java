/*
 * Shows a list of ServicioItem, one row per element, each with an icon, a title and a detail line.
 * Rows are inflated fresh from view_servicio on every getView call, and positions serve as item
 * ids. setmItems swaps the whole backing list and redraws.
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
import pe.gob.jalvavel.appandroid.model.ServicioItem;

public class ServiciosListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ServicioItem> mItems;
    private int optionSelect = -1;

    public ServiciosListAdapter (Context context, List<ServicioItem> items) {

        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ServicioItem servicio = (ServicioItem) getItem(i);

        LayoutInflater lInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowView = (LinearLayout) lInflater.inflate(R.layout.view_servicio, null);

        ImageView imgServicioItem = rowView.findViewById(R.id.imgServicioItem);
        TextView txtServicioItem = rowView.findViewById(R.id.txtServicioItem);
        TextView txtServicioDetalle = rowView.findViewById(R.id.txtServicioDetalle);

        // icono is used as a drawable resource id.
        imgServicioItem.setImageResource(servicio.icono);
        txtServicioItem.setText(servicio.texto);
        txtServicioDetalle.setText(servicio.detalle);

        return rowView;
    }

    public void setmItems(List<ServicioItem> mItems) {
        // Replacing the reference and then notifying makes the list view request every row again
        // from the new list.
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
