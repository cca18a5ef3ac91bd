/*
 * Reads and writes PartidaDTO. Eight keys map to its constructor properties, with "estado" read as
 * a boxed Int and the rest as strings. The "error" key maps to the text property inherited from
 * DocumentBase. fromJson gathers values into locals, constructs the DTO, then applies text,
 * because text is not a constructor parameter. toJson writes all nine keys, including "error", in
 * table order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PartidaDTO].
 *
 * The `error` key is mapped to [PartidaDTO.text], inherited from
 * [app.payment.DocumentBase], and is only set when present in the input.
 */
class PartidaDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartidaDTO>() {

    /**
     * Indices 0 to 8 are what selectName returns and what the when branches in fromJson match, so
     * this list and those branches must change together.
     */
    private val options = JsonReader.Options.of(
        "estado",     // 0 -> estado
        "msj",        // 1 -> msj
        "refNumPart", // 2 -> refNumPart
        "refNumPartMP", // 3 -> refNumPartMP
        "codigoGla",  // 4 -> codigoGla
        "codigoLibro", // 5 -> codigoLibro
        "numPartida",  // 6 -> numPartida
        "numPlaca",    // 7 -> numPlaca
        "error"        // 8 -> text (from DocumentBase)
    )

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "estado")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msj")

    override fun fromJson(reader: JsonReader): PartidaDTO {
        var estado: Int? = null
        var msj: String? = null
        var refNumPart: String? = null
        var refNumPartMP: String? = null
        var codigoGla: String? = null
        var codigoLibro: String? = null
        var numPartida: String? = null
        var numPlaca: String? = null
        var text: String? = null
        // hasText tells "error absent" from "error present, possibly null"; only the second case
        // overwrites text.
        var hasText = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> estado = intAdapter.fromJson(reader)
                1 -> msj = stringAdapter.fromJson(reader)
                2 -> refNumPart = stringAdapter.fromJson(reader)
                3 -> refNumPartMP = stringAdapter.fromJson(reader)
                4 -> codigoGla = stringAdapter.fromJson(reader)
                5 -> codigoLibro = stringAdapter.fromJson(reader)
                6 -> numPartida = stringAdapter.fromJson(reader)
                7 -> numPlaca = stringAdapter.fromJson(reader)
                8 -> { text = stringAdapter.fromJson(reader); hasText = true }
                -1 -> {
                    // selectName left the unknown name unread, so it is skipped together with its
                    // value to keep the loop on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PartidaDTO(
            estado = estado,
            msj = msj,
            refNumPart = refNumPart,
            refNumPartMP = refNumPartMP,
            codigoGla = codigoGla,
            codigoLibro = codigoLibro,
            numPartida = numPartida,
            numPlaca = numPlaca
        ).also {
            // Runs after construction because text is set on the instance. With no "error" key,
            // text keeps its DocumentBase value.
            if (hasText) it.text = text
        }
    }

    override fun toJson(writer: JsonWriter, value_: PartidaDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("estado"); intAdapter.toJson(writer, value_.estado)
        writer.name("msj"); stringAdapter.toJson(writer, value_.msj)
        writer.name("refNumPart"); stringAdapter.toJson(writer, value_.refNumPart)
        writer.name("refNumPartMP"); stringAdapter.toJson(writer, value_.refNumPartMP)
        writer.name("codigoGla"); stringAdapter.toJson(writer, value_.codigoGla)
        writer.name("codigoLibro"); stringAdapter.toJson(writer, value_.codigoLibro)
        writer.name("numPartida"); stringAdapter.toJson(writer, value_.numPartida)
        writer.name("numPlaca"); stringAdapter.toJson(writer, value_.numPlaca)
        // toJson always writes the "error" name. Whether the key appears in the output depends on
        // text and the writer's null handling, not on whether it was read.
        writer.name("error"); stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for "PartidaDTO", 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PartidaDTO").append(')')
    }
}
