/*
 * Reacts to a payment lookup result on the vehicle registration screen. A status of 0 wraps the
 * result in a PaymentDataItem and swaps in the typed plate when the partida option is not
 * selected. It then navigates to the certificate payment screen, with the certificate type, legal
 * record, data item, office and amount in the arguments bundle. Any other status shows the
 * result's message in a snackbar over the fragment's container.
 */
package app.certificate.vehicle;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AmountParser;
import app.input.ViewUtils;
import app.payment.Partida;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVehiculoRegistrationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
public final class PaymentResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedVehicleRegistrationFragment fragment;

    public PaymentResultHandler(CertifiedVehicleRegistrationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o1) {
        Partida paymentResult = (Partida) o1;
        final CertifiedVehicleRegistrationFragment fragment = this.fragment;

        // Only status 0 continues to payment; every other value, negatives included, goes to the
        // snackbar branch.
        if (paymentResult.status == 0) {
            PaymentDataItem dataItem = new PaymentDataItem("", "", "");
            dataItem.documentType = "";
            dataItem.documentNumber = "";
            dataItem.birthDate = "N";

            Log.e("num placa", paymentResult.plateNumber);

            // The data item holds this same Partida object, so the plate rewrite below also
            // changes paymentResult.
            dataItem.paymentInfo = paymentResult;

            // A plate search sends the typed plate, without dashes
            if (!fragment.isPartidaSelected()) {
                Partida paymentInfo = dataItem.paymentInfo;
                // Every dash is removed, so a typed ABC-123 is sent as ABC123.
                paymentInfo.plateNumber = String.valueOf(fragment.getBinding().etPlaca.getText()).replace("-", "");
            }

            final NavController navController = NavHostFragment.findNavController(fragment);
            // The six key-value pairs become the navigation bundle; the documentType entry always
            // carries null.
            Pair[] navigationPairs = new Pair[6];
            navigationPairs[0] = new Pair<>("certificate", fragment.certificateType);
            navigationPairs[1] = new Pair<>("legalRecord", fragment.legalRecord);
            navigationPairs[2] = new Pair<>("dataItem", dataItem);
            navigationPairs[3] = new Pair<>("office", fragment.registrationOffice);
            navigationPairs[4] = new Pair<>("documentType", null);
            String preOffice;
            // Without a certificate type, parseAmount receives null for both of its arguments.
            if (fragment.certificateType != null) {
                preOffice = fragment.certificateType.getPreOffice();
            } else {
                preOffice = null;
            }
            // The bundle key is spelled "ammount" as written here, so the receiving side has to
            // read that exact key.
            navigationPairs[5] = new Pair<>("ammount", AmountParser.parseAmount(preOffice, preOffice));
            navController.navigate(
                    R.id.action_certifiedVehicleRegistrationFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(navigationPairs), null
            );
        } else {
            ConstraintLayout container = fragment.getBinding().container;
            ViewUtils.showSnackbar(container, paymentResult.message);
        }

        return Unit.INSTANCE;
    }
}
