/*
 * Carries fifteen non-null strings and one Boolean through a Parcel. A Parcel stores values by
 * position rather than by name, so writeToParcel and createFromParcel must list the fields in
 * exactly the same order. Adding, removing or moving a field means changing both methods in step,
 * or every later value is read into the wrong field.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class LiteralCertificate(
        val officeCode: String,
        val officeName: String,
        val zoneCode: String,
        val certNumber: String,
        val plateNumber: String,
        val fichaId: String,
        val tomoId: String,
        val fojaId: String,
        val address: String,
        val areaRegisDescription: String,
        val codLibro: String,
        val libroDescription: String,
        val regPubSiglas: String,
        val baja: String,
        val codigoGla: String,
        val enable: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(officeCode)
        dest.writeString(officeName)
        dest.writeString(zoneCode)
        dest.writeString(certNumber)
        dest.writeString(plateNumber)
        dest.writeString(fichaId)
        dest.writeString(tomoId)
        dest.writeString(fojaId)
        dest.writeString(address)
        dest.writeString(areaRegisDescription)
        dest.writeString(codLibro)
        dest.writeString(libroDescription)
        dest.writeString(regPubSiglas)
        dest.writeString(baja)
        dest.writeString(codigoGla)
        // enable is stored as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (enable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LiteralCertificate> {
        /**
         * Each readString is asserted non-null with !!, so a null in any of the first fifteen
         * slots throws instead of building a certificate. The final readInt must stay last to line
         * up with the writeInt in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LiteralCertificate = LiteralCertificate(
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
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LiteralCertificate?> = arrayOfNulls(size)
    }
}
