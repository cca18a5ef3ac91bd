/*
 * Holds one search zone as an id and a name, bound to the JSON keys regPubId and nombre, on top of
 * DocumentBase.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
class SearchZoneDTO(
    @Json(name = "regPubId") val id: String?,
    @Json(name = "nombre") val name: String?
) : DocumentBase() {
    /**
     * Equality and hash use only id and name, so two zones whose inherited text differs still
     * compare equal. A null part counts as 0 in the hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is SearchZoneDTO) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun toString(): String {
        return "SearchZoneDTO(id=$id, name=$name)"
    }
}
