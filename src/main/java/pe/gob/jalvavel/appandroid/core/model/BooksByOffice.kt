/*
 * A book entry with code, name, area id and group fields that can travel in an Android Parcel and
 * is compared by all four fields. writeToParcel writes the strings in a fixed order and CREATOR
 * reads them back in that same order, so both must change together.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class BooksByOffice(
    val codLibro: String,
    val nomLibro: String,
    val areaRegId: String,
    val grupoLibroArea: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooksByOffice) return false

        if (codLibro != other.codLibro) return false
        if (nomLibro != other.nomLibro) return false
        if (areaRegId != other.areaRegId) return false
        if (grupoLibroArea != other.grupoLibroArea) return false

        return true
    }

    override fun hashCode(): Int {
        var result = codLibro.hashCode()
        result = 31 * result + nomLibro.hashCode()
        result = 31 * result + areaRegId.hashCode()
        result = 31 * result + grupoLibroArea.hashCode()
        return result
    }

    /**
     * Returns only the name, so any text built from toString shows nomLibro alone.
     */
    override fun toString(): String {
        return nomLibro
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codLibro)
        parcel.writeString(nomLibro)
        parcel.writeString(areaRegId)
        parcel.writeString(grupoLibroArea)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BooksByOffice> {
        override fun createFromParcel(parcel: Parcel): BooksByOffice {
            // Each !! throws NullPointerException if the parcel holds a null string at that
            // position, which writeToParcel never writes because every field is a non-null String.
            return BooksByOffice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BooksByOffice?> {
            return arrayOfNulls(size)
        }
    }
}
