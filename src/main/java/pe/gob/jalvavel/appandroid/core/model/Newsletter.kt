/*
 * Wraps one non-null string for passing through a Parcel. createFromParcel throws if the string
 * read back is null.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class Newsletter(val data: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<Newsletter> {
        override fun createFromParcel(parcel: Parcel): Newsletter = Newsletter(parcel.readString()!!)

        override fun newArray(size: Int): Array<Newsletter?> = arrayOfNulls(size)
    }
}
