package app.pelmetec.coroutines;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.input.ViewUtils;
import app.seatdetail.GetPaymentValueCoroutineKt;
import app.seatdetail.SeatDetailNoOpListener;
import app.seatdetail.SeatDetailPaymentListener;

import jg.SeatsAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateService;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel;

/**
 * Click listener of three screens, chosen by kind. Kind 0 adds a support (designación de apoyo)
 * and kind 1 a grantor (vigencia de poder) to the form's list, from the three name inputs, as
 * AddGrantorClickListener does for the support form's grantors. Kind 2 is the seat detail's
 * request button: the first press has the amount of the pages to pay calculated; once the amount
 * is known, a confirmation opens the certificate payment screen.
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
            case 0: {
                CertifiedPelmeTecFragment fragment = (CertifiedPelmeTecFragment) first;
                FragmentCertificadoVigenciaDesignacionBinding binding = (FragmentCertificadoVigenciaDesignacionBinding) second;
                ViewUtils.hideKeyboard(fragment);
                if (addPerson(2, binding.tilNamesSupport, binding.tilFirstLastnameSupport, binding.tilSecondLastnameSupport)) {
                    fragment.updateApplyButton();
                } else {
                    ViewUtils.showSnackbar(binding.container, "Para agregar un Apoyo ingrese sus nombres completos");
                }
                return;
            }
            case 1: {
                CertifiedValidityOfpowerFragment fragment = (CertifiedValidityOfpowerFragment) first;
                FragmentCertificadoVigenciaPoderBinding binding = (FragmentCertificadoVigenciaPoderBinding) second;
                ViewUtils.hideKeyboard(fragment);
                if (addPerson(5, binding.tilNamesPoderante, binding.tilFirstLastnamePoderante, binding.tilSecondLastnamePoderante)) {
                    fragment.updateApplyButton();
                } else {
                    ViewUtils.showSnackbar(binding.container, "Para agregar un Poderdante ingrese sus nombres completos");
                }
                return;
            }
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

    /**
     * Adds the person typed in the three inputs to the list in third and clears them; names and
     * paternal surname are required, the maternal surname may stay empty.
     */
    private boolean addPerson(int type, TextInputLayout names, TextInputLayout lastname, TextInputLayout lastname2) {
        String name = String.valueOf(names.getEditText().getText());
        String first = String.valueOf(lastname.getEditText().getText());
        if (name.isEmpty() || first.isEmpty()) {
            return false;
        }
        ListAdapterItems list = (ListAdapterItems) third;
        list.items.add(new GrantorItem(type, 1, name, first, String.valueOf(lastname2.getEditText().getText()), ""));
        list.refresh();
        names.getEditText().setText("");
        lastname.getEditText().setText("");
        lastname2.getEditText().setText("");
        return true;
    }
}
