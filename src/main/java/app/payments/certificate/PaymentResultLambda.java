/*
 * Turns a finished payment process into the success receipt for the certificate payment fragment.
 * When the process carries a VisaNet result, it reads the applicant's name fields from the
 * fragment's binding, the certificate type name, and the card and order data from the result. It
 * then builds an ordered list of label–value rows, each a Pair2 holding either one item and a null
 * or two items. The list is wrapped in a PaymentResult and handed to navigateToResult. Without a
 * VisaNet result, only log lines are written and nothing is shown.
 */
package app.payments.certificate;

import android.util.Log;

import app.input.ViewUtils;
import app.payment.PaymentProcess;
import app.payment.model.PaymentSource;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.dto.Data;
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem;

public final class PaymentResultLambda extends Lambda<Unit> implements Function1<PaymentProcess, Unit> {

    /**
     * The fragment's binding, log tag and certificate type are read on each call, and navigation
     * is handed back to it.
     */
    public final CertificatePaymentFragment fragment;

    public PaymentResultLambda(CertificatePaymentFragment certificatePaymentFragment) {
        super(1);
        fragment = certificatePaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PaymentProcess obj) {
        // The catch rethrows the same throwable, so a checked exception reaches the caller as it
        // is, even though invoke does not declare it.
        try {
            PaymentProcess it = (PaymentProcess) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            CertificatePaymentFragment certificatePaymentFragment = fragment;
            String tag = certificatePaymentFragment.logTag;
            Log.d(tag, "onPaymentProcess");
            FragmentCertificadoPaymentBinding binding = certificatePaymentFragment.getBinding();
            // String.valueOf renders a null text as the string "null" rather than as an empty
            // string.
            String firstLastName = String.valueOf(binding.firstLastNameInput.getText());
            String secondLastName = String.valueOf(binding.secondLastNameInput.getText());
            String names = String.valueOf(binding.namesInput.getText());
            VisaNetResult visaNetResult = it.visaNetResult;
            Log.d(tag, "onPaymentProcess " + String.valueOf(visaNetResult != null ? visaNetResult.getData() : null));
            VisaNetResult visaNetResult2 = it.visaNetResult;
            // A null result skips the receipt entirely and returns Unit without navigating.
            if (visaNetResult2 != null) {
                // Names come first: names "Ana", first last name "Ruiz" and an empty second last
                // name give "Ana Ruiz " with a trailing space.
                String fullName = names + " " + firstLastName + " " + secondLastName;
                CertificateType certificateType = certificatePaymentFragment.certificateType;
                String description;
                if (certificateType != null) {
                    description = certificateType.getName();
                } else {
                    description = null;
                }
                // A missing certificate type and a null type name both leave the description
                // blank.
                if (description == null) {
                    description = "";
                }
                Data data = visaNetResult2.getData();
                // A missing or unreadable transaction date gives null; the receipt then shows the
                // current time.
                Date date = visaNetResult2.transactionDateOrNull();
                // Rows are appended in a fixed order; the first five carry one item with a null
                // partner, and the last five pair two items.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair2(new PaymentResultItem("Servicio:", "Solicitud de certificado"), null));
                String action = data.getActionDescription();
                if (action == null) {
                    action = "";
                }
                arrayList.add(new Pair2(new PaymentResultItem("Resultado de la operación:", action), null));
                String number = data.getCard();
                if (number == null) {
                    number = "";
                }
                arrayList.add(new Pair2(new PaymentResultItem("Número de la tarjeta:", number), null));
                arrayList.add(new Pair2(new PaymentResultItem("Nombre / Razón social:", fullName), null));
                arrayList.add(new Pair2(new PaymentResultItem("Descripción:", description), null));
                // formatValue is applied to every identifier, including solicitudId after
                // String.valueOf, so the numeric id gets the same formatting as the text ones.
                arrayList.add(new Pair2(new PaymentResultItem("Número Publicidad:", ViewUtils.formatValue(it.numeroPublicidad)), new PaymentResultItem("Número Recibo:", ViewUtils.formatValue(it.numeroRecibo))));
                arrayList.add(new Pair2(new PaymentResultItem("Medio de Pago:", "App Registros"), new PaymentResultItem("Solicitud N°:", ViewUtils.formatValue(String.valueOf(it.solicitudId)))));
                String format = visaNetResult2.getCurrentFormat().format(date == null ? new Date() : date);
                Intrinsics.checkNotNullExpressionValue(format, "currentFormat.format(newDate ?: Date())");
                // The amount is joined by string concatenation after "S/ ", so a null amount would
                // print as "S/ null".
                arrayList.add(new Pair2(new PaymentResultItem("Fecha / Hora:", format), new PaymentResultItem("Monto pagado:", "S/ " + data.getAmount())));
                String tipoMoneda = visaNetResult2.getOrder().getCurrency();
                if (tipoMoneda == null) {
                    tipoMoneda = "";
                }
                String brand = data.getBrand();
                // Each "Tarjeta" in the brand is replaced by "Tarjeta de Crédito",
                // case-sensitively since ignoreCase is false; for example, "Tarjeta Visa" becomes
                // "Tarjeta de Crédito Visa".
                arrayList.add(new Pair2(new PaymentResultItem("Tipo de moneda:", tipoMoneda), new PaymentResultItem("Tipo de pago", StringsKt.replace(brand == null ? "" : brand, "Tarjeta", "Tarjeta de Crédito", false))));
                String formatValue = ViewUtils.formatValue(it.codVerificacion);
                String purchaseNumber = data.getPurchaseNumber();
                // A null purchase number becomes blank before the same replacement is applied.
                String replace = StringsKt.replace(purchaseNumber == null ? "" : purchaseNumber, "Tarjeta", "Tarjeta de Crédito", false);
                arrayList.add(new Pair2(new PaymentResultItem("Cod. Verificación:", formatValue), new PaymentResultItem("Pedido N°", replace)));
                // Every receipt built here passes true, PaymentSource.SEARCH_BY_NAME and an empty
                // second text unchanged.
                CertificatePaymentFragment.navigateToResult(certificatePaymentFragment, true, new PaymentResult("PAGO EXITOSO", "", PaymentSource.SEARCH_BY_NAME, arrayList));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates unchanged;
        // the declared return type exists only so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
