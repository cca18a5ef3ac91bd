/*
 * Reads and writes LogOut JSON with Moshi. On reading, "resultado" fills response and "error"
 * fills the result's text property. On writing, response goes out under "resultado" and text under
 * "error".
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LogOutJsonAdapter(moshi: Moshi) : JsonAdapter<LogOut>() {
    /**
     * Indices 0 and 1 here match the 0 and 1 branches of the when in fromJson.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("resultado", "error")

    public val responseAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "response")

    public val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    public override fun fromJson(reader: JsonReader): LogOut {
        reader.beginObject()
        var response: String? = null
        var error: String? = null
        // Presence is tracked apart from the value so that "error": null can still be told apart
        // from a missing key.
        var hasError = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for resultado throws here, while a missing key falls back
                // to "" below.
                0 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "resultado", reader)
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    hasError = true
                }
            }
        }
        reader.endObject()
        // A missing "resultado" key gets the constructor's "" default.
        if (response == null) {
            response = ""
        }

        // The error text is only set when the "error" key was present
        return LogOut(response).apply { if (hasError) text = error }
    }

    public override fun toJson(writer: JsonWriter, value: LogOut?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resultado")
        responseAdapter.toJson(writer, value.response)
        writer.name("error")
        errorAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(LogOut)"
}
