/*
 * Reads and writes DniRequest as JSON under "fecEmi", "dni" and "guid", plus an "error" key that
 * is copied into the inherited text property after construction. The mask tracks only guid, the
 * one parameter with a default, and picks between the direct constructor and a reflected
 * default-argument constructor cached in constructorRef. toJson writes all four keys.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DniRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DniRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("fecEmi", "dni", "guid", "error")
    /**
     * Used for both required keys, fecEmi and dni, so a JSON null for either fails in the loop
     * with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "issueDate"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "guid"
    )

    @Volatile
    private var constructorRef: Constructor<DniRequest>? = null

    override fun fromJson(reader: JsonReader): DniRequest {
        var issueDate: String? = null
        var documentNumber: String? = null
        var guid: String? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1
        var error: String? = null
        // Set even when "error" is null, so an explicit null overwrites text while a missing key
        // leaves it untouched.
        var hasError = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> issueDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate", "fecEmi", reader)
                1 -> documentNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentNumber", "dni", reader)
                2 -> {
                    guid = nullableStringAdapter.fromJson(reader)
                    // Bit 2 (value 4) is guid, the third parameter; clearing it from -1 gives -5.
                    mask = mask and 4.inv()
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    hasError = true
                }
            }
        }
        reader.endObject()
        // -5 means "guid" appeared; the only other value is -1, and the reflected constructor then
        // fills guid with its default null.
        val result = if (mask == -5) {
            DniRequest(
                issueDate = issueDate ?: throw Util.missingProperty("issueDate", "fecEmi", reader),
                documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "dni", reader),
                guid = guid,
            )
        } else {
            // The lookup happens once per adapter; the parameter types are three Strings, then the
            // int mask and the marker, matching Kotlin's default-argument constructor.
            val localConstructor = constructorRef ?: run {
                val localConstructor: Constructor<DniRequest> = DniRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
                localConstructor

            }
            // Each required key is checked before newInstance, so a missing "fecEmi" or "dni"
            // fails with missingProperty naming the JSON key, as in the direct branch.
            localConstructor.newInstance(issueDate ?: throw Util.missingProperty("issueDate", "fecEmi", reader),
                documentNumber ?: throw Util.missingProperty("documentNumber", "dni", reader), guid, mask, null)
        }
        // text comes from DocumentBase and is not a constructor parameter, so it can only be set
        // on the finished object.
        if (hasError) result.text= error
        return result
    }

    override fun toJson(writer: JsonWriter, value: DniRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fecEmi")
        stringAdapter.toJson(writer, value.issueDate)
        writer.name("dni")
        stringAdapter.toJson(writer, value.documentNumber)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DniRequest)"
    }

}
