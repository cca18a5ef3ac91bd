/*
 * Removes one asiento string from the adapter's list when invoked as a no-argument function.
 * invoke locates and removes the entry, reports the removed row to the adapter, and calls
 * onRemoveAsiento only when the list has just become empty. onSelectAsiento is called after each
 * removal.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
// Removes an item from the asientos list and notifies the list's listeners.
public final class RemoveVigenciaPoderPersJuridicaAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final String item;
    public final CertificadoVigenciaPoderPersJuridicaFragment.AsientosAdapter listAdapter;

    public RemoveVigenciaPoderPersJuridicaAction(CertificadoVigenciaPoderPersJuridicaFragment.AsientosAdapter asientosAdapter, String str) {
        super(0);
        this.listAdapter = asientosAdapter;
        this.item = str;
    }

    @Override
    public final Object invoke() {
        CertificadoVigenciaPoderPersJuridicaFragment.AsientosAdapter asientosAdapter = this.listAdapter;
        String str = this.item;
        // Nothing happens, and no callback runs, when the list is already empty.
        if (!asientosAdapter.items.isEmpty()) {
            // Matching uses equals, so if the same string appears twice the earlier entry is
            // removed.
            int indexOf = asientosAdapter.items.indexOf(str);
            asientosAdapter.items.remove(indexOf);
            // Reports a range of one row starting at the index found before removal.
            asientosAdapter.adapter.notifyItemRangeRemoved(indexOf, 1);
            if (asientosAdapter.items.isEmpty()) {
                // Comes before onSelectAsiento, so the empty state is signalled first.
                asientosAdapter.onRemoveAsiento.d();
            }
            asientosAdapter.onSelectAsiento.d();
        }
        return Unit.INSTANCE;
    }
}
