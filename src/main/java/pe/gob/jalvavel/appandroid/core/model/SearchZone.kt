/*
 * Parcelable zone choice holding an id, a display name and a mutable selected flag, written and
 * read in the order id, name, flag.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class SearchZone(
    val id: String,
    val name: String,
    var selected: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The flag travels as an int: true is written as 1, and on reading any nonzero value
        // counts as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    /**
     * Only the name is returned, so string conversion shows the zone name instead of the
     * data-class field listing.
     */
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchZone> {
        override fun createFromParcel(parcel: Parcel): SearchZone {
            return SearchZone(parcel)
        }

        override fun newArray(size: Int): Array<SearchZone?> {
            return arrayOfNulls(size)
        }
    }

}
