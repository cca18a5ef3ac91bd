/*
 * A certificate type made of eight string fields, from areaId to descGrupoLibroArea, which can be
 * passed through an Android Parcel. Equality and hash use all eight fields, while toString returns
 * only name. writeToParcel writes the fields in constructor order, and createFromParcel reads them
 * back by position in that same order.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class CertificateType(
    val areaId: String,
    val serviceId: String,
    val certificateId: String,
    val name: String,
    val preOffice: String,
    val codGrupoLibroArea: String,
    val type: String,
    val descGrupoLibroArea: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateType) return false

        if (areaId != other.areaId) return false
        if (serviceId != other.serviceId) return false
        if (certificateId != other.certificateId) return false
        if (name != other.name) return false
        if (preOffice != other.preOffice) return false
        if (codGrupoLibroArea != other.codGrupoLibroArea) return false
        if (type != other.type) return false
        if (descGrupoLibroArea != other.descGrupoLibroArea) return false

        return true
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next field's hash, in the same
     * field order as equals, so two equal instances always produce the same value.
     */
    override fun hashCode(): Int {
        var result = areaId.hashCode()
        result = 31 * result + serviceId.hashCode()
        result = 31 * result + certificateId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + preOffice.hashCode()
        result = 31 * result + codGrupoLibroArea.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + descGrupoLibroArea.hashCode()
        return result
    }

    override fun toString(): String {
        return name
    }

    /**
     * This write order is the contract for createFromParcel. Swapping two lines here without
     * swapping the matching reads would, for example, put the serviceId value into areaId without
     * raising any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaId)
        parcel.writeString(serviceId)
        parcel.writeString(certificateId)
        parcel.writeString(name)
        parcel.writeString(preOffice)
        parcel.writeString(codGrupoLibroArea)
        parcel.writeString(type)
        parcel.writeString(descGrupoLibroArea)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertificateType> {
        override fun createFromParcel(parcel: Parcel): CertificateType {
            return CertificateType(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CertificateType?> {
            return arrayOfNulls(size)
        }
    }
}
