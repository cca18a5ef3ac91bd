/*
 * Maps Status to and from a JSON object holding "estado", "codEstado" and "error". fromJson loops
 * over the object's keys, drops unknown ones and leaves any missing key null. It then constructs
 * Status and sets text from "error" only when that key was read. toJson writes all three keys
 * back, so "error" round-trips through text.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "estado",
        "codEstado",
        "error"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )


    override fun fromJson(reader: JsonReader): Status {
        var status: String? = null
        var statusCode: String? = null

        reader.beginObject()

        var errorValue: String? = null
        var isSetError = false

        // For {"estado":"A","x":1}, the key "x" gets -1, its name and value are skipped, and
        // statusCode stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> statusCode = stringAdapter.fromJson(reader)
                2 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    isSetError = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Status(
            status = status,
            statusCode = statusCode
        ).also { if (isSetError) it.text = errorValue }
    }

    /**
     * A null Status is rejected with NullPointerException. Callers that need null must use
     * nullSafe(), whose wrapper writes JSON null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estado")
        stringAdapter.toJson(writer, value.status)
        writer.name("codEstado")
        stringAdapter.toJson(writer, value.statusCode)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Status)"
}
