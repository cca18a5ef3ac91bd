/*
 * An error payload of five optional strings read from the JSON keys code, error,
 * error_description, description and component, with error_description mapped to errorDescription.
 * Equality compares all five fields, and the hash folds them with the multiplier 31, counting a
 * null field as 0.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Error(
    @Json(name = "code")
    val code: String?,
    @Json(name = "error")
    val error: String?,
    @Json(name = "error_description")
    val errorDescription: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "component")
    val component: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false

        if (code != other.code) return false
        if (error != other.error) return false
        if (errorDescription != other.errorDescription) return false
        if (description != other.description) return false
        if (component != other.component) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (component?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, including nulls, which print as the text null.
     */
    override fun toString(): String {
        return "Error(code=$code, error=$error, errorDescription=$errorDescription, description=$description, component=$component)"
    }
}
