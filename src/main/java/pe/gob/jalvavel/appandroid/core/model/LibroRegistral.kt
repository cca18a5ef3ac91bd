/*
 * Carries four nullable strings through a Parcel in the fixed order id, name, type, description,
 * and shows itself as its name.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class LibroRegistral(
        val id: String?,
        val name: String?,
        val type: String?,
        val description: String?
) : Parcelable {
    override fun toString(): String {
        // A null name displays as an empty string rather than "null".
        return name ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<LibroRegistral> {
        /**
         * Unlike the id/name models, nulls pass through unchanged here because every field is
         * nullable, and the read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LibroRegistral = LibroRegistral(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LibroRegistral?> = arrayOfNulls(size)
    }
}
