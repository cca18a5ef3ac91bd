/*
 * Parcelable holder of a person's names, both last names, document type and number. The parcel
 * layout is five strings in declaration order, written by writeToParcel and read back by the
 * parcel constructor, so reordering one side without the other mixes up fields.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class UserInformation(
    val names: String,
    val firstLastname: String,
    val secondLastname: String,
    val docType: String,
    val docNumber: String
) : Parcelable {

    /**
     * Each value is forced non-null, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(names)
        dest.writeString(firstLastname)
        dest.writeString(secondLastname)
        dest.writeString(docType)
        dest.writeString(docNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInformation> {
        override fun createFromParcel(parcel: Parcel): UserInformation {
            return UserInformation(parcel)
        }

        override fun newArray(size: Int): Array<UserInformation?> {
            return arrayOfNulls(size)
        }
    }

}
