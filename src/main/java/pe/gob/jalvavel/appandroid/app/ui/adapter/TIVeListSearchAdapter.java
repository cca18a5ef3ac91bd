/*
 * Shows a list of IxmeRixResult records in a RecyclerView, one item_tive row per record, and opens
 * ViewPDFTIVeActivity for the row whose button is tapped. onCreateViewHolder inflates a row and
 * wraps it in ViewHolderTIVe, whose constructor binds its fields by id. onBindViewHolder then
 * copies five text values into those fields and installs the click listener. The list given to the
 * constructor is kept by reference and read on every bind, count and click.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico.ViewPDFTIVeActivity;
import pe.gob.jalvavel.appandroid.model.IxmeRixResult;

public class TIVeListSearchAdapter extends RecyclerView.Adapter<TIVeListSearchAdapter.ViewHolderTIVe> {
    private LayoutInflater layoutInflater;
    private List<IxmeRixResult> data;

    public TIVeListSearchAdapter(Context context, List<IxmeRixResult> data) {
        // The inflater is built once from the constructor's context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public ViewHolderTIVe onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_tive, parent, false);
        return new ViewHolderTIVe(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderTIVe viewHolderTIVe, int position) {

        data.get(position).getId();
        Log.i("TIVeListSearchAdapter", "onLoad: ofilist  - " + position + " - " + data.get(position).getOficinaRegistral());

            // Every text view is set on each bind, so a recycled holder shows nothing left over
            // from its earlier row.
            viewHolderTIVe.item_oficina.setText(data.get(position).getOficinaRegistral());
            viewHolderTIVe.item_anno_titulo.setText(data.get(position).getAnnoTitulo());
            viewHolderTIVe.item_num_titulo.setText(data.get(position).getNumeroTitulo());
            viewHolderTIVe.item_placa.setText(data.get(position).getPlaca());
            viewHolderTIVe.item_cod_verific.setText(data.get(position).getCodigoVerific());

        // Each bind installs a new listener in place of the old one, so the button never acts for
        // a previous row.
        viewHolderTIVe.btn_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ViewPDFTIVeActivity.class);
                // The record is read at the holder's position at tap time, not the position
                // captured at bind, so it follows later moves in the list.
                IxmeRixResult ixmeRixResult = data.get(viewHolderTIVe.getAdapterPosition());
                // Eight values go out as string-keyed extras; a key renamed here must also be
                // renamed wherever the extras are read.
                intent.putExtra("codZona", ixmeRixResult.getCodZona());
                intent.putExtra("codOficina", ixmeRixResult.getCodOficina());
                intent.putExtra("oficina", ixmeRixResult.getOficinaRegistral());
                intent.putExtra("annoTitulo", ixmeRixResult.getAnnoTitulo());
                intent.putExtra("numTitulo", ixmeRixResult.getNumeroTitulo());
                intent.putExtra("placa", ixmeRixResult.getPlaca());
                intent.putExtra("codigoVerific", ixmeRixResult.getCodigoVerific());
                intent.putExtra("tipo", ixmeRixResult.getTipo());
                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Inner and non-static, so each holder belongs to an adapter instance. Its fields are
     * package-private so the binding class in the same package can assign them.
     */
    class ViewHolderTIVe extends RecyclerView.ViewHolder {
        @BindView(R.id.tive_item_oficina)
        TextView item_oficina;
        @BindView(R.id.tive_item_anno_titulo)
        TextView item_anno_titulo;
        @BindView(R.id.tive_item_num_titulo)
        TextView item_num_titulo;
        @BindView(R.id.tive_item_placa)
        TextView item_placa;
        @BindView(R.id.tive_item_cod_verific)
        TextView item_cod_verific;
        @BindView(R.id.tive_item_btn_document)
        Button btn_document;

        public ViewHolderTIVe(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
