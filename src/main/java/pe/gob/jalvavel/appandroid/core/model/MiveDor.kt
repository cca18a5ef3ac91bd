/*
 * Carries a payment request's amount, zone and office codes, plate, username and a nested
 * NiubizInformation between Android components as a Parcelable. writeToParcel lays out the five
 * strings and then the nested object, and the parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class MiveDor(
    val ammount: String,
    val zoneCode: String,
    val officeCode: String,
    val plate: String,
    val username: String,
    val niubizRequest: NiubizInformation
) : Parcelable {

    /**
     * Every string is forced non-null, so a parcel holding a null in any string slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        NiubizInformation.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ammount)
        dest.writeString(zoneCode)
        dest.writeString(officeCode)
        dest.writeString(plate)
        dest.writeString(username)
        // Written last because the nested CREATOR reads onward from the current parcel position.
        niubizRequest.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiveDor> {
        override fun createFromParcel(parcel: Parcel): MiveDor {
            return MiveDor(parcel)
        }

        override fun newArray(size: Int): Array<MiveDor?> {
            return arrayOfNulls(size)
        }
    }

}
