/*
 * Pairs an id with a name for passing through a Parcel, and toString returns just the name.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class LegalRecord(val id: String, val name: String) : Parcelable {
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LegalRecord> {
        /**
         * The order must match writeToParcel, and the !! assertions throw on any null string read
         * back.
         */
        override fun createFromParcel(parcel: Parcel): LegalRecord = LegalRecord(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<LegalRecord?> = arrayOfNulls(size)
    }
}
