/*
 * Lists Mandato records in an AdapterView, one view_mandato row each, showing the person's full
 * name, an active or inactive label and the registration date. Each row's delete icon opens a
 * yes/no confirmation. Only a yes starts a DeleteMandatoTask for that record, passing along the
 * callback the adapter was built with. The adapter never removes the row from mItems itself.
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
import pe.gob.jalvavel.appandroid.listeners.OnMandatoDeletedCallback;
import pe.gob.jalvavel.appandroid.model.Mandato;
import pe.gob.jalvavel.appandroid.services.tasks.DeleteMandatoTask;

public class MandatoListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Mandato> mItems;

    /**
     * Handed to every DeleteMandatoTask that this adapter starts.
     */
    OnMandatoDeletedCallback callback;

    public MandatoListAdapter(Context mContext, List<Mandato> mItems, OnMandatoDeletedCallback callback) {
        this.mContext = mContext;
        this.mItems = mItems;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Mandato getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Mandato mandato = getItem(position);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_mandato, null);

        TextView txtNombre = (TextView) layout.findViewById(R.id.txtNombre),
                txtFecha = (TextView) layout.findViewById(R.id.txtFecha),
                txtEstado = (TextView) layout.findViewById(R.id.txtEstado);

        ImageView btnBorrar = (ImageView) layout.findViewById(R.id.btnBorrarMandato);
        btnBorrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both dialog buttons, so it must check which button was
                // pressed. The negative button does nothing here, and the dialog simply closes.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            DeleteMandatoTask task = new DeleteMandatoTask(mContext, callback);
                            // The user's IdRgst is loaded from preferences at the moment yes is
                            // pressed. AaCont and NuCont come from the mandato captured for this
                            // row.
                            task.execute(
                                    UserPreferences.loadUserFromPreferences().IdRgst,
                                    mandato.AaCont,
                                    mandato.NuCont
                            );
                        }
                    }
                };

                new AlertDialog.Builder(mContext).setMessage("¿Está seguro que desea borrar el mandato?")
                        .setPositiveButton("Sí", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
            }
        });

        // A null name part is printed as the text "null" by string concatenation.
        txtNombre.setText(mandato.NoPersNatu + " " + mandato.ApPatePersNatu + " " + mandato.ApMatePersNatu);
        // Only an exact "A" counts as active; any other value shows Inactivo.
        txtEstado.setText(mandato.InEstd.equals("A") ? "Activo" : "Inactivo");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A value in yyyy-MM-dd HH:mm:ss form is shown as dd/MM/yyyy with the time dropped. Text
        // that fails to parse is shown as stored.
        try {
            Date date = dateFormat.parse(mandato.FeAltaCont);
            txtFecha.setText(DateFormat.format("dd/MM/yyyy", date).toString());
        } catch (ParseException e) {
            txtFecha.setText(mandato.FeAltaCont);
        }

        return layout;
    }
}
