/*
 * Holds the same sixteen named values as PaymentProcess, with secReciDetaAtenNac as an int and no
 * extra mutable field. Every field is final, so instances cannot change after construction.
 * equals, hashCode and toString all walk the fields in constructor order, giving value equality
 * over every field.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProcess {

    /**
     * solicitudId, pagoSolicitudId and secReciDetaAtenNac are the three int fields; they compare
     * with != and hash through Integer.hashCode.
     */
    public final int solicitudId;
    public final String descripcion;
    public final String tsCrea;
    public final String total;
    public final String email;
    public final String solicitante;
    public final String tpoPago;
    public final int pagoSolicitudId;
    public final String numeroRecibo;
    public final String numeroPublicidad;
    public final String codVerificacion;
    /**
     * secReciDetaAtenNac is the one field typed int here but String in PaymentProcess.
     */
    public final int secReciDetaAtenNac;
    public final String codCertificado;
    public final boolean bgr;
    public final String codDescarga;
    public final String codLibroOpc;

    /**
     * Assigns each argument directly with no checks. hashCode calls codLibroOpc.hashCode() on the
     * field itself, so codLibroOpc must be non-null wherever an instance is hashed.
     */
    public SaveProcess(int solicitudId, String descripcion, String tsCrea, String total, String email, String solicitante, String tpoPago, int pagoSolicitudId, String numeroRecibo, String numeroPublicidad, String codVerificacion, int secReciDetaAtenNac, String codCertificado, boolean bgr, String codDescarga, String codLibroOpc) {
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
     * Returns false at the first field that differs, checking each field at its place in
     * constructor order. Strings match when both are null or when String.equals agrees.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveProcess)) {
            return false;
        }
        SaveProcess saveProcess = (SaveProcess) obj;
        if (this.solicitudId != saveProcess.solicitudId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descripcion, saveProcess.descripcion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tsCrea, saveProcess.tsCrea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, saveProcess.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, saveProcess.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solicitante, saveProcess.solicitante)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpoPago, saveProcess.tpoPago)) {
            return false;
        }
        if (this.pagoSolicitudId != saveProcess.pagoSolicitudId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroRecibo, saveProcess.numeroRecibo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numeroPublicidad, saveProcess.numeroPublicidad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codVerificacion, saveProcess.codVerificacion)) {
            return false;
        }
        // secReciDetaAtenNac is an int in this class, compared by value rather than through Intrinsics.areEqual.
        if (this.secReciDetaAtenNac != saveProcess.secReciDetaAtenNac) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codCertificado, saveProcess.codCertificado)) {
            return false;
        }
        // bgr is a primitive boolean, so plain != covers it.
        if (this.bgr != saveProcess.bgr) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codDescarga, saveProcess.codDescarga)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codLibroOpc, saveProcess.codLibroOpc)) {
            return false;
        }
        // Reached only when all sixteen fields match.
        return true;
    }

    /**
     * Folds solicitudId through codVerificacion into hash, multiplying by 31 between steps.
     * Strings go through HashCombiner.combine, and pagoSolicitudId is added as its
     * Integer.hashCode value, which is the int itself.
     */
    public final int hashCode() {
        int hash = HashCombiner.combine(this.codVerificacion, HashCombiner.combine(this.numeroPublicidad, HashCombiner.combine(this.numeroRecibo, (Integer.hashCode(this.pagoSolicitudId) + HashCombiner.combine(this.tpoPago, HashCombiner.combine(this.solicitante, HashCombiner.combine(this.email, HashCombiner.combine(this.total, HashCombiner.combine(this.tsCrea, HashCombiner.combine(this.descripcion, Integer.hashCode(this.solicitudId) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31), 31), 31);
        // Continues the fold: secReciDetaAtenNac is added to hash before the multiply by 31,
        // followed by codCertificado, then bgr as 1 or 0, then codDescarga. codLibroOpc's hash is
        // added last with no multiply. Example: secReciDetaAtenNac 7 with hash 100 enters
        // codCertificado's step as (7 + 100) * 31 = 3317. Reordering any step changes the hash
        // values produced.
        return this.codLibroOpc.hashCode() + HashCombiner.combine(this.codDescarga, (HashCombiner.combine(this.codCertificado, (Integer.hashCode(this.secReciDetaAtenNac) + hash) * 31, 31) + (this.bgr ? 1 : 0)) * 31, 31);
    }

    /**
     * Produces "SaveProcess(field=value, ...)" with all sixteen fields; secReciDetaAtenNac prints
     * its int value as decimal digits.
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
        int secReciDetaAtenNac = this.secReciDetaAtenNac;
        String codCertificado = this.codCertificado;
        boolean bgr = this.bgr;
        String codDescarga = this.codDescarga;
        String codLibroOpc = this.codLibroOpc;
        StringBuilder sb = new StringBuilder("SaveProcess(solicitudId=");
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
        // Chains the last field, the closing parenthesis and the conversion in one expression.
        return sb.append(codLibroOpc).append(")").toString();
    }

}
