/*
 * Reads and writes GenericResponse through Moshi's streaming API, matching codResult, msgResult
 * and guid by index and skipping any other key. Presence of each key is tracked in a mask so that
 * only missing properties fall back to their declared defaults, through the synthetic constructor
 * looked up once and cached.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter para GenericResponse.
 */
class GenericResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericResponse>() {

    private val options = JsonReader.Options.of("codResult", "msgResult", "guid")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "codResult")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; two threads may both
     * look it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<GenericResponse>? = null

    override fun fromJson(reader: JsonReader): GenericResponse {
        var resultCode: String? = null
        var resultMessage: String? = null
        var guid: String? = null
        var mask = 0xFFFFFFFF.toInt() // cada bit marca un campo ausente

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { resultCode = stringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { resultMessage = stringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                // Reading the guid key clears bit 0x4 whatever value the adapter returns, so that
                // value is kept and the empty-string default is skipped.
                2 -> { guid = stringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Todos los campos fueron leídos explícitamente
        if (mask == 0xFFFFFFF8.toInt()) return GenericResponse(resultCode, resultMessage, guid)

        // Construir con constructor sintético ($default) cuando hay campos ausentes (usan default values)
        val ctor = constructorRef
            ?: GenericResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                .also { constructorRef = it }

        // Set mask bits tell the synthetic constructor which parameters to replace with defaults;
        // for JSON {"codResult":"0"} the mask is 0xFFFFFFFE, so resultMessage becomes null and
        // guid becomes an empty string.
        return ctor.newInstance(
            resultCode,
            resultMessage,
            guid,
            mask,
            null // DefaultConstructorMarker = null
        )
    }

    override fun toJson(writer: JsonWriter, value: GenericResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("codResult"); stringAdapter.toJson(writer, value.resultCode)
        writer.name("msgResult"); stringAdapter.toJson(writer, value.resultMessage)
        writer.name("guid"); stringAdapter.toJson(writer, value.guid)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GenericResponse)"
}
