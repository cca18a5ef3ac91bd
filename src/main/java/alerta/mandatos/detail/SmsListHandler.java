/*
 * Receives a List as a one-argument function and shows it on the fragment's cardB. The card is
 * made visible, adapterSMS's items are replaced by the list, and the adapter is told to redraw.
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

public final class SmsListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinDetailFragment fragment;

    public SmsListHandler(CymeLinDetailFragment cymeLinDetailFragment) {
        super(1);
        this.fragment = cymeLinDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-List argument fails at this cast before cardB or the adapter is touched.
        List list = (List) obj;
        Intrinsics.f(list, "it");
        int i = CymeLinDetailFragment.DEFAULT_POSITION;
        CymeLinDetailFragment cymeLinDetailFragment = this.fragment;
        ((CardListBinding) cymeLinDetailFragment.getBinding()).cardB.setVisibility(0);
        // cardB is made visible before adapterSMS is checked, so the card shows even if an unset
        // adapter then ends the call with an exception.
        CymeLinDetailFragment.DetailAdapter adapter = cymeLinDetailFragment.adapterSMS;
        if (adapter != null) {
            // Clearing and then adding the new list replaces every row; an empty list leaves a
            // visible card with nothing in it.
            adapter.items.clear();
            CymeLinDetailFragment.DetailAdapter adapter2 = cymeLinDetailFragment.adapterSMS;
            if (adapter2 != null) {
                adapter2.items.addAll(list);
                RecyclerView.Adapter adapter3 = cymeLinDetailFragment.adapterSMS;
                if (adapter3 != null) {
                    // The item list was edited directly, so this full refresh is the only signal
                    // the RecyclerView gets to redraw its rows.
                    adapter3.notifyDataSetChanged();
                } else {
                    Intrinsics.l("adapterSMS");
                    throw null;
                }
            } else {
                Intrinsics.l("adapterSMS");
                throw null;
            }
        } else {
            Intrinsics.l("adapterSMS");
            throw null;
        }
        return Unit.a;
    }
}
