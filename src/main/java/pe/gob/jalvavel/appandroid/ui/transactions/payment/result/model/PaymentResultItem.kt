/*
 * Holds one label and its description. It is parcelled as two strings in that order, and the
 * Parcel constructor reads them back the same way.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentResultItem(
    val label: String,
    val description: String
) : Parcelable {
    /**
     * Either string being null in the Parcel throws through the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResultItem> {
        override fun createFromParcel(parcel: Parcel): PaymentResultItem {
            return PaymentResultItem(parcel)
        }

        override fun newArray(size: Int): Array<PaymentResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
