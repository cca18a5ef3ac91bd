/*
 * Carries twenty-three string fields that can be passed between Android components as a Parcelable
 * and turned into a NiubizRequest. writeToParcel writes the fields one string at a time in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order into the
 * constructor. The write list, the read list and the constructor must therefore stay aligned.
 * toNiubizRequest copies the same fields, again by position.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

data class NiubizInformation(
    val codAccion: String,
    val codAutoriza: String,
    val codtienda: String,
    val concepto: String,
    val decisionCs: String,
    val dscCodAccion: String,
    val dscEci: String,
    val eci: String,
    val estado: String,
    val eticket: String,
    val fechaYhoraTx: String,
    val idUnico: String,
    val idUser: String,
    val impAutorizado: String,
    val nomEmisor: String,
    val numOrden: String,
    val numReferencia: String,
    val oriTarjeta: String,
    val pan: String,
    val resCvv2: String,
    val response: String,
    val reviewTransaction: String,
    val transId: String,
) : Parcelable {
    /**
     * Passes every field positionally. Kotlin matches these arguments by position, not by name, so
     * any reorder of NiubizRequest's String parameters would silently swap values rather than fail
     * to compile.
     */
    fun toNiubizRequest(): NiubizRequest {
        return NiubizRequest(
            this.codAccion,
            this.codAutoriza,
            this.codtienda,
            this.concepto,
            this.decisionCs,
            this.dscCodAccion,
            this.dscEci,
            this.eci,
            this.estado,
            this.eticket,
            this.fechaYhoraTx,
            this.idUnico,
            this.idUser,
            this.impAutorizado,
            this.nomEmisor,
            this.numOrden,
            this.numReferencia,
            this.oriTarjeta,
            this.pan,
            this.resCvv2,
            this.response,
            this.reviewTransaction,
            this.transId,
        )
    }

    /**
     * The write order is the parcel's only format, so a field added, removed or moved here must
     * change the same way in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(codAccion)
        out.writeString(codAutoriza)
        out.writeString(codtienda)
        out.writeString(concepto)
        out.writeString(decisionCs)
        out.writeString(dscCodAccion)
        out.writeString(dscEci)
        out.writeString(eci)
        out.writeString(estado)
        out.writeString(eticket)
        out.writeString(fechaYhoraTx)
        out.writeString(idUnico)
        out.writeString(idUser)
        out.writeString(impAutorizado)
        out.writeString(nomEmisor)
        out.writeString(numOrden)
        out.writeString(numReferencia)
        out.writeString(oriTarjeta)
        out.writeString(pan)
        out.writeString(resCvv2)
        out.writeString(response)
        out.writeString(reviewTransaction)
        out.writeString(transId)
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<NiubizInformation> {
        /**
         * Reads the strings back in exactly the order writeToParcel wrote them. Each !! throws a
         * NullPointerException if a null is read, for example from a parcel that does not follow
         * this layout.
         */
        override fun createFromParcel(parcel: Parcel): NiubizInformation {
            return NiubizInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Supplies an all-null array of the requested size, which the framework fills when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<NiubizInformation?> {
            return arrayOfNulls(size)
        }
    }
}
