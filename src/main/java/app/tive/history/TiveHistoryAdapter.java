/*
 * Inflates each card by hand and binds one request per card. onCreateViewHolder looks up every
 * required child view in a fixed order and fails on the first one that is missing.
 * onBindViewHolder then fills the labels, picking the title or publicity wording from the request
 * type, and puts a fresh click dispatcher on the open-document button.
 */
package app.tive.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ImageCaptureHelper;
import databinding.LayoutTiveHistoryItemBinding;
import app.ui.click.ClickDispatcher;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

/**
 * Adapter showing one card per IxmeRixRequest. The list is kept by reference, not copied, so
 * later changes to it show only once RecyclerView is notified.
 */
public final class TiveHistoryAdapter extends RecyclerView.Adapter {

    public final List<IxmeRixRequest> items;
    /**
     * The callback that receives an item; it is null until a caller assigns it.
     */
    public Function1<? super IxmeRixRequest, Unit> onItemClick;

    public TiveHistoryAdapter(List<IxmeRixRequest> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates TiveHistoryViewHolder.
        final TiveHistoryViewHolder viewHolder = (TiveHistoryViewHolder) holder;

        // position comes from RecyclerView and must lie in 0 to size minus 1. A list that shrinks
        // without notifying the adapter throws here.
        final IxmeRixRequest ixmeRixRequest = items.get(position);

        Intrinsics.checkNotNullParameter(ixmeRixRequest, "item");

        final LayoutTiveHistoryItemBinding binding = viewHolder.binding;

        // "T" selects the title labels, anything else the publicity labels
        final String tipo = ixmeRixRequest.getTipo();

        binding.tvTitleYear.setText(tipo.equals("T") ? "Año del título" : "Año de la publicidad");

        String labelNumber = tipo.equals("T") ? "N° de título" : "N° de publicidad";

        binding.tvTitleNro.setText(labelNumber);
        binding.tvYear.setText(ixmeRixRequest.getAnioTitulo());
        binding.tvOficina.setText(ixmeRixRequest.getOficina());
        binding.tvNroTitle.setText(ixmeRixRequest.getNumeroTitulo());
        binding.tvPlaca.setText(ixmeRixRequest.getNumeroPlaca());
        binding.tvCodVer.setText(ixmeRixRequest.getCodigoVerificacion());

        // Holders are reused, so each bind sets a new listener that carries the current item. This
        // replaces the one from the earlier position.
        binding.btnOpenDocument.setOnClickListener(
                new ClickDispatcher(14, this, ixmeRixRequest)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = ImageCaptureHelper.inflateView(parent, "parent",
                R.layout.layout_tive_history_item,
                parent, false);

        // missingId always holds the ID of the lookup being tried. When a lookup returns null, the
        // exception below names exactly that view.
        int missingId = R.id.btn_open_document;
        final MaterialButton openDocument = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_open_document);
        if (openDocument != null) {
            missingId = R.id.tv_cod_ver;
            final TextView cod_ver = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cod_ver);
            if (cod_ver != null) {
                missingId = R.id.tv_nro_title;
                final TextView nro_title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_nro_title);
                if (nro_title != null) {
                    missingId = R.id.tv_oficina;
                    final TextView oficina = (TextView) ViewBindings.findChildViewById(view, R.id.tv_oficina);
                    if (oficina != null) {
                        missingId = R.id.tv_placa;
                        final TextView placa = (TextView) ViewBindings.findChildViewById(view, R.id.tv_placa);
                        if (placa != null) {
                            missingId = R.id.tv_title_nro;
                            final TextView title_nro = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_nro);
                            if (title_nro != null) {
                                missingId = R.id.tv_title_year;
                                final TextView title_year = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_year);
                                if (title_year != null) {
                                    missingId = R.id.tv_year;
                                    final TextView year = (TextView) ViewBindings.findChildViewById(view, R.id.tv_year);
                                    if (year != null) {
                                        // The inflated root must be a CardView, or this cast
                                        // throws ClassCastException.
                                        final LayoutTiveHistoryItemBinding binding = new LayoutTiveHistoryItemBinding((CardView) view, (MaterialButton) openDocument, (TextView) cod_ver, (TextView) nro_title, (TextView) oficina, (TextView) placa, (TextView) title_nro, (TextView) title_year, (TextView) year);

                                        return new TiveHistoryViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the eight lookups returns null. For example, a layout without
        // tv_placa fails after four views were found, and the message names tv_placa.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the child views without looking them up
     * again. The card root serves as the holder's itemView.
     */
    public final class TiveHistoryViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final LayoutTiveHistoryItemBinding binding;

        public TiveHistoryViewHolder(LayoutTiveHistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
