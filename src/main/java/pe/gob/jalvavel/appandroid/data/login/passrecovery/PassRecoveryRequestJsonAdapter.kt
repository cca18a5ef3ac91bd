/*
 * Reads and writes PassRecoveryRequest as a one-key JSON object using Moshi's streaming reader and
 * writer. fromJson skips every key except correoDestino, and that key must be present and
 * non-null. toJson writes only that key.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PassRecoveryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassRecoveryRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("correoDestino")

    /**
     * The adapter is declared non-null, yet fromJson still checks its result because the reader
     * can yield a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun fromJson(reader: JsonReader): PassRecoveryRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // {"correoDestino":null} is rejected here, while an object without the key
                    // gets through the loop and is rejected by missingProperty below.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "correoDestino", reader)
                    }
                }
            }
        }
        reader.endObject()
        return PassRecoveryRequest(
            email = email ?: throw Util.missingProperty("email", "correoDestino", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PassRecoveryRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("correoDestino")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    /**
     * 41 = 21 + 19 + 1, the number of characters in GeneratedJsonAdapter(PassRecoveryRequest).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PassRecoveryRequest").append(')')
    }
}
