/*
 * Renders a list of Titularidad records as row_titularidad cards in a RecyclerView, choosing which
 * sections appear from a registry-area code given at construction. onCreateViewHolder inflates a
 * row and wraps it in ViewHolder, whose constructor binds its thirty-four views by id.
 * onBindViewHolder fills every text view from the record, then hides sections through a switch on
 * codeBookArea. The code is fixed for the adapter's life, so all rows take the same case, except
 * in area 10, which picks a branch per record from its participant description. The Context is
 * used only to read the two mining-title strings.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Titularidad;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public class TitularidadAdapter extends RecyclerView.Adapter<TitularidadAdapter.ViewHolder> {

    /**
     * Held by reference: later changes to the caller's list appear here once the adapter is
     * notified.
     */
    private List<Titularidad> registerOfficeList;
    private Context context;
    /**
     * Read on every bind and never changed, so one adapter cannot mix row layouts from different
     * areas; showing another area needs a new adapter.
     */
    private int codeBookArea;

    /**
     * Argument order is area code, list, then context, and each is stored as given.
     */
    public TitularidadAdapter(int codeBookArea, List<Titularidad> registerOfficeList, Context context) {
        this.registerOfficeList = registerOfficeList;
        this.context = context;
        this.codeBookArea = codeBookArea;
    }

    @Override
    public TitularidadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context without attaching, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_titularidad, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(TitularidadAdapter.ViewHolder holder, int position) {
        final Titularidad titularidad = registerOfficeList.get(position);

        // A null entry skips all binding, so a recycled holder keeps the texts and visibility of
        // the row it showed before.
        if (titularidad != null) {
            //Informacion general
            holder.tviRegistryPub.setText(titularidad.getRegPubSiglas());
            // Text views are filled for every area, hidden ones included, so areas differ only in
            // visibility.
            holder.tviOfficeRegistry.setText(titularidad.getNombreOfic());
            holder.tviPartida.setText(titularidad.getNumberPartida());
            holder.tviPlaca.setText(titularidad.getNumeroPlaca());
            // Owner and participant both take getParticipanteDesc, so the two sections show the
            // same text when both are visible.
            holder.tviPropietario.setText(titularidad.getParticipanteDesc());
            holder.tviFicha.setText(titularidad.getFichaId());
            holder.tviTomo.setText(titularidad.getTomoId());
            holder.tviFolio.setText(titularidad.getFojaId());
            holder.tviAreaRegistry.setText(titularidad.getAreaRegisDescripcion());
            holder.tviTypeRegister.setText(titularidad.getLibroDescripcion());
            holder.tviParticipante.setText(titularidad.getParticipanteDesc());
            holder.tviTypedocument.setText(titularidad.getTipoDocumPartic());
            holder.tviNumberDocument.setText(titularidad.getNumDocumPartic());
            holder.tviAddress.setText(titularidad.getDireccionPredio());
            // No case hides the state container, so this text shows in every area wherever the
            // layout shows it.
            holder.tviState.setText(titularidad.getEstadoInd());
            holder.tviStateCar.setText(titularidad.getBaja());
            holder.tviDerechMinero.setText(titularidad.getMineriaRazonSocial());
            holder.tviParticipacion.setText(titularidad.getDescParticipacion());
            // Cases only hide sections, except area 10, which restores what its other branch
            // hides. What shows is the
            // layout's default minus what the area hides. Codes without a case, such as 5, hide
            // nothing.
            switch (codeBookArea) {
                // Areas 1, 2 and 3 hide the same five sections: mining, vehicle state, plate,
                // owner and share. Address, ficha, tomo, folio and the rest stay as laid out.
                case 1:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                // Area 4 hides the five sections of areas 1 to 3 plus the address. Areas 11, 21
                // and 31 hide this same set of six.
                case 4:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                // Area 6 hides eleven sections, covering book entries, participants, address,
                // mining and share. Only the plate, vehicle-state, owner and state sections and
                // the general lines remain visible.
                case 6:
                    holder.llaFicha.setVisibility(View.GONE);
                    holder.llaTomo.setVisibility(View.GONE);
                    holder.llaFolio.setVisibility(View.GONE);
                    holder.llaParticipante.setVisibility(View.GONE);
                    holder.llaAreaRegistry.setVisibility(View.GONE);
                    holder.llaTypeRegister.setVisibility(View.GONE);
                    holder.llaTypeDocument.setVisibility(View.GONE);
                    holder.llaNumberDocument.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                case 10:
                    // When getParticipanteDesc returns an empty string, this branch forces the
                    // mining section visible and hides the other ten sections it sets. Its title
                    // then depends on the mining flag.
                    if (titularidad.getParticipanteDesc().equals("")) {
                        holder.llaDerechoMinero.setVisibility(View.VISIBLE);
                        holder.llaAreaRegistry.setVisibility(View.GONE);
                        holder.llaTypeRegister.setVisibility(View.GONE);
                        holder.llaTypeDocument.setVisibility(View.GONE);
                        holder.llaNumberDocument.setVisibility(View.GONE);
                        holder.llaParticipante.setVisibility(View.GONE);
                        holder.llaAddress.setVisibility(View.GONE);
                        holder.llaStateCar.setVisibility(View.GONE);
                        holder.llaPlaca.setVisibility(View.GONE);
                        holder.llaPropietario.setVisibility(View.GONE);
                        holder.llaParticipacion.setVisibility(View.GONE);
                        // Flag 1 gives the derecho_minero_ title; any other value, 0 included,
                        // gives sociedad_minera_.
                        int flag = titularidad.getFlagMineria();
                        if (flag == 1) {
                            holder.tviDerechMineroTitle.setText(context.getString(R.string.derecho_minero_));
                        } else {
                            holder.tviDerechMineroTitle.setText(context.getString(R.string.sociedad_minera_));
                        }
                    } else {
                        // Both branches set the same eleven sections to fixed values, so a holder
                        // recycled between the two kinds of record keeps no leftover visibility.
                        // Ficha, tomo, folio and state are left untouched by either branch.
                        holder.llaAreaRegistry.setVisibility(View.VISIBLE);
                        holder.llaTypeRegister.setVisibility(View.VISIBLE);
                        holder.llaTypeDocument.setVisibility(View.VISIBLE);
                        holder.llaNumberDocument.setVisibility(View.VISIBLE);
                        holder.llaParticipante.setVisibility(View.VISIBLE);
                        // Only the other branch sets the mining title, but this branch hides the
                        // mining section, so a stale title never shows.
                        holder.llaDerechoMinero.setVisibility(View.GONE);
                        holder.llaAddress.setVisibility(View.GONE);
                        holder.llaStateCar.setVisibility(View.GONE);
                        holder.llaPlaca.setVisibility(View.GONE);
                        holder.llaPropietario.setVisibility(View.GONE);
                        holder.llaParticipacion.setVisibility(View.GONE);
                    }
                    // Without this break, area 11's steps would run next and hide the mining
                    // section that the first branch just showed.
                    break;
                case 11:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                // Area 12 hides the same sections as area 4 but keeps the share section, making it
                // the only listed area that can show participation.
                case 12:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    break;
                case 21:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                case 31:
                    holder.llaDerechoMinero.setVisibility(View.GONE);
                    holder.llaAddress.setVisibility(View.GONE);
                    holder.llaStateCar.setVisibility(View.GONE);
                    holder.llaPlaca.setVisibility(View.GONE);
                    holder.llaPropietario.setVisibility(View.GONE);
                    holder.llaParticipacion.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null entries count too; they yield rows whose views are not filled.
        return registerOfficeList.size();
    }

    /**
     * Public but non-static, so creating one needs an adapter instance. Its fields are
     * package-private so the binding class in the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tviAreaRegistry)
        TextView tviAreaRegistry;
        @BindView(R.id.tviTypeRegister)
        TextView tviTypeRegister;
        @BindView(R.id.tviPartida)
        TextView tviPartida;
        @BindView(R.id.tviNumberDocument)
        TextView tviNumberDocument;
        @BindView(R.id.tviAddress)
        TextView tviAddress;
        @BindView(R.id.tviParticipacion)
        TextView tviParticipacion;
        @BindView(R.id.tviParticipante)
        TextView tviParticipante;
        @BindView(R.id.tviPlaca)
        TextView tviPlaca;
        @BindView(R.id.tviTypedocument)
        TextView tviTypedocument;
        @BindView(R.id.tviOfficeRegistry)
        TextView tviOfficeRegistry;
        @BindView(R.id.tviRegistryPub)
        TextView tviRegistryPub;
        @BindView(R.id.tviStateCar)
        TextView tviStateCar;
        @BindView(R.id.tviState)
        TextView tviState;
        @BindView(R.id.tviPropietario)
        TextView tviPropietario;
        @BindView(R.id.tviFicha)
        TextView tviFicha;
        @BindView(R.id.tviTomo)
        TextView tviTomo;
        @BindView(R.id.tviFolio)
        TextView tviFolio;
        @BindView(R.id.llaPlaca)
        View llaPlaca;
        @BindView(R.id.llaStateCar)
        View llaStateCar;
        @BindView(R.id.llaPropietario)
        View llaPropietario;
        @BindView(R.id.llaFicha)
        View llaFicha;
        @BindView(R.id.llaTomo)
        View llaTomo;
        @BindView(R.id.llaFolio)
        View llaFolio;
        @BindView(R.id.llaAreaRegistry)
        View llaAreaRegistry;
        @BindView(R.id.llaTypeRegister)
        View llaTypeRegister;
        @BindView(R.id.llaParticipante)
        View llaParticipante;
        @BindView(R.id.llaTypeDocument)
        View llaTypeDocument;
        @BindView(R.id.llaNumberDocument)
        View llaNumberDocument;
        @BindView(R.id.llaAddress)
        View llaAddress;
        @BindView(R.id.llaState)
        View llaState;
        /**
         * The mining value and title are bound like the other sections; the title's text is chosen
         * per record only in area 10.
         */
        @BindView(R.id.tviDerechMinero)
        TextView tviDerechMinero;
        @BindView(R.id.llaDerechoMinero)
        View llaDerechoMinero;
        @BindView(R.id.tviDerechMineroTitle)
        TextView tviDerechMineroTitle;
        @BindView(R.id.llaParticipacion)
        View llaParticipacion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
