package pe.gob.jalvavel.appandroid.ui.services.certificate.utils

import android.os.Parcel
import android.os.Parcelable
import grantor.GrantorItem
import app.payment.Partida
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest

/**
 * Identity is the three name parts only: equals, hashCode and the parcel all ignore the mutable
 * fields below.
 */
class PaymentDataItem(val name: String, val lastname: String, val lastname2: String) : Parcelable {

    var items: ArrayList<GrantorItem>? = null
    var extraItems: ArrayList<GrantorItem>? = null
    var otherItems: ArrayList<GrantorItem>? = null
    var paymentInfo: Partida? = null
    var criRequest: ValidarCriRequest? = null
    var partidaRequest: ValidarPartidaCargadaDesgravamenRequest? = null
    var fees: ArrayList<GrantorItem>? = null
    var taxes: ArrayList<GrantorItem>? = null

    var documentType: String
    /**
     * documentNumber and birthDate can be changed only through the setters below.
     */
    private var documentNumber: String
    private var birthDate: String
    var address: String
    var district: String
    var province: String
    var department: String
    var phone: String
    var email: String
    var reference: String
    var ubigeo: String
    var nationality: String
    var gender: String
    var occupation: String
    var notes: String
    var code: String

    var status: String
    var observation: String

    /**
     * Every string field starts empty rather than null.
     */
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
        return if (name != (other as PaymentDataItem).name) {
            false
        } else if (lastname != other.lastname) {
            false
        } else {
            lastname2 == other.lastname2
        }
    }

    /**
     * Combines the name parts in the same order as equals compares them, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        return (name.hashCode() * 31 + lastname.hashCode()) * 31 + lastname2.hashCode()
    }

    override fun toString(): String {
        return "$name $lastname  $lastname2"
    }

    /**
     * Only the three name parts are written. After a round trip through a Parcel, every other
     * field is back to its empty or null default.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(lastname)
        out.writeString(lastname2)
    }

    internal class ParcelCreator: Parcelable.Creator<PaymentDataItem> {
        override fun createFromParcel(parcel: Parcel): PaymentDataItem {
            // Read order must match the write order in writeToParcel. A null string here throws.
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
