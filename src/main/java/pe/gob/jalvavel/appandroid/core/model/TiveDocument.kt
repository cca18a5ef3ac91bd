/*
 * Wraps a single document string as a Parcelable whose parcel holds just that one string, and
 * toString returns it unchanged, so the object prints as the bare value.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class TiveDocument(
    val documento: String
) : Parcelable {
    /**
     * Throws if the parcel's string is null, since the value is forced non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documento)
    }

    override fun toString(): String {
        return documento
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TiveDocument> {
        override fun createFromParcel(parcel: Parcel): TiveDocument {
            return TiveDocument(parcel)
        }

        override fun newArray(size: Int): Array<TiveDocument?> {
            return arrayOfNulls(size)
        }
    }

}
