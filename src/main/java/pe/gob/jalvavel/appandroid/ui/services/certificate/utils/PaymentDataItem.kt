/*
 * Carries a person's three names through a payment flow, with optional grantor, fee and tax lists,
 * the payment and validation requests, and a set of text fields. Identity rests on the names
 * alone. Equals, hashCode, toString and the parcel form all use only name, lastname and lastname2.
 * Two items with the same names are therefore equal even when their documents differ, and a copy
 * rebuilt from a parcel keeps the names and has every other field back at its default.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.utils

import android.os.Parcel
import android.os.Parcelable
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem
import app.payment.Partida
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest

class PaymentDataItem(val name: String, val lastname: String, val lastname2: String) : Parcelable {

    /**
     * The lists and request objects start as null and stay null until a caller assigns them, so
     * readers must check for null.
     */
    @JvmField
    var items: ArrayList<GrantorItem>? = null
    @JvmField
    var extraItems: ArrayList<GrantorItem>? = null
    @JvmField
    var otherItems: ArrayList<GrantorItem>? = null
    @JvmField
    var paymentInfo: Partida? = null
    @JvmField
    var criRequest: ValidarCriRequest? = null
    @JvmField
    var partidaRequest: ValidarPartidaCargadaDesgravamenRequest? = null
    @JvmField
    var fees: ArrayList<GrantorItem>? = null
    @JvmField
    var taxes: ArrayList<GrantorItem>? = null

    /**
     * These text fields are non-null and start as empty strings in the init block, so a fresh item
     * never holds null here.
     */
    @JvmField
    var documentType: String
    @JvmField
    var documentNumber: String
    @JvmField
    var birthDate: String
    @JvmField
    var address: String
    @JvmField
    var district: String
    @JvmField
    var province: String
    @JvmField
    var department: String
    @JvmField
    var phone: String
    @JvmField
    var email: String
    @JvmField
    var reference: String
    @JvmField
    var ubigeo: String
    @JvmField
    var nationality: String
    @JvmField
    var gender: String
    @JvmField
    var occupation: String
    @JvmField
    var notes: String
    @JvmField
    var code: String

    @JvmField
    var status: String
    @JvmField
    var observation: String

    init {
        documentType = ""
        documentNumber = ""
        birthDate = ""
        address = ""
        district = ""
        province = ""
        department = ""
        phone = ""
        email = ""
        reference = ""
        ubigeo = ""
        nationality = ""
        gender = ""
        occupation = ""
        notes = ""
        code = ""
        status = ""
        observation = ""
    }

    fun setDocumentNumber(documentNumber: String) {
        this.documentNumber = documentNumber
    }

    fun setBirthDate(birthDate: String) {
        this.birthDate = birthDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentDataItem) {
            return false
        }
        // Compares name, then lastname, then lastname2, and stops at the first one that differs.
        return if (name != (other as PaymentDataItem).name) {
            false
        } else if (lastname != other.lastname) {
            false
        } else {
            lastname2 == other.lastname2
        }
    }

    override fun hashCode(): Int {
        // Combines the three name hashes with factor 31. For example, names "a", "b" and "c" hash
        // to 97, 98 and 99, giving (97*31+98)*31+99 = 96354.
        return (name.hashCode() * 31 + lastname.hashCode()) * 31 + lastname2.hashCode()
    }

    override fun toString(): String {
        return "$name $lastname  $lastname2"
    }

    /**
     * Writes only the three names, and this order must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(lastname)
        out.writeString(lastname2)
    }

    internal class ParcelCreator: Parcelable.Creator<PaymentDataItem> {
        override fun createFromParcel(parcel: Parcel): PaymentDataItem {
            // Reads the names in the order they were written. The !! makes a null string in the
            // parcel throw instead of building an item.
            return PaymentDataItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentDataItem> =
            ParcelCreator()
    }
}
