/*
 * Supplies rows for a list view from a list of Participante objects, one row per element. Each row
 * shows the participant's entity name and a person-type label derived from its type code.
 * Positions double as item ids. Each getView call inflates a new view_participante row and does
 * not reuse the view passed in.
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
import pe.gob.jalvavel.appandroid.model.Participante;

public class ParticipanteAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Participante> mItems;

    /**
     * The list is kept by reference, so changes the caller makes to it appear on the next getCount
     * or getView.
     */
    public ParticipanteAdapter(Context context, List<Participante> items) {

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

        Participante participante = (Participante) getItem(i);

        LayoutInflater lInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowView = (LinearLayout) lInflater.inflate(R.layout.view_participante, null);

        TextView txtNombrePersona = rowView.findViewById(R.id.txtNombrePersona);
        TextView txtTipoPersona = rowView.findViewById(R.id.txtTipoPersona);

        // The name line always comes from entidad, whatever the type code holds.
        txtNombrePersona.setText(participante.entidad);

        if (participante != null) {
            if (participante.tipo != null) {
                // The upper-cased code is written back onto the model object, so the stored
                // Participante keeps it. Matching is by suffix: "xpn" becomes "XPN" and shows
                // "Persona Natural". A code ending in neither PN nor PJ leaves the label as the
                // layout defines it.
                participante.tipo = participante.tipo.toUpperCase();
                if (participante.tipo.endsWith("PN"))
                    txtTipoPersona.setText("Persona Natural");
                else if (participante.tipo.endsWith("PJ"))
                    txtTipoPersona.setText("Persona Jurídica");

            }
        }

        return rowView;
    }
}
