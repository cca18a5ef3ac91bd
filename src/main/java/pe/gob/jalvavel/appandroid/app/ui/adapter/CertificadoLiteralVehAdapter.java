/*
 * Lists PartidaDirectaResult entries, one row each with five text fields taken from the entry, and
 * opens CertificadoLiteralAsientosActivity when a row's btnVerAsientos is tapped. The
 * RequestDataSend given to the constructor is shared by every row. It travels with the tapped
 * partida in the launch Intent's extras, so the started screen receives both the request and the
 * chosen entry.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.PartidaDirectaResult;
import com.domain.model.RequestDataSend;
import com.domain.model.ServicesScunac;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral.CertificadoLiteralAsientosActivity;

public class CertificadoLiteralVehAdapter extends RecyclerView.Adapter<CertificadoLiteralVehAdapter.ViewHolder> {
    private List<PartidaDirectaResult> listPartida;
    private RequestDataSend requestDataSend;
    private ServicesScunac serviceSelect;
    /**
     * Kept for the adapter's whole lifetime and used to start the asientos activity from button
     * clicks.
     */
    private Context context;

    public CertificadoLiteralVehAdapter(List<PartidaDirectaResult> list,
                                        RequestDataSend requestDataSend,
                                        Context context){
        this.listPartida = list;
        this.requestDataSend = requestDataSend;
        // requestDataSend must be non-null, since it is dereferenced here during construction.
        this.serviceSelect = requestDataSend.getServicesScunac();
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partidaveh_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PartidaDirectaResult partida = listPartida.get(position);
        // A null entry skips binding entirely, so a recycled holder keeps the texts and click
        // listener of its previous item.
        if (partida != null){
            holder.textRegistroPublico.setText(partida.getRegPubSiglas());
            holder.textOficinaRegistral.setText(partida.getNombreOfic());
            holder.textPartida.setText(partida.getNumPartida());
            holder.textPlaca.setText(partida.getNumeroPlaca());
            holder.textEstadoVehiculo.setText(partida.getBaja());

            // The lambda captures this bind's partida, so a click opens the entry the row showed
            // when it was last bound.
            holder.btnVerAsientos.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Both values go in as Serializable under the keys "REQUEST_DATA_SEND" and
                // "PARTIDA"; the started activity has to read them back under the same keys.
                bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                bundle.putSerializable("PARTIDA", partida);

                Intent intent = new Intent(context, CertificadoLiteralAsientosActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return listPartida.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textRegistroPublico)
        TextView textRegistroPublico;

        @BindView(R.id.textOficinaRegistral)
        TextView textOficinaRegistral;

        @BindView(R.id.textPartida)
        TextView textPartida;

        @BindView(R.id.textPlaca)
        TextView textPlaca;

        @BindView(R.id.textEstadoVehiculo)
        TextView textEstadoVehiculo;

        @BindView(R.id.groupContent)
        View groupContent;

        @BindView(R.id.btnVerAsientos)
        TextView btnVerAsientos;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
