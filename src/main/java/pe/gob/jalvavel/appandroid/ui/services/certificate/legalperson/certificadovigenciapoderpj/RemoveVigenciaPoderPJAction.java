/*
 * Removes one string entry from the adapter's backing list when invoked as a no-argument function.
 * invoke finds the entry, removes it and tells the adapter which row went away. It then fires
 * onClear if the list has just become empty, and onRemove after every removal.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
// Removes an item from the power list and notifies the list's listeners.
public final class RemoveVigenciaPoderPJAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final String item;
    public final CertificadoVigenciaPoderPJFragment.PowerListAdapter listAdapter;

    public RemoveVigenciaPoderPJAction(CertificadoVigenciaPoderPJFragment.PowerListAdapter powerListAdapter, String str) {
        super(0);
        this.listAdapter = powerListAdapter;
        this.item = str;
    }

    @Override
    public final Object invoke() {
        CertificadoVigenciaPoderPJFragment.PowerListAdapter powerListAdapter = this.listAdapter;
        String str = this.item;
        // An empty list makes the call a no-op, with no callback fired.
        if (!powerListAdapter.items.isEmpty()) {
            // indexOf matches by equals, so with duplicate strings the first occurrence is the one
            // removed and reported.
            int indexOf = powerListAdapter.items.indexOf(str);
            powerListAdapter.items.remove(indexOf);
            powerListAdapter.adapter.notifyItemRangeRemoved(indexOf, 1);
            if (powerListAdapter.items.isEmpty()) {
                // Runs before onRemove, so listeners see the cleared state first.
                powerListAdapter.onClear.d();
            }
            powerListAdapter.onRemove.d();
        }
        return Unit.INSTANCE;
    }
}
