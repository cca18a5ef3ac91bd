/*
 * Describes one detail line as sixteen constructor strings plus a boolean enable flag that always
 * starts false and can be changed later. titulo is the only argument rejected when null. equals,
 * hashCode and toString cover all seventeen fields, enable included, so toggling it changes both
 * equality and hash.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class SeatDetail {

    public final String acto;
    public final String seatType;
    public final String seatNumber;
    public final String exonerado;
    public final String pageNumber;
    public final String coverPages;
    public final String descripcionConcepto;
    public final String titulo;
    public final String exonerado2;
    public final String desActo;
    public final String desAsiento;
    public final String flagExonerado;
    public final String detalle;
    public final String nuPaginasCantidad;
    public final String paginas;
    /**
     * enable is not a constructor argument and is the only non-final field. Because equals and
     * hashCode read it, flipping it while the object sits in a hash set or is a map key leaves it
     * in the wrong bucket.
     */
    public boolean enable;
    public final String nuSecu;

    public SeatDetail(String acto, String seatType, String seatNumber, String exonerado, String pageNumber, String coverPages, String descripcionConcepto, String titulo, String exonerado2, String desActo, String desAsiento, String flagExonerado, String detalle, String nuPaginasCantidad, String paginas, String nuSecu) {
        // titulo passes through Intrinsics.checkNotNullParameter before any field is assigned.
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        // The other fifteen strings are stored without checks and may be null. hashCode
        // dereferences acto and nuSecu directly, though, so those two must be non-null for
        // hashCode to return.
        this.acto = acto;
        this.seatType = seatType;
        this.seatNumber = seatNumber;
        this.exonerado = exonerado;
        this.pageNumber = pageNumber;
        this.coverPages = coverPages;
        this.descripcionConcepto = descripcionConcepto;
        this.titulo = titulo;
        this.exonerado2 = exonerado2;
        this.desActo = desActo;
        this.desAsiento = desAsiento;
        this.flagExonerado = flagExonerado;
        this.detalle = detalle;
        this.nuPaginasCantidad = nuPaginasCantidad;
        this.paginas = paginas;
        // enable is set here rather than passed in, so two instances built from the same arguments
        // start out equal.
        this.enable = false;
        this.nuSecu = nuSecu;
    }

    /**
     * Checks fields in declaration order and returns false at the first difference; strings use
     * Intrinsics.areEqual, so two nulls match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatDetail)) {
            return false;
        }
        SeatDetail seatDetail = (SeatDetail) obj;
        if (!Intrinsics.areEqual(this.acto, seatDetail.acto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatType, seatDetail.seatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatNumber, seatDetail.seatNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exonerado, seatDetail.exonerado)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageNumber, seatDetail.pageNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverPages, seatDetail.coverPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descripcionConcepto, seatDetail.descripcionConcepto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titulo, seatDetail.titulo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exonerado2, seatDetail.exonerado2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desActo, seatDetail.desActo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desAsiento, seatDetail.desAsiento)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flagExonerado, seatDetail.flagExonerado)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detalle, seatDetail.detalle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nuPaginasCantidad, seatDetail.nuPaginasCantidad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paginas, seatDetail.paginas)) {
            return false;
        }
        // enable is compared by value between paginas and nuSecu, the same place it holds in the
        // field list.
        if (this.enable != seatDetail.enable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nuSecu, seatDetail.nuSecu)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from acto's hash times 31 and folds seatType through nuPaginasCantidad with
     * HashCombiner.combine and 31 as multiplier; the innermost call handles seatType.
     */
    public final int hashCode() {
        int hash = HashCombiner.combine(this.nuPaginasCantidad, HashCombiner.combine(this.detalle, HashCombiner.combine(this.flagExonerado, HashCombiner.combine(this.desAsiento, HashCombiner.combine(this.desActo, HashCombiner.combine(this.exonerado2, HashCombiner.combine(this.titulo, HashCombiner.combine(this.descripcionConcepto, HashCombiner.combine(this.coverPages, HashCombiner.combine(this.pageNumber, HashCombiner.combine(this.exonerado, HashCombiner.combine(this.seatNumber, HashCombiner.combine(this.seatType, this.acto.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // Combines paginas with hash, adds 1 for enable true or 0 for false, multiplies by 31 and
        // adds nuSecu's hash unmultiplied. Example: if the paginas step gives 10 and enable is
        // true, the total is (10 + 1) * 31 = 341 plus nuSecu's hash; with enable false it is 310
        // plus that hash. The flag therefore always shifts the hash by 31.
        return this.nuSecu.hashCode() + (HashCombiner.combine(this.paginas, hash, 31) + (this.enable ? 1 : 0)) * 31;
    }

    /**
     * Lists all seventeen fields as "SeatDetail(name=value, ...)", with enable printing as true or
     * false.
     */
    public final String toString() {
        String acto = this.acto;
        String seatType = this.seatType;
        String seatNumber = this.seatNumber;
        String exonerado = this.exonerado;
        String pageNumber = this.pageNumber;
        String coverPages = this.coverPages;
        String descripcionConcepto = this.descripcionConcepto;
        String titulo = this.titulo;
        String exonerado2 = this.exonerado2;
        String desActo = this.desActo;
        String desAsiento = this.desAsiento;
        String flagExonerado = this.flagExonerado;
        String detalle = this.detalle;
        String nuPaginasCantidad = this.nuPaginasCantidad;
        String paginas = this.paginas;
        boolean enable = this.enable;
        String nuSecu = this.nuSecu;
        StringBuilder sb = new StringBuilder("SeatDetail(acto=");
        sb.append(acto);
        sb.append(", seatType=");
        sb.append(seatType);
        sb.append(", seatNumber=");
        sb.append(seatNumber);
        sb.append(", exonerado=");
        sb.append(exonerado);
        sb.append(", pageNumber=");
        sb.append(pageNumber);
        sb.append(", coverPages=");
        sb.append(coverPages);
        sb.append(", descripcionConcepto=");
        sb.append(descripcionConcepto);
        sb.append(", titulo=");
        sb.append(titulo);
        sb.append(", exonerado2=");
        sb.append(exonerado2);
        sb.append(", desActo=");
        sb.append(desActo);
        sb.append(", desAsiento=");
        sb.append(desAsiento);
        sb.append(", flagExonerado=");
        sb.append(flagExonerado);
        sb.append(", detalle=");
        sb.append(detalle);
        sb.append(", nuPaginasCantidad=");
        sb.append(nuPaginasCantidad);
        sb.append(", paginas=");
        sb.append(paginas);
        sb.append(", enable=");
        sb.append(enable);
        sb.append(", nuSecu=");
        // The last field, the closing parenthesis and the conversion are appended in one chained
        // expression.
        return sb.append(nuSecu).append(")").toString();
    }
}
