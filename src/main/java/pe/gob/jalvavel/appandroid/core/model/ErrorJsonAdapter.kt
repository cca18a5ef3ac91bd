/*
 * Maps JSON objects to Error values and back with Moshi: fromJson reads the keys code, error,
 * error_description, description and component into the matching Error fields, and toJson writes
 * those same five keys in that order. One nullable String adapter serves every field, and the
 * order of the options table decides which branch of fromJson handles each key.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must
     * follow this order; for example "error_description" is index 2 and fills errorDescription.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("code", "error", "error_description", "description",
            "component")

    public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): Error {
        reader.beginObject()
        var code: String? = null
        var error: String? = null
        var errorDescription: String? = null
        var description: String? = null
        var component: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1, and skipping both its name and its value lets
                    // unknown fields pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader)
                1 -> error = stringAdapter.fromJson(reader)
                2 -> errorDescription = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> component = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys stay null, and a repeated key keeps its last value.
        return Error(
                code = code,
                error = error,
                errorDescription = errorDescription,
                description = description,
                component = component
        )
    }

    public override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("component")
        stringAdapter.toJson(writer, value.component)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
