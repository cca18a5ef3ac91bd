/*
 * Packs eight strings covering gender, document data, names, birthday and mobile phone into a
 * Parcel and rebuilds them from it, so a profile can be passed between Android components.
 * writeToParcel and createFromParcel share one positional layout.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileInformation(
    val gender: String,
    val documentType: String,
    val documentNumber: String,
    val names: String,
    val firstLastname: String,
    val secondLastname: String,
    val birthday: String,
    val mobilePhone: String,
) : Parcelable {
    /**
     * Writes eight strings in declaration order, and createFromParcel depends on this exact
     * sequence. Swapping two lines would, for example, put the birthday into mobilePhone with no
     * error, since every field is a String.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)
        out.writeString(documentType)
        out.writeString(documentNumber)
        out.writeString(names)
        out.writeString(firstLastname)
        out.writeString(secondLastname)
        out.writeString(birthday)
        out.writeString(mobilePhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileInformation> {
        override fun createFromParcel(parcel: Parcel): ProfileInformation {
            return ProfileInformation(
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

        override fun newArray(size: Int): Array<ProfileInformation?> {
            return arrayOfNulls(size)
        }
    }
}
