/*
 * Seat check listener handed to SeatsAdapter: whichever seat is toggled, it clears the
 * payment-required flag and puts the calculate label back on the request button, so a new price
 * must be fetched before paying.
 */
package app.seatdetail;

import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

public final class SeatDetailLoadingAction extends Lambda implements Function2 {
    public final SeatDetailFragment fragment;
    public final FragmentDetailSeatsBinding binding;

    public SeatDetailLoadingAction(SeatDetailFragment fragment, FragmentDetailSeatsBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are only unboxed; a null or mistyped value throws, and neither value
        // changes what the method does.
        boolean any = (boolean)p1;
        int count = ((Number) p2).intValue();
        SeatDetailFragment fragment = this.fragment;
        FragmentDetailSeatsBinding binding = this.binding;
        fragment.isPaymentRequired = false;
        String reqPayment = fragment.getString(R.string.literal_departure_calculate);
        binding.btnRequest.setText(reqPayment);
        return Unit.INSTANCE;
    }
}
