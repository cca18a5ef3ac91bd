/*
 * Turns a completed PaymentProcess into a success receipt and navigates to the result screen. It
 * gathers the certificate type name, the requester name, the publicity, receipt and request
 * numbers, the verification code and the current local time. These go into label and value rows,
 * some rows holding two items side by side. The amount is fixed at S/0.00 with payment type
 * EXONERADO, and the source is SEARCH_BY_NAME.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.input.ViewUtils;
import app.payment.PaymentProcess;
import app.payment.model.PaymentSource;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem;

public final class PaymentResultCallback extends Lambda<Unit> implements Function1<PaymentProcess, Unit> {
    public final CertificatePaymentFragment fragment;

    public PaymentResultCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(PaymentProcess obj) {
        PaymentProcess paymentProcess = (PaymentProcess) obj;
        Intrinsics.checkNotNullParameter(paymentProcess, "it");

        CertificatePaymentFragment certificatePaymentFragment = fragment;
        certificatePaymentFragment.getClass();
        CertificateType certificateType = certificatePaymentFragment.certificateType;
        // A missing certificate type, or one whose name is null, gives an empty description
        // instead of null.
        String str = certificateType != null ? certificateType.getName() : null;
        if (str == null) {
            str = "";
        }
        String str2 = paymentProcess.solicitante;
        // The requester name must be non-null. The check throws before any row is built.
        Intrinsics.checkNotNullParameter(str2, "name");
        // The pattern gives day/month/four-digit year and 24-hour time with seconds, taken from
        // the device clock when the callback runs.
        String format = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        // Each Pair2 is one row. Single-item rows carry null as the second element.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair2(new PaymentResultItem("Servicio:", "Solicitud de certificado"), null));
        arrayList.add(new Pair2(new PaymentResultItem("Resultado de la operación:", "Aprobado y completado con éxito"), null));
        arrayList.add(new Pair2(new PaymentResultItem("Nombre / Razón social:", str2), null));
        arrayList.add(new Pair2(new PaymentResultItem("Descripción:", str), null));
        String publicityNumber = ViewUtils.formatValue(paymentProcess.numeroPublicidad);
        PaymentResultItem paymentResultItem = new PaymentResultItem("Número Publicidad:", publicityNumber);
        String receiptNumber = ViewUtils.formatValue(paymentProcess.numeroRecibo);
        arrayList.add(new Pair2(paymentResultItem, new PaymentResultItem("Número Recibo:", receiptNumber)));
        // solicitudId goes through String.valueOf before formatting, so a null id would become the
        // text "null".
        String requestNumber = ViewUtils.formatValue(String.valueOf(paymentProcess.solicitudId));
        arrayList.add(new Pair2(new PaymentResultItem("Medio de Pago:", "App Registros"), new PaymentResultItem("Solicitud N°:", requestNumber)));
        Intrinsics.checkNotNullExpressionValue(format, "dateTime");
        arrayList.add(new Pair2(new PaymentResultItem("Fecha / Hora:", format), new PaymentResultItem("Monto pagado:", "S/0.00")));
        arrayList.add(new Pair2(new PaymentResultItem("Tipo de moneda:", "PEN"), new PaymentResultItem("Tipo de pago", "EXONERADO")));
        String str3 = ViewUtils.formatValue(paymentProcess.codVerificacion);
        PaymentResultItem paymentResultItem2 = new PaymentResultItem("Cod. Verificación:", str3);
        arrayList.add(new Pair2(paymentResultItem2, null));

        // navigateToResult is static, so the fragment is passed in explicitly along with the built
        // result.
        CertificatePaymentFragment.navigateToResult(certificatePaymentFragment, true, new PaymentResult("PAGO EXITOSO", "", PaymentSource.SEARCH_BY_NAME, arrayList));
        return Unit.INSTANCE;
    }
}
