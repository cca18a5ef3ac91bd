/*
 * A function object that reacts to a Partida result in SyneRioFragment. A status of 0 builds a
 * PaymentDataItem from the result and the typed partida number, then navigates to the certificate
 * payment screen with a Bundle of the fragment's state. Any other status stays on the screen and
 * shows the Partida's message over the fragment's container.
 */
package synerio;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import app.util.AmountParser;

import app.payment.Partida;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
public final class PaymentObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final SyneRioFragment fragment;

    public PaymentObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Partida partida = (Partida)obj;
        Intrinsics.checkNotNullParameter(partida, "it");
        SyneRioFragment fragment = this.fragment;

        // Only a status of exactly 0 proceeds; for example, a status of 1 or -1 takes the message
        // branch instead.
        if (partida.status == 0) {
            // The document type and number are left empty, and the Partida object itself is
            // attached as the payment info.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.documentType = "";
            paymentDataItem.documentNumber = "";
            paymentDataItem.birthDate = "N";
            paymentDataItem.paymentInfo = partida;
            // String.valueOf turns a null text into the string "null" rather than throwing.
            paymentDataItem.code = String.valueOf(fragment.getBinding().etNroPartida.getText());

            NavController navController = NavHostFragment.findNavController(fragment);
            CertificateType certificateType = fragment.certificateType;
            // info is null when the fragment has no certificate type, and the same value is passed
            // to both parameters of AmountParser.parseAmount.
            String info = certificateType != null ? certificateType.getPreOffice() : null;
            // The trailing null passes no NavOptions. "documentType" is put into the Bundle with
            // an explicit null value.
            navController.navigate(
                    R.id.action_syneRioFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(
                            new Pair<>("certificate", certificateType),
                            new Pair<>("legalRecord", fragment.legalRecord),
                            new Pair<>("dataItem", paymentDataItem),
                            new Pair<>("office", fragment.registrationOffice),
                            new Pair<>("documentType", null),
                            new Pair<>("ammount", AmountParser.parseAmount(info, info))
                    ), null);

        } else{

            ConstraintLayout layout = fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.container");
            String message = partida.message;
            // The message is shown as the Partida provides it, with no fallback text.
            ViewUtils.showMessage(layout, message);

        }

        return Unit.INSTANCE;
    }
}
