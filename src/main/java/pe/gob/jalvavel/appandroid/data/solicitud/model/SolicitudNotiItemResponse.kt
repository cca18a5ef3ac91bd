/*
 * Holds one notification list item, deserializable by Moshi and passable through Android Parcels.
 * writeToParcel writes the four fields in a fixed order, and CREATOR reads them back in the same
 * order. Any change to one sequence must be made in the other, or values would be read into the
 * wrong fields.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolicitudNotiItemResponse(
    @Json(name = "estado") val estado: String,
    @Json(name = "solicitudId") val solicitudId: Int,
    @Json(name = "strBusq") val strBusq: String,
    @Json(name = "fecHor") val fecHor: String,
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Write order is estado, solicitudId, strBusq, fecHor, the same order createFromParcel
        // reads.
        dest.writeString(estado)
        dest.writeInt(solicitudId)
        dest.writeString(strBusq)
        dest.writeString(fecHor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolicitudNotiItemResponse> =
            object : Parcelable.Creator<SolicitudNotiItemResponse> {
                // The non-null assertions hold only for parcels written by writeToParcel above,
                // whose strings are non-null properties.
                override fun createFromParcel(source: Parcel): SolicitudNotiItemResponse =
                    SolicitudNotiItemResponse(
                        estado = source.readString()!!,
                        solicitudId = source.readInt(),
                        strBusq = source.readString()!!,
                        fecHor = source.readString()!!,
                    )

                // Creates an empty array of the requested size for the platform to fill.
                override fun newArray(size: Int): Array<SolicitudNotiItemResponse?> = arrayOfNulls(size)
            }
    }
}
