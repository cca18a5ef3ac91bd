/*
 * Holds two Parcelable values, the second optional, and can itself be written to a Parcel. The
 * constructor reads the values back in the same order writeToParcel wrote them, and CREATOR builds
 * instances through that constructor.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a generic set of two related objects.
 */
class Pair2<out A : Parcelable, out B : Parcelable>(val first: A, val second: B?) : Parcelable {

    /**
     * readValue returns untyped objects, so the casts are unchecked and only hold if the writer
     * stored an A and then a B.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Pair2::class.java.classLoader) as A,
        parcel.readValue(Pair2::class.java.classLoader) as B?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(first)
        parcel.writeValue(second)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal when both parts are equal, with two null seconds also counting as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Pair2<*, *> &&
                first == other.first &&
                second == other.second

    /**
     * A first with hash 2 and a null second gives 2 * 31 + 0 = 62.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"

    companion object CREATOR : Parcelable.Creator<Pair2<Parcelable, Parcelable>> {
        override fun createFromParcel(parcel: Parcel): Pair2<Parcelable, Parcelable> {
            return Pair2<Parcelable, Parcelable>(parcel)
        }

        override fun newArray(size: Int): Array<Pair2<Parcelable, Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
