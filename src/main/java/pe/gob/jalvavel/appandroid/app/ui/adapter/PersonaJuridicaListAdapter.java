/*
 * Shows a list of PersonaJuridica, one row per element. Each row shows the company name, acronym,
 * partida and office, plus a copy icon. Tapping the icon starts CopiaLiteralActivity, with that
 * row's whole object attached as a Serializable extra under the key "PERSONA_JURIDICA". Rows are
 * inflated fresh on every getView call, and positions serve as item ids.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.CopiaLiteralActivity;
import pe.gob.jalvavel.appandroid.model.PersonaJuridica;

public class PersonaJuridicaListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PersonaJuridica> mItems;

    public PersonaJuridicaListAdapter(Context context, List<PersonaJuridica> items) {

        this.mContext = context;
        this.mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PersonaJuridica getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Declared final so the click lambda captures this row's item, not the position.
        final PersonaJuridica item = getItem(i);

        LayoutInflater lInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowView = (LinearLayout) lInflater.inflate(R.layout.view_persona_juridica, null);

        TextView txtNombre = rowView.findViewById(R.id.txtNombre);
        TextView txtSiglas = rowView.findViewById(R.id.txtSiglas);
        TextView txtPartida = rowView.findViewById(R.id.txtPartida);
        TextView txtOficina = rowView.findViewById(R.id.txtOficina);
        ImageView iviCopy = rowView.findViewById(R.id.iviCopy);

        txtNombre.setText(item.Razon);
        txtSiglas.setText(item.Siglas);
        txtPartida.setText(item.Partida);
        txtOficina.setText(item.Oficina);
        // Each row gets its own listener, built from the item fetched for that position.
        iviCopy.setOnClickListener((v) -> {

            Intent intent = new Intent(mContext, CopiaLiteralActivity.class);

            Bundle bundle = new Bundle();
            // The item travels as one Serializable object, so every field it holds goes to the
            // started activity.
            bundle.putSerializable("PERSONA_JURIDICA", item);
            intent.putExtras(bundle);

            mContext.startActivity(intent);
        });

        return rowView;
    }
}
