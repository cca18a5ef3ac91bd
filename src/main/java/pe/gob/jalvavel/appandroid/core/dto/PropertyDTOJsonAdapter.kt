/*
 * Maps JSON objects to PropertyDTO while keeping the list's Kotlin default. fromJson records in a
 * bit mask whether lstTitularidad was seen. It then calls the plain constructor or, when the key
 * was missing, a reflective constructor that fills in the default. The error key goes to the
 * inherited text property, and toJson writes all four keys.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PropertyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msj", "estado",
            "lstTitularidad", "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    private val listAdapter: JsonAdapter<List<PropertyItemDTO>?> =
        moshi.adapter<List<PropertyItemDTO>?>(
            Types.newParameterizedType(List::class.java, PropertyItemDTO::class.java),
            emptySet(), "ownershipList")

    /**
     * The reflective constructor is looked up on first need and cached; concurrent first calls may
     * each look it up. Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyDTO>? = null

    override fun fromJson(reader: JsonReader): PropertyDTO {
        var message: String? = null
        var status: String? = null
        var ownershipList: List<PropertyItemDTO>? = null
        var _error: String? = null
        var error_set: Boolean = false
        var mask: Int
        reader.beginObject()
        // Starting at -1 sets every bit, which means use the default. Only bit 2, for the third
        // parameter, is ever cleared.
        mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)

                1 -> status = stringAdapter.fromJson(reader)

                2 -> {
                    ownershipList = listAdapter.fromJson(reader)
                    // clear the default-value bit of the third constructor parameter
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    _error = stringAdapter.fromJson(reader)
                    error_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result: PropertyDTO
        // -5 is -1 with bit 2 cleared, meaning the list key was read and every argument is known.
        // If lstTitularidad is present as null, the mask is still -5 and the DTO gets a null list.
        // Only an absent key yields the empty default.
        if (mask == -5) {
            _result = PropertyDTO(
                message,
                status,
                ownershipList
            )
        } else {
            // the synthetic constructor applies the default for ownershipList
            val localConstructor: Constructor<PropertyDTO> = run {
                var local = constructorRef
                if (local == null) {
                    // The parameter types mirror the synthetic default constructor: the three
                    // properties, then the mask as a primitive int and a marker passed as null.
                    local = PropertyDTO::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, MutableList::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    constructorRef = local
                }
                local
            }
            _result = localConstructor.newInstance(
                message,
                status,
                ownershipList,
                mask,
                null
            )
        }
        // error is applied after construction because text is not a constructor parameter.
        if (error_set) {
            _result.text = _error
        }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: PropertyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("msj")
        stringAdapter.toJson(writer, value_.message)

        writer.name("estado")
        stringAdapter.toJson(writer, value_.status)

        writer.name("lstTitularidad")
        listAdapter.toJson(writer, value_.ownershipList)

        writer.name("error")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 33 is 21 prefix characters, the 11-character class name and the closing
        // parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("PropertyDTO").append(')')
        }
    }
}
