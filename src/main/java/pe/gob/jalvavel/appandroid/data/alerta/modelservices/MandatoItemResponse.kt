/*
 * Holds one item of a notification response as 21 string fields, read from JSON under the names in
 * the @Json annotations. Two of these fields, aaCont and nuCont, are required and implement
 * NotificationResponse. Parcelable support writes every field as a string in constructor order,
 * and ParcelCreator reads them back in that same order, so the two lists must change together.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be missing from the JSON, but aaCont and nuCont have none, so Moshi
 * rejects an object that lacks either of them or holds null there.
 */
@JsonClass(generateAdapter = true)
data class MandatoItemResponse(
        @Json(name = "idUsuaModi") val idUsuaModi: String? = null,
        @Json(name = "nuDocu") val nuDocu: String? = null,
        @Json(name = "feBajaCont") val feBajaCont: String? = null,
        @Json(name = "idRgst") val idRgst: String? = null,
        @Json(name = "tsUsuaCrea") val tsUsuaCrea: String? = null,
        @Json(name = "tsUsuaModi") val tsUsuaModi: String? = null,
        @Json(name = "tiDocuIden") val tiDocuIden: String? = null,
        @Json(name = "inElim") val inElim: String? = null,
        @Json(name = "aaCont") override val aaCont: String,
        @Json(name = "deObs") val deObs: String? = null,
        @Json(name = "feAltaCont") val feAltaCont: String? = null,
        @Json(name = "apMatePersNatu") val apMatePersNatu: String? = null,
        @Json(name = "coNoti") val coNoti: String? = null,
        @Json(name = "feElim") val feElim: String? = null,
        @Json(name = "feNoti") val feNoti: String? = null,
        @Json(name = "idUsuaCrea") val idUsuaCrea: String? = null,
        @Json(name = "noPersNatu") val noPersNatu: String? = null,
        @Json(name = "inNoti") val inNoti: String? = null,
        @Json(name = "nuCont") override val nuCont: String,
        @Json(name = "apPatePersNatu") val apPatePersNatu: String? = null,
        @Json(name = "inEstd") val inEstd: String? = null
) : NotificationResponse, Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MandatoItemResponse> = ParcelCreator()
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order fixes the read order in createFromParcel; aaCont is the ninth string
        // written and nuCont the nineteenth.
        parcel.writeString(idUsuaModi)
        parcel.writeString(nuDocu)
        parcel.writeString(feBajaCont)
        parcel.writeString(idRgst)
        parcel.writeString(tsUsuaCrea)
        parcel.writeString(tsUsuaModi)
        parcel.writeString(tiDocuIden)
        parcel.writeString(inElim)
        parcel.writeString(aaCont)
        parcel.writeString(deObs)
        parcel.writeString(feAltaCont)
        parcel.writeString(apMatePersNatu)
        parcel.writeString(coNoti)
        parcel.writeString(feElim)
        parcel.writeString(feNoti)
        parcel.writeString(idUsuaCrea)
        parcel.writeString(noPersNatu)
        parcel.writeString(inNoti)
        parcel.writeString(nuCont)
        parcel.writeString(apPatePersNatu)
        parcel.writeString(inEstd)
    }

    class ParcelCreator : Parcelable.Creator<MandatoItemResponse> {
        /**
         * The !! on the ninth and nineteenth reads matches the non-null aaCont and nuCont, and
         * throws NullPointerException if a parcel holds null in either slot.
         */
        override fun createFromParcel(parcel: Parcel) = MandatoItemResponse(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString())

        /**
         * Every slot starts null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<MandatoItemResponse?> = arrayOfNulls(size)
    }
}
