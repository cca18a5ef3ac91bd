/*
 * Parcelable snapshot of a vehicle: its plate, the regPubId and oficRegId codes, an IP address, a
 * user id and an enabled flag. writeToParcel emits the five strings and then the flag as an int,
 * and the parcel constructor must read them back in the same order.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class VehicleInformation(
    val plate: String,
    val regPubId: String,
    val oficRegId: String,
    val ipAddress: String,
    val idUser: String,
    val enabled: Boolean
) : Parcelable {

    /**
     * Strings are forced non-null, so a null slot throws; for the flag, 0 becomes false and any
     * nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plate)
        dest.writeString(regPubId)
        dest.writeString(oficRegId)
        dest.writeString(ipAddress)
        dest.writeString(idUser)
        dest.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleInformation> {
        override fun createFromParcel(parcel: Parcel): VehicleInformation {
            return VehicleInformation(parcel)
        }

        override fun newArray(size: Int): Array<VehicleInformation?> {
            return arrayOfNulls(size)
        }
    }

}
