/*
 * Carries a payment outcome (title, description, source and label pairs) between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.model.PaymentSource

data class PaymentResult(
    val title: String,
    val description: String,
    val sourcePage: PaymentSource,
    val items: List<Pair2<PaymentResultItem, PaymentResultItem>>
) : Parcelable {
    /**
     * Reads title, description, the source's enum name, a count, and then that many pairs. A null
     * string throws, and an unknown source name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PaymentSource.valueOf(parcel.readString()!!),
        ArrayList<Pair2<PaymentResultItem, PaymentResultItem>>().apply {
            parcel.readInt().also {
                repeat(it) {
                    // Each pair must be non-null, or the !! throws.
                    add(parcel.readParcelable<Pair2<PaymentResultItem, PaymentResultItem>>(PaymentResult::class.java.classLoader)!!)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(sourcePage.name)
        // The size goes first so the reader knows how many pairs follow, and an empty list writes
        // 0 and reads back empty.
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            return PaymentResult(parcel)
        }

        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}
