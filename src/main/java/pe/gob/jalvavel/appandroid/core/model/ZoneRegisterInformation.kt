/*
 * Parcelable bundle of a zone registration: the chosen zone list, the holder's name parts and
 * type, a registry area code and its description, an optional NiubizInformation, a legal-person
 * flag, and the derecho and sociedad strings. The parcel layout follows declaration order, and a
 * presence marker comes before the optional payment object so the reader knows whether to decode
 * it. names, derecho and sociedad are mutable, so a parcel captures their values as they were when
 * written.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

data class ZoneRegisterInformation(
    val zones: List<String>,
    val firstLastname: String,
    val secondLastname: String,
    var names: String,
    val tipoTitular: String,
    val areaRegistral: String,
    val areaRegistralDesc: String,
    val niubizRequest: NiubizInformation? = null,
    val isLegalPerson: Boolean = false,
    var derecho: String = "",
    var sociedad: String = ""
) : Parcelable {
    /**
     * Joins the parts with single spaces and does no trimming: names "A", firstLastname "B" and an
     * empty secondLastname give "A B " with a trailing space.
     */
    fun fullName() = "$names $firstLastname $secondLastname"

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { hasNiubizInformation ->
            if (hasNiubizInformation == 0) null
            else NiubizInformation.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(zones)
        dest.writeString(firstLastname)
        dest.writeString(secondLastname)
        dest.writeString(names)
        dest.writeString(tipoTitular)
        dest.writeString(areaRegistral)
        dest.writeString(areaRegistralDesc)
        // A present object writes 1 and then its own fields, while null writes only 0, which
        // mirrors the read side.
        niubizRequest?.run {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeInt(if (isLegalPerson) 1 else 0)
        dest.writeString(derecho)
        dest.writeString(sociedad)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZoneRegisterInformation> {
        override fun createFromParcel(parcel: Parcel): ZoneRegisterInformation {
            return ZoneRegisterInformation(parcel)
        }

        override fun newArray(size: Int): Array<ZoneRegisterInformation?> {
            return arrayOfNulls(size)
        }
    }

}
