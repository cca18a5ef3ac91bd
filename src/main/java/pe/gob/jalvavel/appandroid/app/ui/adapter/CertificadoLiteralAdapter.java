/*
 * Lists registry partida results in a RecyclerView, one row per PartidaDirectaResult, and opens
 * the asientos screen for the tapped row. The constructor keeps the result list, the request and
 * that request's ServicesScunac. onBindViewHolder copies the office, partida, ficha, tomo, folio,
 * address and book fields into the row and turns the area code into a label. It also sets a button
 * listener that packs the shared request and this row's result into a Bundle and starts
 * CertificadoLiteralAsientosActivity with it. ButterKnife fills the holder's fields through the
 * generated binding class.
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

public class CertificadoLiteralAdapter extends RecyclerView.Adapter<CertificadoLiteralAdapter.ViewHolder> {

    private List<PartidaDirectaResult> listPartida;
    private ServicesScunac serviceSelect;
    private RequestDataSend requestDataSend;
    private Context context;

    /**
     * request is dereferenced here, so it must be non-null.
     */
    public CertificadoLiteralAdapter(List<PartidaDirectaResult> res, RequestDataSend request, Context ctx) {
        listPartida = res;
        requestDataSend = request;
        serviceSelect = request.getServicesScunac();
        context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Every viewType falls through to default, so all rows use row_partida_item.
        switch (viewType) {
            default:
                View v;
                // Inflated against the parent without attaching, because RecyclerView attaches the
                // row itself.
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_partida_item, parent, false);
                return new CertificadoLiteralAdapter.ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PartidaDirectaResult mResult = listPartida.get(position);
        // A null entry skips all binding for that position.
        if (mResult != null) {
            String areaLabel = "";

            holder.textOficinaRegistral.setText(mResult.getNombreOfic());
            holder.textPartida.setText(mResult.getNumPartida());
            holder.textFicha.setText(mResult.getFichaId());
            holder.textTomo.setText(mResult.getTomoId());
            holder.textFolio.setText(mResult.getFojaId());
            holder.textDireccion.setText(mResult.getDireccionPredio());
            // Maps the area code to a label; for example, "22000" gives "JURÍDICA" and any
            // unlisted code gives an empty label. getCodArea() must be non-null, because equals is
            // called on it.
            if (mResult.getCodArea().equals("21000")) {
                areaLabel = "INMUEBLE";
            } else if (mResult.getCodArea().equals("22000")) {
                areaLabel = "JURÍDICA";
            } else if (mResult.getCodArea().equals("23000")) {
                areaLabel = "NATURAL";
            } else if (mResult.getCodArea().equals("24000")) {
                areaLabel = "BIENES MUEBLES";
            } else {
                areaLabel = "";
            }
            holder.textAreaRegistral.setText(areaLabel);
            holder.textRegistroDe.setText(mResult.getLibroDescripcion());

            // A new listener is set on every bind, and it captures this bind's mResult, so a
            // recycled holder always opens its current row.
            holder.btnVerAsientos.setOnClickListener(v -> {
                Bundle bundle = new Bundle();

                // The request and the row's result travel as Serializable extras under these two
                // keys.
                bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
                bundle.putSerializable("PARTIDA", mResult);

                // Started from the context given to the constructor.
                Intent i = new Intent(context, CertificadoLiteralAsientosActivity.class);
                i.putExtras(bundle);
                context.startActivity(i);
            });

        }
    }

    @Override
    public int getItemCount() {
        return listPartida.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * CertificadoLiteralAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textOficinaRegistral)
        TextView textOficinaRegistral;
        @BindView(R.id.textPartida)
        TextView textPartida;
        @BindView(R.id.textFicha)
        TextView textFicha;
        @BindView(R.id.textTomo)
        TextView textTomo;
        @BindView(R.id.textFolio)
        TextView textFolio;
        @BindView(R.id.textDireccion)
        TextView textDireccion;
        @BindView(R.id.groupContent)
        View groupContent;
        @BindView(R.id.textAreaRegistral)
        TextView textAreaRegistral;
        @BindView(R.id.textRegistroDe)
        TextView textRegistroDe;
        @BindView(R.id.btnVerAsientos)
        TextView btnVerAsientos;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
