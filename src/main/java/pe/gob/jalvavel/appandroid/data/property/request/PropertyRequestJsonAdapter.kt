/*
 * Reads and writes PropertyRequest as JSON with ten keys. fromJson collects each key into a local
 * and tracks in a bit mask which of the five defaulted parameters appeared. When all five appeared
 * it calls the primary constructor directly; otherwise it calls Kotlin's default-argument
 * constructor through reflection, so the missing ones take their declared defaults. That reflected
 * constructor is looked up once and cached in constructorRef, and toJson writes every property
 * under its JSON key.
 */
package pe.gob.jalvavel.appandroid.data.property.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "apePaterno",
            "apeMaterno",
            "nombres",
            "typeDoc",
            "numbDoc",
            "userApp",
            "deviceId",
            "userCrea",
            "tipo",
            "razonSocial"
        )
    /**
     * Handles the five nullable identity fields, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstLastname")
    /**
     * Handles the five defaulted fields, which the reader requires to be non-null when present.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userApp")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing on the
     * first call may each look it up, and the later store just replaces an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<PropertyRequest>? = null

    override fun fromJson(reader: JsonReader): PropertyRequest {
        var firstLastname: String? = null
        var secondLastname: String? = null
        var names: String? = null
        var docType: String? = null
        var docNumber: String? = null
        var userApp: String? = null
        var deviceId: String? = null
        var userCrea: String? = null
        var type: String? = null
        var ruc: String? = null
        // A set bit marks a parameter that keeps its default value
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Indexes follow the order of keys in options, so adding a key means adding it there
            // and a branch here at the same position. A later duplicate key overwrites an earlier
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The nullable fields never touch the mask because they have no default to fall
                // back on.
                0 -> firstLastname = this.nullableStringAdapter.fromJson(reader)
                1 -> secondLastname = this.nullableStringAdapter.fromJson(reader)
                2 -> names = this.nullableStringAdapter.fromJson(reader)
                3 -> docType = this.nullableStringAdapter.fromJson(reader)
                4 -> docNumber = this.nullableStringAdapter.fromJson(reader)
                5 -> {
                    // Bit 5 (value 32) is cleared only after a non-null value is read, so a
                    // cleared bit always means the local holds a string.
                    userApp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userApp",
                        "userApp",
                        reader
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    deviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId",
                        "deviceId",
                        reader
                    )
                    mask = mask and 64.inv()
                }

                7 -> {
                    userCrea = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userCrea", "userCrea", reader
                    )
                    mask = mask and 128.inv()
                }

                8 -> {
                    type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "tipo", reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    ruc = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ruc", "razonSocial", reader
                    )
                    mask = mask and 512.inv()
                }
            }
        }

        reader.endObject()

        // Clearing bits 5 to 9 removes 32+64+128+256+512 = 992 from -1, giving -993, so this
        // branch runs only when all five defaulted keys appeared. For example, JSON with only
        // "tipo" leaves -257 and takes the reflective path.
        return if (mask == -993) {
            PropertyRequest(
                firstLastname = firstLastname,
                secondLastname = secondLastname,
                names = names,
                docType = docType,
                docNumber = docNumber,
                userApp = userApp
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                deviceId = deviceId
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                userCrea = userCrea
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                type = type
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                ruc = ruc
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
            )
        } else {
            (this.constructorRef ?: run {
                // Reached when at least one defaulted key was absent and no constructor is cached
                // yet. Bits 0 to 4 stay set from the initial -1, but those parameters have no
                // default, so their read values, null or not, are passed through.
                val localConstructor = run {
                    val javaClass = PropertyRequest::class.java
                    // Ten String parameters, then the int mask and the marker type, match Kotlin's
                    // default-argument constructor; a set bit makes its parameter ignore the
                    // passed null and use the declared default.
                    val parameterTypes =
                        arrayOf(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    javaClass.getDeclaredConstructor(*parameterTypes).also {
                        this.constructorRef = it
                    }
                }
                localConstructor
            }).newInstance(
                firstLastname,
                secondLastname,
                names,
                docType,
                docNumber,
                userApp,
                deviceId,
                userCrea,
                type,
                ruc,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * All ten keys are written in the order of options; the identity fields go through the
     * nullable adapter, so a null property is handed to the writer as null rather than failing.
     */
    override fun toJson(writer: JsonWriter, value: PropertyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("apePaterno")
            this.nullableStringAdapter.toJson(writer, value.firstLastname)
            writer.name("apeMaterno")
            this.nullableStringAdapter.toJson(writer, value.secondLastname)
            writer.name("nombres")
            this.nullableStringAdapter.toJson(writer, value.names)
            writer.name("typeDoc")
            this.nullableStringAdapter.toJson(writer, value.docType)
            writer.name("numbDoc")
            this.nullableStringAdapter.toJson(writer, value.docNumber)
            writer.name("userApp")
            this.stringAdapter.toJson(writer, value.userApp)
            writer.name("deviceId")
            this.stringAdapter.toJson(writer, value.deviceId)
            writer.name("userCrea")
            this.stringAdapter.toJson(writer, value.userCrea)
            writer.name("tipo")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("razonSocial")
            this.stringAdapter.toJson(writer, value.ruc)
            writer.endObject()
        }
    }

    /**
     * Capacity 37 only presizes the builder and doesn't limit the text.
     */
    override fun toString(): String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("PropertyRequest").append(')')
            .toString()
    }
}
