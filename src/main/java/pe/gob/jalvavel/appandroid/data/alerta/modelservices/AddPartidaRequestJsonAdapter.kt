/*
 * Converts AddPartidaRequest to and from a JSON object with Moshi, passing all seven fields
 * through one shared String adapter. fromJson reads keys in any order and clears one mask bit per
 * recognized key. It then builds the object with the primary constructor when all seven were seen.
 * Otherwise it uses the default-arguments constructor, found by reflection on first need and kept
 * in constructorRef. toJson always writes the seven keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddPartidaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPartidaRequest>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the when
     * branch numbers and the bit each branch clears; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nuPart", "coArea", "coRegi",
        "nuPartSarp", "numPlaca", "coLibr", "coSede")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "nuPart")

    @Volatile
    private var constructorRef: Constructor<AddPartidaRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddPartidaRequest)"

    override fun fromJson(reader: JsonReader): AddPartidaRequest {
        var nuPart: String? = null
        var coArea: String? = null
        var coRegi: String? = null
        var nuPartSarp: String? = null
        var numPlaca: String? = null
        var coLibr: String? = null
        var coSede: String? = null
        // Bit i stays set until the key at options index i is read, so after the loop the set low
        // bits mark absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nuPart = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    coArea = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    coRegi = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nuPartSarp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    numPlaca = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    coLibr = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    coSede = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unrecognized keys are dropped together with their values, so extra fields in
                    // the input do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every key was present, so no
        // defaults are needed.
        return if (mask0 == 0xffffff80.toInt()) {
            AddPartidaRequest(nuPart, coArea, coRegi, nuPartSarp, numPlaca,
                coLibr, coSede
            )
        } else {
            // The mask is passed as the primitive Int parameter, followed by a marker argument. If
            // two threads race on the first lookup, each may do the reflection and the last write
            // stays.
            val localConstructor: Constructor<AddPartidaRequest> = this.constructorRef ?:
                    AddPartidaRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                            also { this.constructorRef = it }
            // A set bit makes the constructor use the default for that parameter. For example,
            // with only nuPart and coSede present, mask0 is 0xffffffbe, so coArea through coLibr
            // get their default of null.
            localConstructor.newInstance(nuPart, coArea, coRegi, nuPartSarp,
                numPlaca, coLibr, coSede, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddPartidaRequest?) {
        // A null object is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nuPart")
        // Null fields still get their key written; whether a null value appears follows the
        // writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.nuPart)
        writer.name("coArea")
        stringAdapter.toJson(writer, value.coArea)
        writer.name("coRegi")
        stringAdapter.toJson(writer, value.coRegi)
        writer.name("nuPartSarp")
        stringAdapter.toJson(writer, value.nuPartSarp)
        writer.name("numPlaca")
        stringAdapter.toJson(writer, value.numPlaca)
        writer.name("coLibr")
        stringAdapter.toJson(writer, value.coLibr)
        writer.name("coSede")
        stringAdapter.toJson(writer, value.coSede)
        writer.endObject()
    }
}
