/*
 * Carries a person's names, two last names and email between Android components as a Parcelable.
 * The four strings are written and read back in one fixed order.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentInformation(
    val names: String,
    val firstLastname: String,
    val secondLastname: String,
    val email: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(names)
        out.writeString(firstLastname)
        out.writeString(secondLastname)
        out.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInformation> {
        /**
         * Reads in the same order writeToParcel writes. A null read makes the matching !! throw a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInformation {
            return PaymentInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentInformation?> {
            return arrayOfNulls(size)
        }
    }
}
