/*
 * Receives the seat list, wraps it in a SeatsAdapter flagged by the legal record id, and attaches
 * it to the seats RecyclerView with a vertical linear layout and divider lines. The adapter's
 * checkedListener is a SeatDetailLoadingAction, so toggling a seat undoes the button state that
 * SeatDetailAmountAction set.
 */
package app.seatdetail;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import jg.SeatsAdapter;
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

public final class SeatDetailListAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public SeatDetailListAction(SeatDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SeatDetailFragment fragment;

    @Override
    public final kotlin.Unit invoke(Object p1) {
        List it = (List) p1;
        SeatDetailFragment paymentHelpers = this.fragment;
        FragmentDetailSeatsBinding viewBinding = paymentHelpers.getBinding();

        List ch = it;
        // The adapter gets its own ArrayList copy, so later changes to the incoming list do not
        // reach it; a non-List argument already failed at the cast above.
        ArrayList seats = new ArrayList((Collection) ch);

        LegalRecord legal = paymentHelpers.legalRecord;
        // With no legal record both flags are false, since areEqual(null, "24000") is false; at
        // most one of the two flags can be true.
        boolean is24000 = Intrinsics.areEqual(legal != null ? legal.getId() : null,"24000" );

        LegalRecord field = paymentHelpers.legalRecord;
        boolean is21000 = Intrinsics.areEqual(field != null ? field.getId() : null, "21000");
        SeatsAdapter seatsAdapter = new SeatsAdapter(seats, is24000, is21000);

        seatsAdapter.checkedListener = new SeatDetailLoadingAction(paymentHelpers, viewBinding);

        RecyclerView recyclerView = viewBinding.rvSeats;
        recyclerView.setAdapter(seatsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        Context ctx = recyclerView.getContext();
        // The divider follows the layout manager's orientation, which is vertical for this
        // constructor.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ctx, linearLayoutManager.getOrientation());

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        return Unit.INSTANCE;
    }
}
