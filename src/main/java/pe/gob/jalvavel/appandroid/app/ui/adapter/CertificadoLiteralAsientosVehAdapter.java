/*
 * Shows a paged list of DetalleAsientoRpvRmc entries with a checkbox per row, keeping each row's
 * selection on the list item itself through setChecked. Callers grow the shared list with
 * addItems. addLoading appends a placeholder item that getItemViewType renders as a loading row
 * while isLoaderVisible is set, and removeLoading drops it again. Every checkbox change sets the
 * static button on AsientosBaseBottom to "Calcular" and its optionCalcularSolicitar to 1.
 * getItemsChecked collects the selected items.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.DetalleAsientoRpvRmc;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral.AsientosBaseBottom;
import pe.gob.jalvavel.appandroid.view.BaseViewHolder;

public class CertificadoLiteralAsientosVehAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * True between addLoading and removeLoading; while it is set, the last list position is
     * rendered as the loading row instead of a normal row.
     */
    private boolean isLoaderVisible = false;
    /**
     * Held by reference, so addItems, addLoading, removeLoading and clear also change the list the
     * caller passed in.
     */
    private List<DetalleAsientoRpvRmc> listAsientos;
    // 0 leaves the checkboxes enabled
    private int allNoneSelected = 0;
    /**
     * Shown after the slash in every row's counter. It is fixed at construction and addItems does
     * not update it, so it can differ from getItemCount.
     */
    private int totalRows;

    public CertificadoLiteralAsientosVehAdapter(List<DetalleAsientoRpvRmc> list, int totalRows) {
        this.listAsientos = list;
        this.totalRows = totalRows;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than the two constants yields null; getItemViewType only ever returns
        // those two.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partida_asientoveh_item, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            ViewHolder ho = (ViewHolder) holder;
            // Runs before onBind attaches the checkbox listener, with the previous listener
            // detached, so restoring the checked state here fires no listener.
            ho.cbxAsiento.setOnCheckedChangeListener(null);
            ho.cbxAsiento.setChecked(listAsientos.get(position).isChecked());
        }
        // Runs for both holder types; ProgressHolder does not override onBind, so it only gets the
        // BaseViewHolder behaviour.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderVisible) {
            // Only the final position becomes the loading row, so this relies on addLoading having
            // appended the placeholder last. For example, with 11 items after addLoading, position
            // 10 is loading and positions 0 through 9 are normal.
            return position == listAsientos.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the loading placeholder, since it lives in the same list as the real entries.
        return listAsientos.size();
    }

    public int getAllNoneSelected() {
        return allNoneSelected;
    }

    public void setAllNoneSelected(int allNoneSelected) {
        this.allNoneSelected = allNoneSelected;
    }

    /**
     * Builds a new list on each call, in display order, and returns it empty when no item is
     * checked.
     */
    public List<DetalleAsientoRpvRmc> getItemsChecked() {
        List<DetalleAsientoRpvRmc> tmp = new ArrayList<>();
        for (int i = 0; i < listAsientos.size(); i++) {
            DetalleAsientoRpvRmc item = listAsientos.get(i);
            if (item.isChecked()) {
                tmp.add(item);
            }
        }

        return tmp;
    }

    public void addItems(List<DetalleAsientoRpvRmc> postItems) {
        // When a loading row is showing, call removeLoading first. Otherwise the placeholder stays
        // at its old index with the new items after it, and getItemViewType would turn the last
        // real item into the loading row.
        listAsientos.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The empty DetalleAsientoRpvRmc only occupies the last slot so that getItemViewType can
        // render it as the loading row.
        listAsientos.add(new DetalleAsientoRpvRmc());
        notifyItemInserted(listAsientos.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Removes whatever item is last, so it relies on addLoading having run. On an empty list,
        // get(-1) throws IndexOutOfBoundsException.
        int position = listAsientos.size() - 1;
        DetalleAsientoRpvRmc item = listAsientos.get(position);
        if (item != null) {
            listAsientos.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        listAsientos.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.textNro)
        TextView textNro;
        @BindView(R.id.cbxAsiento)
        CheckBox cbxAsiento;

        @BindView(R.id.textConcepto)
        TextView textConcepto;
        @BindView(R.id.textTitulo)
        TextView textTitulo;
        @BindView(R.id.textNroAsiento)
        TextView textNroAsiento;
        @BindView(R.id.textExonerado)
        TextView textExonerado;
        @BindView(R.id.textCantPaginas)
        TextView textCantPaginas;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final DetalleAsientoRpvRmc item = listAsientos.get(position);

            // A null entry returns early. The row keeps the texts from its previous bind, and the
            // checkbox keeps no listener, because onBindViewHolder already detached it.
            if (item == null) {
                return;
            }

            // The counter is 1-based against totalRows: position 4 with totalRows 20 shows "5/20",
            // all in italics.
            SpannableString ss1 = new SpannableString(String.valueOf(position + 1) + "/" + String.valueOf(totalRows));
            ss1.setSpan(new StyleSpan(Typeface.ITALIC), 0, ss1.length(), 0);
            textNro.setText(ss1);

            textConcepto.setText(item.getDescripcionConcepto());
            textTitulo.setText(item.getAnioTitulo() + "-" + item.getNumTitulo());
            textNroAsiento.setText(item.getNsAsiento());
            // Any getFgExonPub1 value other than "0" shows "SI".
            textExonerado.setText(item.getFgExonPub1().equals("0") ? "NO" : "SI");
            textCantPaginas.setText(String.valueOf(item.getNumPagina()));

            // Disabled whenever allNoneSelected is nonzero; onBindViewHolder still restores the
            // checked state for disabled rows.
            cbxAsiento.setEnabled(allNoneSelected == 0);
            cbxAsiento.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            AsientosBaseBottom.btnCalcularSolicitar.setText("Calcular");
                            AsientosBaseBottom.optionCalcularSolicitar = 1;
                            // Writes the state back to the list item, so it survives view
                            // recycling and getItemsChecked sees it.
                            if (isChecked) {
                                listAsientos.get(position).setChecked(true);
                            } else {
                                listAsientos.get(position).setChecked(false);
                            }
                        }
                    });
        }


        @Override
        protected void clear() {

        }
    }

    public class ProgressHolder extends BaseViewHolder {
        @BindView(R.id.rlaLoading)
        View rlaLoading;

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires rlaLoading's layout params to be RecyclerView.LayoutParams, which
            // holds when it is the root of layout_loading. Margins and height are set in pixels,
            // not dp.
            RecyclerView.LayoutParams par = (RecyclerView.LayoutParams) rlaLoading.getLayoutParams();
            par.setMargins(10, 10, 10, 10);
            par.height = 100;
            rlaLoading.setLayoutParams(par);
            rlaLoading.setVisibility(View.VISIBLE);
            rlaLoading.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        protected void clear() {
        }
    }
}
