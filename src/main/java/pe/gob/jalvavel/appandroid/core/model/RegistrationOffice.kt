/*
 * Describes a registration office by its name, four identifier strings and an active flag, and is
 * parcelable so it can be passed between Android components. Its toString yields only the name.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class RegistrationOffice(
    val name: String,
    val regPubId: String,
    val oficRegId: String,
    val codOficina: String,
    val preOfficjurisIde: String,
    val active: Boolean,
) : Parcelable {
    // Shown as the office name, e.g. in spinners
    override fun toString(): String {
        return name
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(regPubId)
        out.writeString(oficRegId)
        out.writeString(codOficina)
        out.writeString(preOfficjurisIde)
        // Stores the flag as an int, true as 1 and false as 0, to match the readInt in
        // createFromParcel.
        out.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationOffice> {
        /**
         * Reads the five strings back in write order, then the int. Any nonzero value maps to
         * true, so 1 gives true and 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationOffice {
            return RegistrationOffice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegistrationOffice?> {
            return arrayOfNulls(size)
        }
    }
}
