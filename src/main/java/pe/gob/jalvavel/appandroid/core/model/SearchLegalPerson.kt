/*
 * Holds an office, a legal name and an acronym, and parcels them as three strings in that order.
 * createFromParcel rebuilds the object in the same order.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class SearchLegalPerson(
    val office: String,
    val legalName: String,
    val acronym: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(office)
        out.writeString(legalName)
        out.writeString(acronym)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchLegalPerson> {
        /**
         * Reading in any other order would swap values silently, since all three are strings. A
         * null read makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SearchLegalPerson {
            return SearchLegalPerson(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchLegalPerson?> {
            return arrayOfNulls(size)
        }
    }
}
