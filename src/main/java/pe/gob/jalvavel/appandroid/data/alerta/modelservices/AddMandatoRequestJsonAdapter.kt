/*
 * Converts AddMandatoRequest to and from a JSON object with Moshi, passing all five fields through
 * one shared String adapter. fromJson records in a bit mask which keys it saw. It then calls
 * either the plain constructor or a default-arguments constructor, which it finds by reflection
 * and caches.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddMandatoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddMandatoRequest>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * and the mask bit each branch clears; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apPatePersNatu", "apMatePersNatu",
        "noPersNatu", "tiDocuIden", "nuDocu")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "apPatePersNatu")

    @Volatile
    private var constructorRef: Constructor<AddMandatoRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddMandatoRequest)"

    override fun fromJson(reader: JsonReader): AddMandatoRequest {
        var apPatePersNatu: String? = null
        var apMatePersNatu: String? = null
        var noPersNatu: String? = null
        var tiDocuIden: String? = null
        var nuDocu: String? = null
        // All bits start set, and reading the key at options index i clears bit i, so a bit still
        // set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apPatePersNatu = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    apMatePersNatu = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    noPersNatu = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    tiDocuIden = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nuDocu = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means every key appeared, so the
        // primary constructor receives all the values.
        return if (mask0 == 0xffffffe0.toInt()) {
            AddMandatoRequest(apPatePersNatu, apMatePersNatu, noPersNatu, tiDocuIden,
                nuDocu
            )
        } else {
            // The default-arguments constructor takes the five strings, the mask and a marker.
            // Concurrent first calls may each look it up, and the last write to constructorRef
            // stays.
            val localConstructor: Constructor<AddMandatoRequest> = this.constructorRef ?:
                    AddMandatoRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).
                        also { this.constructorRef = it }
            // Set bits make it use the default for those parameters. For example, with only
            // tiDocuIden and nuDocu present, mask0 is 0xffffffe7, so the first three get their
            // default of null.
            localConstructor.newInstance(apPatePersNatu, apMatePersNatu, noPersNatu, tiDocuIden,
                nuDocu, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddMandatoRequest?) {
        // A null object is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("apPatePersNatu")
        // Every key is written even when its field is null; whether the null appears in the output
        // depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.apPatePersNatu)
        writer.name("apMatePersNatu")
        stringAdapter.toJson(writer, value.apMatePersNatu)
        writer.name("noPersNatu")
        stringAdapter.toJson(writer, value.noPersNatu)
        writer.name("tiDocuIden")
        stringAdapter.toJson(writer, value.tiDocuIden)
        writer.name("nuDocu")
        stringAdapter.toJson(writer, value.nuDocu)
        writer.endObject()
    }
}
