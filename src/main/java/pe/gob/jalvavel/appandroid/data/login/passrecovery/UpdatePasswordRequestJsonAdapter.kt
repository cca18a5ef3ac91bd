/*
 * Converts UpdatePasswordRequest to and from a JSON object with the keys guid and password.
 * fromJson walks the keys once and skips unknown ones. It keeps guid even when it is null, and it
 * builds the request only after password has been seen with a non-null value. toJson writes both
 * keys in that order through two String adapters.
 */
package pe.gob.jalvavel.appandroid.data.login.passrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordRequest>() {
    /**
     * Index 0 is guid and index 1 is password, and the when below depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "password")

    private val guidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "guid")

    private val passwordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "password")

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
        var guid: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // guid stays null when it is missing or null in the JSON, and no error is raised.
                0 -> guid = guidAdapter.fromJson(reader)
                1 -> {
                    password = passwordAdapter.fromJson(reader)
                    // The property name and the JSON name are both password, so the error text
                    // repeats the same name.
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // {"guid":"g"} with no password is read in full and then throws missingProperty at this
        // point.
        return UpdatePasswordRequest(
            guid = guid,
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        guidAdapter.toJson(writer, value.guid)
        writer.name("password")
        passwordAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 + 1, the length of GeneratedJsonAdapter(UpdatePasswordRequest).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdatePasswordRequest").append(')')
    }
}
