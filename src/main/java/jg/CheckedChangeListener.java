/*
 * Handles a seat row's checkbox change. The new state is written into the row's SeatDetail. Then
 * the adapter's optional function listener is told with the position from bind time, and its
 * optional OnItemCheckedListener is told with the holder's current absolute position. A new
 * instance is created on each bind, holding that bind's item, adapter, position and holder.
 */
package jg;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.payment.SeatDetail;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SeatDetail item;
    public final SeatsAdapter adapter;
    public final int position;
    public final SeatsAdapter.SeatViewHolder holder;

    public CheckedChangeListener(SeatDetail seatDetail, SeatsAdapter seatsAdapter, int position, SeatsAdapter.SeatViewHolder seatViewHolder) {
        this.item = seatDetail;
        this.adapter = seatsAdapter;
        this.position = position;
        this.holder = seatViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SeatDetail seatDetail = this.item;
        Intrinsics.checkNotNullParameter(seatDetail, "$item");
        SeatsAdapter seatsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(seatsAdapter, "this$0");
        SeatsAdapter.SeatViewHolder seatViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(seatViewHolder, "this$1");
        // The item is updated before either listener runs, so a listener that reads the adapter's
        // items, for example through getCheckedPagesCount, already sees the new state.
        seatDetail.enable = isChecked;
        Function2 function2 = seatsAdapter.checkedListener;
        if (function2 != null) {
            // this.position is fixed at bind time and can differ from the holder's current
            // position if rows moved without a rebind.
            function2.invoke(Boolean.valueOf(isChecked), Integer.valueOf(this.position));
        }
        SeatsAdapter.OnItemCheckedListener onItemCheckedListener = seatsAdapter.itemCheckListener;
        if (onItemCheckedListener != null) {
            // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
            // no adapter position, and that value is passed on as is.
            int adapterPosition = seatViewHolder.getAbsoluteAdapterPosition();
            onItemCheckedListener.onItemChecked(adapterPosition, isChecked);
        }
        // Counts the checked items; the result is not used.
        Iterable<SeatDetail> iterable = seatsAdapter.items;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            int count = 0;
            for (SeatDetail next : iterable) {
                // The ++count < 0 test catches int overflow only after more than Integer.MAX_VALUE
                // enabled items.
                if (next.enable && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
    }
}
