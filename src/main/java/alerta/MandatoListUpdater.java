/*
 * Replaces the contents of the mandato list fragment's adapter with a newly received list of
 * mandatos. It clears the adapter's items, adds every element of the new list, and then calls the
 * adapter's f method. The fragment's adapter field is read again before each step, and every step
 * throws if that field is still unset.
 */
package alerta;

import java.util.Collection;
import java.util.List;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MandatoListUpdater
        extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CymeLinListFragment fragment;

    public MandatoListUpdater(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // The value must be a non-null List; its elements are added without further type checks.
        List mandatos = (List) o;
        Intrinsics.checkNotNullParameter(mandatos, "it");

        CymeLinListFragment.CymeLinAdapter adapter = fragment.adapter;

        // A null adapter means the fragment never set it, and
        // throwUninitializedPropertyAccessException reports that under the name adapterMandatos.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMandatos");
            throw null; // Esto nunca se ejecutará, pero necesario para el compilador
        }
        // Clearing before adding makes each call replace the list instead of appending to it;
        // duplicates in the new list are kept.
        adapter.items.clear();

        // Agregar todos los mandatos
        CymeLinListFragment.CymeLinAdapter adapter2 = fragment.adapter;

        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMandatos");
            throw null;
        }
        java.util.Collection collection = mandatos;
        adapter2.items.addAll(collection);

        // Notificar cambios
        CymeLinListFragment.CymeLinAdapter adapterx = fragment.adapter;

        if (adapterx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterMandatos");
            throw null;
        }
        adapterx.f();

        return Unit.INSTANCE;
    }
}
