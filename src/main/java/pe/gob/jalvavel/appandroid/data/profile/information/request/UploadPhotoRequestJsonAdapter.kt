/*
 * Converts an UploadPhotoRequest to and from a JSON object with one "userPhoto" string key, using
 * a Moshi string adapter for the value. Reading skips unknown keys, and both reading and writing
 * reject nulls instead of producing a partial object.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadPhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UploadPhotoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userPhoto")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "userPhoto"
    )

    override fun fromJson(reader: JsonReader): UploadPhotoRequest {
        reader.beginObject()
        var userPhoto: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; that key's
            // name and value are then skipped so extra fields don't break parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userPhoto = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userPhoto", "userPhoto", reader)
            }
        }
        reader.endObject()
        // A JSON null for the key already failed above with unexpectedNull, while an absent key
        // reaches here and fails with missingProperty.
        return UploadPhotoRequest(
            userPhoto = userPhoto ?: throw Util.missingProperty("userPhoto", "userPhoto", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadPhotoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userPhoto")
        this.stringAdapter.toJson(writer, value.userPhoto)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UploadPhotoRequest").append(')')
    }
}
