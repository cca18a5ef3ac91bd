/*
 * Converts DetailMandatoResponse to and from JSON using Moshi's streaming reader and writer.
 * Reading records in a bit mask which of the three keys appeared; a full set goes to the primary
 * constructor, otherwise Kotlin's synthetic default-argument constructor is found by reflection
 * once, cached, and given the mask. Writing emits all three keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter para DetailMandatoResponse.
 */
class DetailMandatoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DetailMandatoResponse>() {

    /**
     * Key order fixes the index selectName returns and so the mask bit: sno is 0 and 0x1, feNoti 1
     * and 0x2, message 2 and 0x4.
     */
    private val options = JsonReader.Options.of("sno", "feNoti", "message")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sno")

    @Volatile
    private var constructorRef: Constructor<DetailMandatoResponse>? = null

    override fun fromJson(reader: JsonReader): DetailMandatoResponse {
        var serialNumber: String? = null
        var notificationDate: String? = null
        var mensaje: String? = null
        // Starts with every bit set; each key read clears its bit, so a bit still set among the
        // low three means that property should take its default.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { serialNumber = stringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { notificationDate = stringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { mensaje = stringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Equal only when exactly the three low bits are cleared; for example JSON holding only
        // sno leaves 0xFFFFFFFE, so the reflective path is taken.
        if (mask == 0xFFFFFFF8.toInt()) {
            // Todos los campos fueron leídos explícitamente
            return DetailMandatoResponse(
                serialNumber,
                notificationDate,
                mensaje
            )
        }

        val ctor = constructorRef
            ?: DetailMandatoResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                .also { constructorRef = it }

        return ctor.newInstance(
            serialNumber,
            notificationDate,
            mensaje,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailMandatoResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sno"); stringAdapter.toJson(writer, value.serialNumber)
        writer.name("feNoti"); stringAdapter.toJson(writer, value.notificationDate)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(DetailMandatoResponse)"
}
