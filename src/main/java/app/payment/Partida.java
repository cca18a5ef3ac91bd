/*
 * Record of a lookup result: a status code, a message, reference numbers, a code and several item
 * identifiers (book, partida, plate and sheet numbers). Some fields are final and others are
 * public and reassignable. equals and hashCode include the reassignable fields, so their results
 * change when those fields are reassigned. toString prints every field under its own short labels.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class Partida {

    public final int status;

    public final String message;

    /**
     * Not final, like bookCode, partidaNumber, plateNumber and sheetNumber, so callers can
     * overwrite it after construction.
     */
    public String refNumber;

    public final String refNumberMP;

    public final String glaCode;

    public String bookCode;

    public String partidaNumber;

    public String plateNumber;

    public String sheetNumber;

    /**
     * Only numPartida goes through Intrinsics.checkNotNullParameter; the other arguments are stored as given.
     */
    public Partida(int status, String message, String refNumber, String refNumberMP, String glaCode, String bookCode, String numPartida, String plateNumber) {
        Intrinsics.checkNotNullParameter(numPartida, "numPartida");
        this.status = status;
        this.message = message;
        this.refNumber = refNumber;
        this.refNumberMP = refNumberMP;
        this.glaCode = glaCode;
        this.bookCode = bookCode;
        this.partidaNumber = numPartida;
        this.plateNumber = plateNumber;
        // No constructor parameter supplies the sheet number, so it starts as the empty string and
        // any real value must be assigned afterward.
        this.sheetNumber = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Partida)) return false;
        Partida partida = (Partida) other;
        // The int status is compared first, with ==, before the string fields, which use the
        // null-tolerant Intrinsics.areEqual.
        if (this.status != partida.status) return false;
        if (!Intrinsics.areEqual(this.message, partida.message)) return false;
        if (!Intrinsics.areEqual(this.refNumber, partida.refNumber)) return false;
        if (!Intrinsics.areEqual(this.refNumberMP, partida.refNumberMP)) return false;
        if (!Intrinsics.areEqual(this.glaCode, partida.glaCode)) return false;
        if (!Intrinsics.areEqual(this.bookCode, partida.bookCode)) return false;
        if (!Intrinsics.areEqual(this.partidaNumber, partida.partidaNumber)) return false;
        if (!Intrinsics.areEqual(this.plateNumber, partida.plateNumber)) return false;
        return Intrinsics.areEqual(this.sheetNumber, partida.sheetNumber);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so status 1 seeds the fold with 1 before the
        // eight string hashes are folded in with multiplier 31.
        int result = Integer.hashCode(this.status);
        result = 31 * result + this.message.hashCode();
        result = 31 * result + this.refNumber.hashCode();
        result = 31 * result + this.refNumberMP.hashCode();
        result = 31 * result + this.glaCode.hashCode();
        result = 31 * result + this.bookCode.hashCode();
        result = 31 * result + this.partidaNumber.hashCode();
        result = 31 * result + this.plateNumber.hashCode();
        result = 31 * result + this.sheetNumber.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels differ from the field names; for example, status prints as estado and
        // partidaNumber as numPartida.
        return "Partida(estado=" + this.status + ", msj=" + this.message + ", refNumPart=" + this.refNumber + ", refNumPartMP=" + this.refNumberMP + ", codigoGla=" + this.glaCode + ", codigoLibro=" + this.bookCode + ", numPartida=" + this.partidaNumber + ", numPlaca=" + this.plateNumber + ", numFicha=" + this.sheetNumber + ")";
    }

}
