/*
 * Shows a growing list of asientos with one checkbox per row and an optional trailing loading row.
 * When isLoaderVisible is set, the last list slot holds a placeholder DetalleAsiento added by
 * addLoading and drawn by ProgressHolder. removeLoading drops that placeholder, and addItems
 * appends the next page. Checkbox state lives in each item's checked flag: the row listener writes
 * it and getItemsChecked reads it back. Any tick also resets the static button text and option in
 * AsientosBaseBottom. allNoneSelected, set from outside, keeps the checkboxes enabled only while
 * it is 0.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.DetalleAsiento;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral.AsientosBaseBottom;
import pe.gob.jalvavel.appandroid.view.BaseViewHolder;

public class CertificadoLiteralAsientosAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<DetalleAsiento> listAsientos;
    /**
     * Denominator of the row counter: position 4 with totalRows 20 shows "5/20". It comes from the
     * constructor, and addItems does not change it.
     */
    private int totalRows;

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private boolean isLoaderVisible = false;
    /**
     * 0 leaves the checkboxes enabled and any other value disables them; the setter sends no
     * change notification, so only rows bound afterwards pick up a new value.
     */
    private int allNoneSelected = 0;

    public CertificadoLiteralAsientosAdapter(List<DetalleAsiento> items, int cantidadTotalRows) {
        listAsientos = items;
        totalRows = cantidadTotalRows;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_partida_asiento_item, parent, false);
                return new ViewHolder(v1);
            case VIEW_TYPE_LOADING:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading, parent, false);
                return new ProgressHolder(v2);
            default:
                // getItemViewType only ever returns 0 or 1.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Runs before onBind attaches this position's listener, with the previous listener
        // detached, so restoring the checked state here fires no listener.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            ViewHolder mH = (ViewHolder) holder;
            DetalleAsiento item = listAsientos.get(position);
            mH.cbxAsiento.setOnCheckedChangeListener(null);
            mH.cbxAsiento.setChecked(item.isChecked());
        }
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With the loader on, only the last position is a loading row; for example, 11 entries
        // after addLoading give normal rows at 0–9 and the loader at 10.
        return isLoaderVisible ?
                position == listAsientos.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL :
                VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder entry while the loader is shown.
        return listAsientos.size();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cbxAsiento)
        CheckBox cbxAsiento;
        @BindView(R.id.textNro)
        TextView textNro;
        @BindView(R.id.textActo)
        TextView textActo;
        @BindView(R.id.textTipoAsiento)
        TextView textTipoAsiento;
        @BindView(R.id.textNroAsiento)
        TextView textNroAsiento;
        @BindView(R.id.textExonerado)
        TextView textExonerado;
        @BindView(R.id.textCantPaginas)
        TextView textCantPaginas;
        @BindView(R.id.textPaginasPartida)
        TextView textPaginasPartida;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        public void onBind(int position) {
            super.onBind(position);

            final DetalleAsiento item = listAsientos.get(position);
            if (item != null) {
                // position + 1 makes the counter 1-based.
                String noItem = String.valueOf((position + 1)) + "/" + String.valueOf(totalRows);
                SpannableString num = new SpannableString(noItem);
                num.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), 0, num.length(), 0);

                textNro.setText(num);
                textActo.setText(item.getDesActo());
                textTipoAsiento.setText(item.getDesAsiento());
                textNroAsiento.setText(item.getDetalle());
                // Only "0" shows "NO"; any other flag value shows "SI", and the flag must be
                // non-null.
                textExonerado.setText(item.getFlagExonerado().equals("0") ? "NO" : "SI");
                textCantPaginas.setText(String.valueOf(item.getNuPaginasCantidad()));
                textPaginasPartida.setText(item.getPaginas());

                // Re-evaluated on each bind, so enabling follows the current allNoneSelected.
                cbxAsiento.setEnabled(allNoneSelected == 0);
                cbxAsiento.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Any change to a checkbox puts the static bottom controls back into
                        // calculate mode, with option 1.
                        AsientosBaseBottom.btnCalcularSolicitar.setText("Calcular");
                        AsientosBaseBottom.optionCalcularSolicitar = 1;
                        // Uses the position given to this bind; the listener is replaced on the
                        // next bind of the holder.
                        int i = position;
                        if (isChecked) {
                            listAsientos.get(i).setChecked(true);
                        } else {
                            listAsientos.get(i).setChecked(false);
                        }
                    }
                });
            }
        }
    }


    public int getAllNoneSelected() {
        return this.allNoneSelected;
    }

    public void setAllNoneSelected(int vAllNoneSelected) {
        this.allNoneSelected = vAllNoneSelected;
    }

    /**
     * Builds a new list of the checked items in their list order, leaving the adapter's list
     * unchanged.
     */
    public List<DetalleAsiento> getItemsChecked() {
        List<DetalleAsiento> _itemSelected = new ArrayList<>();
        for (int i = 0; i < listAsientos.size(); i++) {
            DetalleAsiento item = listAsientos.get(i);
            if (item.isChecked()) {
                _itemSelected.add(item);
            }
        }

        return _itemSelected;
    }

    public void addItems(List<DetalleAsiento> results) {
        listAsientos.addAll(results);
        // Refreshes every row, which rebinds the counters and checkbox states.
        notifyDataSetChanged();
    }

    /**
     * removeLoading deletes whatever sits last, so it must run before addItems appends the next
     * page, while the placeholder is still the last entry.
     */
    public void addLoading() {
        isLoaderVisible = true;
        listAsientos.add(new DetalleAsiento());
        notifyItemInserted(listAsientos.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Expects the placeholder at the end, so the list must be non-empty here.
        int position = listAsientos.size() - 1;
        DetalleAsiento item = listAsientos.get(position);
        if (item != null) {
            listAsientos.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Empties the same list object that was passed to the constructor, because the adapter keeps
     * that reference.
     */
    public void clear() {
        listAsientos.clear();
        notifyDataSetChanged();
    }

    public class ProgressHolder extends BaseViewHolder {
        @BindView(R.id.rlaLoading)
        View rlaLoading;

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Margins of 10 and a height of 100 are in pixels, because LayoutParams values are
            // pixels.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rlaLoading.getLayoutParams();
            params.setMargins(10, 10, 10, 10);
            params.height = 100;
            rlaLoading.setLayoutParams(params);
            rlaLoading.setVisibility(View.VISIBLE);
            rlaLoading.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        /**
         * The loading row holds no per-item state, so there is nothing to reset.
         */
        @Override
        protected void clear() {
            // Nothing to do
        }
    }
}
