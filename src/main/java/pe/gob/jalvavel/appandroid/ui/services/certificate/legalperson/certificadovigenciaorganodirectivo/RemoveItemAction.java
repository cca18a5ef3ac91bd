/*
 * Removes one string from an AsientoAdapter's items when invoked as a Kotlin no-argument function,
 * tells the adapter which row went away and, if that empties the list, runs the adapter's onClick
 * callback.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class RemoveItemAction extends Lambda implements Function0 {
    public final CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter state;
    public final String item;

    public RemoveItemAction(CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter asientoAdapter, String str) {
        super(0);
        this.state = asientoAdapter;
        this.item = str;
    }

    @Override
    public final Object invoke() {
        CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter state = this.state;
        // An empty list is left untouched and onClick is not run.
        if (!((Collection<?>) state.items).isEmpty()) {
            List<String> items = state.items;
            // Only the first equal entry goes; with items [A, B, C] and item B, indexOf gives 1,
            // the list becomes [A, C] and the adapter hears of one row removed at position 1.
            int indexOf = items.indexOf(this.item);
            items.remove(indexOf);
            state.notifyItemRangeRemoved(indexOf, 1);
            // Notify once the last item has been removed.
            if (items.isEmpty()) {
                state.onClick.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
