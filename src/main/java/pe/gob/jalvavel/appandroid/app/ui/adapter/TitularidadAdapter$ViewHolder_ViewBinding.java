/*
 * Looks up the thirty-four views of a titularidad row, stores them in a
 * TitularidadAdapter.ViewHolder, and clears them all on unbind. ButterKnife.bind finds this class
 * from the holder's class name and calls the two-argument constructor with the holder and its item
 * view. The first nineteen lookups fetch TextViews that receive record values. The last fifteen
 * fetch section containers whose visibility the adapter switches. The holder is kept in target so
 * unbind can reach the same fields, and unbind is valid only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class TitularidadAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check at the top of unbind relies on this.
     */
    private TitularidadAdapter.ViewHolder target;

    /**
     * source is the row inflated from row_titularidad, and lookups search its descendants by id.
     * This runs inside the holder's constructor, before the adapter binds any record.
     */
    public TitularidadAdapter$ViewHolder_ViewBinding(TitularidadAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the row lacks the id or the view is not a TextView;
        // the quoted description names the field in that message.
        target.tviPartida = Utils.findRequiredViewAsType(source, R.id.tviPartida, "field 'tviPartida'", TextView.class);
        target.tviRegistryPub = Utils.findRequiredViewAsType(source, R.id.tviRegistryPub, "field 'tviRegistryPub'", TextView.class);
        target.tviOfficeRegistry = Utils.findRequiredViewAsType(source, R.id.tviOfficeRegistry, "field 'tviOfficeRegistry'", TextView.class);
        target.tviPlaca = Utils.findRequiredViewAsType(source, R.id.tviPlaca, "field 'tviPlaca'", TextView.class);
        target.tviStateCar = Utils.findRequiredViewAsType(source, R.id.tviStateCar, "field 'tviStateCar'", TextView.class);
        target.tviPropietario = Utils.findRequiredViewAsType(source, R.id.tviPropietario, "field 'tviPropietario'", TextView.class);
        target.tviFicha = Utils.findRequiredViewAsType(source, R.id.tviFicha, "field 'tviFicha'", TextView.class);
        target.tviTomo = Utils.findRequiredViewAsType(source, R.id.tviTomo, "field 'tviTomo'", TextView.class);
        target.tviFolio = Utils.findRequiredViewAsType(source, R.id.tviFolio, "field 'tviFolio'", TextView.class);
        target.tviAreaRegistry = Utils.findRequiredViewAsType(source, R.id.tviAreaRegistry, "field 'tviAreaRegistry'", TextView.class);
        // The mining section's title label is bound separately from its value so the adapter can
        // set its caption per record.
        target.tviDerechMineroTitle = Utils.findRequiredViewAsType(source, R.id.tviDerechMineroTitle, "field 'tviDerechMineroTitle'", TextView.class);
        target.tviDerechMinero = Utils.findRequiredViewAsType(source, R.id.tviDerechMinero, "field 'tviDerechMinero'", TextView.class);
        target.tviTypeRegister = Utils.findRequiredViewAsType(source, R.id.tviTypeRegister, "field 'tviTypeRegister'", TextView.class);
        target.tviParticipante = Utils.findRequiredViewAsType(source, R.id.tviParticipante, "field 'tviParticipante'", TextView.class);
        target.tviParticipacion = Utils.findRequiredViewAsType(source, R.id.tviParticipacion, "field 'tviParticipacion'", TextView.class);
        target.tviTypedocument = Utils.findRequiredViewAsType(source, R.id.tviTypedocument, "field 'tviTypedocument'", TextView.class);
        target.tviNumberDocument = Utils.findRequiredViewAsType(source, R.id.tviNumberDocument, "field 'tviNumberDocument'", TextView.class);
        target.tviAddress = Utils.findRequiredViewAsType(source, R.id.tviAddress, "field 'tviAddress'", TextView.class);
        target.tviState = Utils.findRequiredViewAsType(source, R.id.tviState, "field 'tviState'", TextView.class);
        // Containers are fetched as plain View because the adapter only toggles their visibility;
        // a missing id still throws.
        target.llaPlaca = Utils.findRequiredView(source, R.id.llaPlaca, "field 'llaPlaca'");
        target.llaStateCar = Utils.findRequiredView(source, R.id.llaStateCar, "field 'llaStateCar'");
        target.llaPropietario = Utils.findRequiredView(source, R.id.llaPropietario, "field 'llaPropietario'");
        target.llaFicha = Utils.findRequiredView(source, R.id.llaFicha, "field 'llaFicha'");
        target.llaTomo = Utils.findRequiredView(source, R.id.llaTomo, "field 'llaTomo'");
        target.llaFolio = Utils.findRequiredView(source, R.id.llaFolio, "field 'llaFolio'");
        target.llaAreaRegistry = Utils.findRequiredView(source, R.id.llaAreaRegistry, "field 'llaAreaRegistry'");
        target.llaDerechoMinero = Utils.findRequiredView(source, R.id.llaDerechoMinero, "field 'llaDerechoMinero'");
        target.llaTypeRegister = Utils.findRequiredView(source, R.id.llaTypeRegister, "field 'llaTypeRegister'");
        target.llaParticipante = Utils.findRequiredView(source, R.id.llaParticipante, "field 'llaParticipante'");
        target.llaParticipacion = Utils.findRequiredView(source, R.id.llaParticipacion, "field 'llaParticipacion'");
        target.llaTypeDocument = Utils.findRequiredView(source, R.id.llaTypeDocument, "field 'llaTypeDocument'");
        target.llaNumberDocument = Utils.findRequiredView(source, R.id.llaNumberDocument, "field 'llaNumberDocument'");
        target.llaAddress = Utils.findRequiredView(source, R.id.llaAddress, "field 'llaAddress'");
        // llaState is bound, but no branch of the adapter's switch changes it, so it keeps its
        // layout visibility.
        target.llaState = Utils.findRequiredView(source, R.id.llaState, "field 'llaState'");
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is cleared, so the views below can still be
        // nulled through it.
        TitularidadAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulls each of the thirty-four fields assigned in the constructor, so the holder drops
        // its references to the row views. A field added to the constructor must be added here
        // too.
        target.tviPartida = null;
        target.tviRegistryPub = null;
        target.tviOfficeRegistry = null;
        target.tviPlaca = null;
        target.tviStateCar = null;
        target.tviPropietario = null;
        target.tviFicha = null;
        target.tviTomo = null;
        target.tviFolio = null;
        target.tviAreaRegistry = null;
        target.tviDerechMineroTitle = null;
        target.tviDerechMinero = null;
        target.tviTypeRegister = null;
        target.tviParticipante = null;
        target.tviParticipacion = null;
        target.tviTypedocument = null;
        target.tviNumberDocument = null;
        target.tviAddress = null;
        target.tviState = null;
        target.llaPlaca = null;
        target.llaStateCar = null;
        target.llaPropietario = null;
        target.llaFicha = null;
        target.llaTomo = null;
        target.llaFolio = null;
        target.llaAreaRegistry = null;
        target.llaDerechoMinero = null;
        target.llaTypeRegister = null;
        target.llaParticipante = null;
        target.llaParticipacion = null;
        target.llaTypeDocument = null;
        target.llaNumberDocument = null;
        target.llaAddress = null;
        target.llaState = null;
    }
}
