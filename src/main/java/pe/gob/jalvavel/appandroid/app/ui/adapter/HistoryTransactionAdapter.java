/*
 * Shows a list of Transaction objects in a RecyclerView, one row_transaction row per entry.
 * onBindViewHolder fills in the amount, id, search text, date and publication number. It then uses
 * the numeric transaction type to pick the row title and to decide whether an action link is
 * shown. Tapping that link either hands the transaction to the view listener for a PDF download
 * (type 1) or opens ServiciosSolicitudDetalleActivity for the request (type 3). The list is held
 * by reference, so the caller must notify the adapter after changing it.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Transaction;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.HistoryTransactionPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;

public class HistoryTransactionAdapter extends RecyclerView.Adapter<HistoryTransactionAdapter.ViewHolder> {
    private List<Transaction> stringList;
    private Context context;
    /**
     * Receives downloadPDF calls for type 1 rows.
     */
    private HistoryTransactionPresenter.HistoryTransactionOnView listener;

    public HistoryTransactionAdapter(List<Transaction> stringList, Context context, HistoryTransactionPresenter.HistoryTransactionOnView listener){
        this.stringList = stringList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transaction, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Transaction transaction = stringList.get(position);
        // A null entry binds nothing, so a reused holder keeps showing what it last displayed.
        if(transaction!=null){

            // The amount is shown with two decimals using the default locale's separator; for
            // example, an amount of 12.5 is shown as "S/ 12.50".
            holder.tviAmount.setText("S/ " + String.format("%.2f", Double.valueOf(transaction.getAmount())));
            holder.tviIdTransaction.setText(String.valueOf(transaction.getIdTransaction()));
            holder.tviService.setText(String.valueOf(transaction.getStrBusq()));
            holder.tviDate.setText(transaction.getDate());
            // Shown as year-number only when both parts are non-empty. Otherwise edtPublicidad is
            // cleared, since holders are reused.
            if(!transaction.getAaPubl().equals("") && !transaction.getNuPubl().equals("")){
                holder.edtPublicidad.setText(transaction.getAaPubl() + "-" +transaction.getNuPubl());
            } else {
                holder.edtPublicidad.setText("");
            }

            // Made visible first because holders are reused, and type 2 and unknown types hide the
            // link below.
            holder.tviDownload.setVisibility(View.VISIBLE);
            // getType must parse as an integer, or Integer.valueOf throws NumberFormatException.
            // Types 1 and 3 show the link with their own label. Type 2 and unknown types hide it,
            // and unknown types also blank the title.
            switch (Integer.valueOf(transaction.getType())){
                case 1://rpv
                    holder.tviTitle.setText(context.getString(R.string.boleta_informativa_rpv));
                    holder.tviDownload.setText(context.getString(R.string.descargar_boleta));
                    break;
                case 2:
                    holder.tviTitle.setText(context.getString(R.string.busqueda_por_nombre));
                    holder.tviDownload.setVisibility(View.GONE);
                    break;
                case 3://sprl
                    holder.tviTitle.setText(context.getString(R.string.publicidad_compendiosa));
                    holder.tviDownload.setText(context.getString(R.string.ver_solicitud));
                    break;
                default:
                    holder.tviTitle.setText("");
                    holder.tviDownload.setVisibility(View.GONE);
                    break;
            }
            // setOnClickListener replaces the listener from an earlier bind, so a reused holder
            // acts on the transaction bound last. The type is read again on click; types without a
            // case do nothing, and their link is hidden anyway.
            holder.tviDownload.setOnClickListener(v -> {
                switch (Integer.valueOf(transaction.getType())){
                    case 1://rpv
                        listener.downloadPDF(transaction);
                        break;
                    case 3://sprl
                        // The detail screen gets fixed SPRL values for query, area and office
                        // code, the transaction key as the request number, and request type 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("QUERY_KEY", "SPRL");
                        bundle.putString("AREA_KEY", "SPRL");
                        bundle.putString("CODIGO_OFICINA_KEY", "SPRL");
                        bundle.putString("NUMERO_SOLICITUD_KEY", String.valueOf(transaction.getKey()));
                        bundle.putInt("TYPE_REQUEST_BY_KEY", 1);
                        Intent intent = new Intent(context, ServiciosSolicitudDetalleActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tviAmount)
        TextView tviAmount;
        @BindView(R.id.tviIdTransaction)
        TextView tviIdTransaction;
        @BindView(R.id.tviService)
        TextView tviService;
        @BindView(R.id.tviDate)
        TextView tviDate;
        @BindView(R.id.tviDownload)
        TextView tviDownload;
        @BindView(R.id.tviTitle)
        TextView tviTitle;
        @BindView(R.id.llaContent)
        View llaContent;
        @BindView(R.id.edtPublicidad)
        TextView edtPublicidad;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
