/*
 * Holds a phone number and its annex, both required, and can be written to and read from an
 * Android Parcel.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhonesItem(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "annex")
    val annex: String
) : Parcelable {
    /**
     * Returns 0 because the class's data is only two strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes phone and then annex; createFromParcel must read them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phone);
        out.writeString(annex);
    }

    companion object CREATOR : Parcelable.Creator<PhonesItem> {
        override fun createFromParcel(parcel: Parcel): PhonesItem {
            // The !! operators throw if the parcel holds a null string where phone or annex is
            // expected.
            return PhonesItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhonesItem?> {
            return arrayOfNulls(size)
        }
    }
}
