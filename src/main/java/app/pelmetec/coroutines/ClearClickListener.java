package app.pelmetec.coroutines;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.seatdetail.GetPaymentValueCoroutineKt;
import app.seatdetail.SeatDetailNoOpListener;
import app.seatdetail.SeatDetailPaymentListener;

import jg.SeatsAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateService;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel;

/**
 * Click listener of three screens, chosen by kind. Kind 2 is the seat detail's request button:
 * the first press has the amount of the pages to pay calculated; once the amount is known, a
 * confirmation opens the certificate payment screen.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClearClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                RecyclerView recyclerView = (RecyclerView) first;
                SeatDetailFragment fragment = (SeatDetailFragment) second;
                if (fragment.isPaymentRequired) {
                    SeatsAdapter adapter = (SeatsAdapter) recyclerView.getAdapter();
                    new AlertDialog.Builder(fragment.requireContext())
                            .setMessage(fragment.getString(R.string.literal_departure_ammount_to_pay, String.format("%.2f", fragment.amountToPay)))
                            .setPositiveButton(R.string.literal_departure_request, new SeatDetailPaymentListener(fragment, adapter))
                            .setNegativeButton(R.string.certificate_cancel, new SeatDetailNoOpListener())
                            .show();
                    return;
                }
                // The amount is asked for the service and the pages to pay.
                CertificateService service = fragment.certificateService;
                String serviceId = service != null ? service.getId() : "";
                SeatDetailViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> GetPaymentValueCoroutineKt.getPaymentValue(viewModel, serviceId, String.valueOf(fragment.selectedSeatIndex), continuation));
            }
        }
    }
}
