/*
 * A JSON value holding a document body and its file name, both nullable, with the JSON key
 * documento mapped to the property document. Two nulls compare as equal and a null field hashes as
 * 0, so an all-null instance hashes to 0.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Document(
    @Json(name = "documento")
    val document: String?,
    @Json(name = "filename")
    val filename: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false

        if (document != other.document) return false
        if (filename != other.filename) return false

        return true
    }

    override fun hashCode(): Int {
        var result = document?.hashCode() ?: 0
        result = 31 * result + (filename?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Document(document=$document, filename=$filename)"
    }
}
