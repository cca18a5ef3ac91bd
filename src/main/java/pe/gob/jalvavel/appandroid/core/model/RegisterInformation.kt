/*
 * Holds the ten strings entered for a registration, from email and document data to names, date,
 * phone number and password, and parcels them so they can move between Android components. Writing
 * and reading follow the same declaration order, and every value must be non-null.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterInformation(
    val email: String,
    val gender: String,
    val documentType: String,
    val documentNumber: String,
    val names: String,
    val firstLastname: String,
    val secondLastname: String,
    val date: String,
    val numberPhone: String,
    val password: String,
) : Parcelable {
    /**
     * Writes ten strings, password included, in declaration order. createFromParcel reads ten back
     * by position, so the count and the order must stay equal on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(gender)
        out.writeString(documentType)
        out.writeString(documentNumber)
        out.writeString(names)
        out.writeString(firstLastname)
        out.writeString(secondLastname)
        out.writeString(date)
        out.writeString(numberPhone)
        out.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterInformation> {
        /**
         * Any null read, such as from a parcel that did not follow this layout, makes the matching
         * !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RegisterInformation {
            return RegisterInformation(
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

        override fun newArray(size: Int): Array<RegisterInformation?> {
            return arrayOfNulls(size)
        }
    }
}
