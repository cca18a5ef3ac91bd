/*
 * Lists saved partida queries. Each row shows the partida number, state, registration date, area
 * and "region - sede", plus a delete icon. Tapping the icon opens a yes/no dialog. Only "Sí"
 * starts a DeletePartidaTask, with the current user's IdRgst and the row's AaCont and NuCont, and
 * the constructor's callback is handed to that task. The adapter never removes the row from mItems
 * itself; updating the list is left to the task and the callback it receives.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.listeners.OnPartidaQueryDeletedCallback;
import pe.gob.jalvavel.appandroid.model.PartidaQuery;
import pe.gob.jalvavel.appandroid.services.tasks.DeletePartidaTask;

/**
 * Adaptador para la lista de partidas.
 */
public class PartidaQueryListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<PartidaQuery> mItems;
    /**
     * Passed unchanged to every DeletePartidaTask this adapter starts.
     */
    OnPartidaQueryDeletedCallback callback;
    public PartidaQueryListAdapter(Context context, List<PartidaQuery> items, OnPartidaQueryDeletedCallback callback) {

        this.mContext = context;
        this.mItems = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PartidaQuery getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Declared final so the anonymous click listeners below can capture this row's query.
        final PartidaQuery partidaQuery = getItem(i);

        LayoutInflater lInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rowView = (LinearLayout) lInflater.inflate(R.layout.view_partida_query, null);

        TextView txtPartidaID = rowView.findViewById(R.id.txtPartidaID);
        TextView txtFecha = rowView.findViewById(R.id.txtFecha);
        TextView txtTipo = rowView.findViewById(R.id.txtTipo);
        TextView txtEstado = rowView.findViewById(R.id.txtEstado);
        TextView txtRegion = rowView.findViewById(R.id.txtZonaRegistral);

        ImageView btnBorrar = rowView.findViewById(R.id.btnBorrarPartidaQuery);
        btnBorrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves both dialog buttons, and the which argument tells them
                // apart.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // The arguments go in this order: user IdRgst, AaCont, NuCont. The
                                // user is loaded from preferences when "Sí" is tapped, not when
                                // the row was built.
                                new DeletePartidaTask(mContext, callback).execute(
                                        UserPreferences.loadUserFromPreferences().IdRgst,
                                        partidaQuery.AaCont,
                                        partidaQuery.NuCont);
                                break;
                            // "No" does nothing more; the dialog simply closes.
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("¿Está seguro que desea borrar la partida?").setPositiveButton("Sí", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
        });

        txtPartidaID.setText(partidaQuery.NuPart);
        txtEstado.setText(partidaQuery.Estado);

        // FecReg is expected as "yyyy-MM-dd HH:mm:ss" and is shown as day/month/year only,
        // dropping the time part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;

        try {
            d = sdf.parse(partidaQuery.FecReg);
            txtFecha.setText(DateFormat.format("dd/MM/yyyy", d).toString());

        } catch (ParseException e) {
            // If FecReg does not match the pattern, the raw string is shown unchanged.
            txtFecha.setText(partidaQuery.FecReg);
        }

        txtTipo.setText(partidaQuery.Area);

        // Region and Sede are joined with " - " into one line.
        txtRegion.setText(partidaQuery.Region + " - " + partidaQuery.Sede);

        return rowView;
    }

}
