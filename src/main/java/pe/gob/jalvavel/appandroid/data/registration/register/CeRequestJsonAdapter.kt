/*
 * Reads and writes CeRequest as JSON under "ce" and "guid", plus an "error" key. That key is not a
 * constructor parameter and is copied into the inherited text property after the object is built.
 * A mask records whether "guid" appeared and chooses between the direct constructor and the
 * reflected default-argument constructor cached in constructorRef.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ce", "guid", "error")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "documentNumber"
    )
    /**
     * Shared by guid and error, both of which may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "guid"
    )

    @Volatile
    private var constructorRef: Constructor<CeRequest>? = null

    override fun fromJson(reader: JsonReader): CeRequest {
        var documentNumber: String? = null
        var guid: String? = null
        // A set bit marks a parameter that keeps its default value
        var mask = -1
        var error: String? = null
        // Tracks presence apart from error, because a present "error": null must still overwrite
        // text with null, while an absent key leaves text as the constructor set it.
        var hasError = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> documentNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentNumber", "ce", reader)
                1 -> {
                    guid = nullableStringAdapter.fromJson(reader)
                    // Bit 1 (value 2) belongs to guid, the second parameter; -1 with that bit
                    // cleared is -3.
                    mask = mask and 2.inv()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    hasError = true
                }
            }
        }
        reader.endObject()
        // -3 means "guid" appeared, so the direct call passes it; otherwise mask stays -1 and the
        // reflected constructor gives guid its default null.
        val result = if (mask == -3) {
            CeRequest(
                documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "ce", reader),
                guid = guid,
            )
        } else {
            val localConstructor = constructorRef ?: run {
                val localConstructor: Constructor<CeRequest> = CeRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
                localConstructor

            }
            // A missing "ce" key fails here with missingProperty before the constructor runs, as
            // in the direct branch; a JSON null for it already failed in the loop.
            localConstructor.newInstance(documentNumber ?: throw Util.missingProperty("documentNumber", "ce", reader), guid, mask, null)
        }
        if (hasError) result.text= error
        return result
    }

    override fun toJson(writer: JsonWriter, value: CeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ce")
        stringAdapter.toJson(writer, value.documentNumber)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("error")
        // text is written under "error", so fromJson reading this output restores it.
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CeRequest)"
    }

}
