/*
 * Acts as a Kotlin (Partida) -> Unit function that reacts to a Partida result on the boats
 * certificate fragment. With status 0 it builds a PaymentDataItem from the entered partida number
 * and the result. It bundles that item with the fragment's certificate type, legal record, office
 * and a parsed amount, then navigates to the certificate payment screen. With any other status it
 * shows the result's message over the fragment's container instead.
 */
package app.services;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.util.AmountParser;

import app.input.ViewUtils;
import app.payment.Partida;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class PaymentNavigationObserver extends Lambda<Unit> implements Function1<Partida, Unit> {

    public final CertifiedBoatsFragment fragment;

    public PaymentNavigationObserver(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Partida it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedBoatsFragment fragment = this.fragment;
        // A zero code goes on to payment; any other code shows the message.
        if (it.status == 0) {
            PaymentDataItem item = new PaymentDataItem("", "", "");
            item.documentType = "";
            item.documentNumber = "";
            item.birthDate = "N";
            item.paymentInfo = it;
            EditText editText = fragment.getBinding().tilNroPartida.getEditText();
            // The conditional has type Editable, so a missing EditText makes String.valueOf return
            // the text "null" rather than an empty string.
            item.code = String.valueOf(editText != null ? editText.getText() : null);
            NavController navController = FragmentKt.findNavController(fragment);
            // The array has six slots; each slot below is filled once, with keys paired to their
            // values in a fixed order.
            Pair[] pairs = new Pair[6];
            CertificateType certificate = fragment.certificateType;
            pairs[0] = new Pair<>("certificate", certificate);
            LegalRecord legalRecord = fragment.legalRecord;
            pairs[1] = new Pair<>("legalRecord", legalRecord);
            pairs[2] = new Pair<>("dataItem", item);
            RegistrationOffice office = fragment.registrationOffice;
            pairs[3] = new Pair<>("office", office);
            // The documentType key is present in the bundle but holds null.
            pairs[4] = new Pair<>("documentType", null);
            String amount;
            // With no certificate type the amount string stays null before it is handed to the
            // parser.
            if (certificate != null) {
                amount = certificate.getPreOffice();
            } else {
                amount = null;
            }
            Double parsedAmount = AmountParser.parseAmount(amount, amount);
            pairs[5] = new Pair<>("ammount", parsedAmount);
            navController.navigate(R.id.action_certifiedBoatsFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(pairs), null);
        } else {
            ConstraintLayout container = fragment.getBinding().container;
            ViewUtils.showMessage(container, it.message);
        }
        return Unit.INSTANCE;
    }
}
