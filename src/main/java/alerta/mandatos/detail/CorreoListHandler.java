/*
 * Receives a List as a one-argument function and shows it on the fragment's cardA. The card is
 * made visible, adapterCorreo's items are replaced by the list, and the adapter is told to redraw.
 */
package alerta.mandatos.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardListBinding;

import j8.Function1;

import java.util.List;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment;

import z7.Unit;

public final class CorreoListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinDetailFragment fragment;

    public CorreoListHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-List argument fails at this cast with ClassCastException before any view changes.
        List list = (List) obj;
        Intrinsics.f(list, "it");
        int i = CymeLinDetailFragment.DEFAULT_POSITION;
        CymeLinDetailFragment cymeLinDetailFragment = this.fragment;
        ((CardListBinding) cymeLinDetailFragment.getBinding()).cardA.setVisibility(0);
        // The card is made visible before adapterCorreo is checked, so it shows even when an unset
        // adapter then ends the call with an exception.
        CymeLinDetailFragment.DetailAdapter adapter = cymeLinDetailFragment.adapterCorreo;
        if (adapter != null) {
            // Clear followed by addAll replaces the whole content, so an empty list leaves the
            // card visible with no rows.
            adapter.items.clear();
            CymeLinDetailFragment.DetailAdapter adapter2 = cymeLinDetailFragment.adapterCorreo;
            if (adapter2 != null) {
                adapter2.items.addAll(list);
                RecyclerView.Adapter adapter3 = cymeLinDetailFragment.adapterCorreo;
                if (adapter3 != null) {
                    // The items were changed in place, so notifyDataSetChanged is what makes the
                    // RecyclerView rebind every row; without it the old rows stay on screen.
                    adapter3.notifyDataSetChanged();
                } else {
                    Intrinsics.l("adapterCorreo");
                    throw null;
                }
            } else {
                Intrinsics.l("adapterCorreo");
                throw null;
            }
        } else {
            Intrinsics.l("adapterCorreo");
            throw null;
        }
        return Unit.a;
    }
}
