/*
 * Serialises PassCodeValidationRequest with Moshi's streaming API, keeping guid nullable and
 * validationCode required. fromJson scans the object once, stores values by option index and skips
 * unknown keys. It builds the request only if codigoValidacion arrived with a non-null value.
 * toJson writes guid and then codigoValidacion through two separately obtained String adapters.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PassCodeValidationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassCodeValidationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "codigoValidacion")

    /**
     * Separate adapters let the nullable guid and the non-null code be typed differently, and the
     * string argument names the property each adapter serves.
     */
    private val guidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "guid")

    private val validationCodeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "validationCode")

    override fun fromJson(reader: JsonReader): PassCodeValidationRequest {
        var guid: String? = null
        var validationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // guid treats a JSON null and a missing key alike, leaving the local null.
                0 -> guid = guidAdapter.fromJson(reader)
                1 -> {
                    validationCode = validationCodeAdapter.fromJson(reader)
                    // An explicit null code fails at once with unexpectedNull, naming both
                    // validationCode and codigoValidacion.
                    if (validationCode == null) {
                        throw Util.unexpectedNull("validationCode", "codigoValidacion",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        return PassCodeValidationRequest(
            guid = guid,
            validationCode = validationCode ?: throw Util.missingProperty("validationCode",
                    "codigoValidacion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassCodeValidationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        guidAdapter.toJson(writer, value.guid)
        writer.name("codigoValidacion")
        validationCodeAdapter.toJson(writer, value.validationCode)
        writer.endObject()
    }

    /**
     * 47 = 21 + 25 + 1, the length of GeneratedJsonAdapter(PassCodeValidationRequest).
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PassCodeValidationRequest").append(')')
    }
}
