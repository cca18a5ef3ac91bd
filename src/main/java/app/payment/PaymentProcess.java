/*
 * Groups one record of two int identifiers, thirteen strings and a boolean flag bgr, all fixed at
 * construction, plus a mutable result object attached later. equals, hashCode and toString cover
 * the sixteen constructor fields in the same order and leave the result object out. Filling that
 * object in later therefore never changes equality, hash or printed form.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult;

public final class PaymentProcess {

    public final int solicitudId;
    public final String descripcion;
    public final String tsCrea;
    /**
     * total is held as text, not a number; nothing in this class parses or checks it.
     */
    public final String total;
    public final String email;
    public final String solicitante;
    public final String tpoPago;
    public final int pagoSolicitudId;
    public final String numeroRecibo;
    public final String numeroPublicidad;
    public final String codVerificacion;
    /**
     * secReciDetaAtenNac is a String here, whereas SaveProcess, which has the same field names,
     * holds it as an int; moving data between the two needs a conversion.
     */
    public final String secReciDetaAtenNac;
    public final String codCertificado;
    public final boolean bgr;
    public final String codDescarga;
    public final String codLibroOpc;
    /**
     * The only non-final field and the only one not set by the constructor; it stays null until
     * some code assigns it.
     */
    public VisaNetResult visaNetResult;

    /**
     * Assigns each argument directly with no checks. hashCode calls codLibroOpc.hashCode() on the
     * field itself, so codLibroOpc must be non-null for any instance that gets hashed.
     */
    public PaymentProcess(int solicitudId, String descripcion, String tsCrea, String total, String email, String solicitante, String tpoPago, int pagoSolicitudId, String numeroRecibo, String numeroPublicidad, String codVerificacion, String secReciDetaAtenNac, String codCertificado, boolean bgr, String codDescarga, String codLibroOpc) {
        this.solicitudId = solicitudId;
        this.descripcion = descripcion;
        this.tsCrea = tsCrea;
        this.total = total;
        this.email = email;
        this.solicitante = solicitante;
        this.tpoPago = tpoPago;
        this.pagoSolicitudId = pagoSolicitudId;
        this.numeroRecibo = numeroRecibo;
        this.numeroPublicidad = numeroPublicidad;
        this.codVerificacion = codVerificacion;
        this.secReciDetaAtenNac = secReciDetaAtenNac;
        this.codCertificado = codCertificado;
        this.bgr = bgr;
        this.codDescarga = codDescarga;
        this.codLibroOpc = codLibroOpc;
    }

    /**
     * Compares the sixteen constructor fields: ints and bgr by value, the strings through Intrinsics.areEqual.
     * visaNetResult is not compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentProcess)) {
            return false;
        }
        PaymentProcess paymentProcess = (PaymentProcess) obj;
        if (this.solicitudId != paymentProcess.solicitudId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descripcion, paymentProcess.descripcion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tsCrea, paymentProcess.tsCrea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, paymentProcess.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, paymentProcess.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solicitante, paymentProcess.solicitante)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpoPago, paymentProcess.tpoPago)) {
            return false;
        }
        if (this.pagoSolicitudId != paymentProcess.pagoSolicitudId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroRecibo, paymentProcess.numeroRecibo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroPublicidad, paymentProcess.numeroPublicidad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codVerificacion, paymentProcess.codVerificacion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secReciDetaAtenNac, paymentProcess.secReciDetaAtenNac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codCertificado, paymentProcess.codCertificado)) {
            return false;
        }
        // bgr is compared after codCertificado, keeping the same order as the constructor and
        // hashCode.
        if (this.bgr != paymentProcess.bgr) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codDescarga, paymentProcess.codDescarga)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codLibroOpc, paymentProcess.codLibroOpc)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order, carried innermost-first, so the deepest nested call
     * handles solicitudId and descripcion. Each int enters through Integer.hashCode and each
     * string through HashCombiner.combine with 31 as multiplier. pagoSolicitudId is added to the
     * running value before it is multiplied by 31.
     */
    public final int hashCode() {
        int hash = HashCombiner.combine(this.codCertificado, HashCombiner.combine(this.secReciDetaAtenNac, HashCombiner.combine(this.codVerificacion, HashCombiner.combine(this.numeroPublicidad, HashCombiner.combine(this.numeroRecibo, (Integer.hashCode(this.pagoSolicitudId) + HashCombiner.combine(this.tpoPago, HashCombiner.combine(this.solicitante, HashCombiner.combine(this.email, HashCombiner.combine(this.total, HashCombiner.combine(this.tsCrea, HashCombiner.combine(this.descripcion, Integer.hashCode(this.solicitudId) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31), 31), 31), 31), 31);
        // Finishes the fold: bgr adds 1 when true and 0 when false before the multiply by 31, then
        // codDescarga is combined, and codLibroOpc's own hash is added last without a multiply.
        // Integer.hashCode returns the int itself, so a solicitudId of 5 enters the innermost step
        // as 5 * 31 = 155.
        return this.codLibroOpc.hashCode() + HashCombiner.combine(this.codDescarga, (hash + (this.bgr ? 1 : 0)) * 31, 31);
    }

    /**
     * Builds the "PaymentProcess(field=value, ...)" form from all sixteen constructor fields,
     * without the result object; bgr prints as true or false and the ints as decimal digits.
     */
    public final String toString() {
        int solicitudId = this.solicitudId;
        String descripcion = this.descripcion;
        String tsCrea = this.tsCrea;
        String total = this.total;
        String email = this.email;
        String solicitante = this.solicitante;
        String tpoPago = this.tpoPago;
        int pagoSolicitudId = this.pagoSolicitudId;
        String numeroRecibo = this.numeroRecibo;
        String numeroPublicidad = this.numeroPublicidad;
        String codVerificacion = this.codVerificacion;
        String secReciDetaAtenNac = this.secReciDetaAtenNac;
        String codCertificado = this.codCertificado;
        boolean bgr = this.bgr;
        String codDescarga = this.codDescarga;
        String codLibroOpc = this.codLibroOpc;
        StringBuilder sb = new StringBuilder("PaymentProcess(solicitudId=");
        sb.append(solicitudId);
        sb.append(", descripcion=");
        sb.append(descripcion);
        sb.append(", tsCrea=");
        sb.append(tsCrea);
        sb.append(", total=");
        sb.append(total);
        sb.append(", email=");
        sb.append(email);
        sb.append(", solicitante=");
        sb.append(solicitante);
        sb.append(", tpoPago=");
        sb.append(tpoPago);
        sb.append(", pagoSolicitudId=");
        sb.append(pagoSolicitudId);
        sb.append(", numeroRecibo=");
        sb.append(numeroRecibo);
        sb.append(", numeroPublicidad=");
        sb.append(numeroPublicidad);
        sb.append(", codVerificacion=");
        sb.append(codVerificacion);
        sb.append(", secReciDetaAtenNac=");
        sb.append(secReciDetaAtenNac);
        sb.append(", codCertificado=");
        sb.append(codCertificado);
        sb.append(", bgr=");
        sb.append(bgr);
        sb.append(", codDescarga=");
        sb.append(codDescarga);
        sb.append(", codLibroOpc=");
        // The last field, the closing parenthesis and the conversion are chained in one
        // expression.
        return sb.append(codLibroOpc).append(")").toString();
    }

}
