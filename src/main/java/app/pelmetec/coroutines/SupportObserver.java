/*
 * Turns a validated partida from the support-designation form into the next step, as a
 * one-argument Kotlin function. On status 0 it fills a PaymentDataItem with the partida, the typed
 * record number and the current grantor and support list items. It then navigates to the payment
 * screen with the certificate, legal record, office and parsed price. On any other status it shows
 * the partida's message over the form.
 */
package app.pelmetec.coroutines;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import app.input.ViewUtils;
import app.payment.Partida;
import app.util.AmountParser;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

/**
 * The validated partida of the support-designation form: status 0 hands the request (the record
 * number, the grantors and the supports) to the payment screen with the certificate's price; any
 * other status shows partida.message.
 */
public final class SupportObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * The form that supplies the binding (record field, both lists, container), the certificate
     * type, the legal record and the office.
     */
    public final CertifiedPelmeTecFragment fragment;

    public SupportObserver(CertifiedPelmeTecFragment fragment) {
        // Arity 1: the Lambda base records that this function takes a single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        // The cast is unchecked, so a value of any other type throws ClassCastException here.
        Partida partida = (Partida) value;
        // The state is nullable; a null one carries nothing to hand over.
        if (partida == null) {
            return Unit.INSTANCE;
        }
        CertifiedPelmeTecFragment fragment = this.fragment;
        // Status 0 alone goes on to payment; every other value, positive or negative, takes the
        // message branch.
        if (partida.status == 0) {
            // The document fields are set to empty strings, so this item carries no person's
            // document to the payment screen.
            PaymentDataItem item = new PaymentDataItem("", "", "");
            item.documentType = "";
            item.documentNumber = "";
            // The record number is written onto the partida itself before it becomes paymentInfo,
            // so the payment screen reads it from there.
            partida.partidaNumber = String.valueOf(fragment.getBinding().etCommandRecord.getText());
            item.paymentInfo = partida;
            // Both adapters are cast to ListAdapterItems, and their items are copied into new
            // lists, so later edits to the form's lists leave the handed-over data unchanged.
            item.extraItems = new ArrayList<>(((ListAdapterItems) fragment.getBinding().rvGrantors.getAdapter()).items);
            item.otherItems = new ArrayList<>(((ListAdapterItems) fragment.getBinding().rvSupport.getAdapter()).items);
            CertificateType certificateType = fragment.getCertificateType();
            // With no certificate type, the price is null and parseAmount receives null for both
            // arguments.
            String price = certificateType != null ? certificateType.getPreOffice() : null;
            NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_certifiedPelmeTecFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(
                            new Pair<>("certificate", certificateType),
                            new Pair<>("legalRecord", fragment.getLegalRecord()),
                            new Pair<>("dataItem", item),
                            new Pair<>("office", fragment.getRegistrationOffice()),
                            new Pair<>("documentType", null),
                            // The key is spelled "ammount", as the payment screen reads it.
                            new Pair<>("ammount", AmountParser.parseAmount(price, price))),
                    null);
        } else {
            // The message is shown over the form's root ConstraintLayout.
            ConstraintLayout container = fragment.getBinding().container;
            ViewUtils.showMessage(container, partida.message);
        }
        return Unit.INSTANCE;
    }
}
