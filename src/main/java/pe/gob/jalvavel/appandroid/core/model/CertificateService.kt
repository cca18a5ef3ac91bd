/*
 * A certificate service with an id, a registration type id and a description, which can be
 * parceled and is compared by all three fields. toString returns just the description.
 * writeToParcel and createFromParcel both use the order id, registrationTypeId, description.
 */
package pe.gob.jalvavel.appandroid.core.model

import android.os.Parcel
import android.os.Parcelable

class CertificateService(
    val id: String,
    val registrationTypeId: String,
    val description: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateService) return false

        if (id != other.id) return false
        if (registrationTypeId != other.registrationTypeId) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds the three string hashes with the multiplier 31 over the same fields that equals
     * compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + registrationTypeId.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return description
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(registrationTypeId)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertificateService> {
        override fun createFromParcel(parcel: Parcel): CertificateService {
            return CertificateService(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of size null slots, for example three nulls when size is 3.
         */
        override fun newArray(size: Int): Array<CertificateService?> {
            return arrayOfNulls(size)
        }
    }
}
