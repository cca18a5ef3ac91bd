/*
 * Parcelable list of SearchZone choices. It is written as a size prefix followed by each zone's
 * own parcel fields, and it is rebuilt by reading that count and then decoding that many zones in
 * turn.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class ZonesSelected(
    val items: List<SearchZone>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { listSize ->
            ArrayList<SearchZone>(listSize).apply {
                for (i in 0 until listSize) {
                    add(SearchZone.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) item.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZonesSelected> {
        override fun createFromParcel(parcel: Parcel): ZonesSelected {
            return ZonesSelected(parcel)
        }

        override fun newArray(size: Int): Array<ZonesSelected?> {
            return arrayOfNulls(size)
        }
    }

}
