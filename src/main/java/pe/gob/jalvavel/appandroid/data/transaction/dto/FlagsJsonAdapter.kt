/*
 * Converts between Flags and a JSON object of eight flag strings plus "error". Wire keys such as
 * "flgEstado" and "flgTipoLiq" are renamed to the flgStatus and flgLiqType parameters. fromJson
 * reads each key into a local in one pass, then builds Flags and copies "error" into text only if
 * that key was seen. toJson writes the same nine keys back in table order from the properties and
 * text, and one nullable String adapter from the Moshi instance serves both directions.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlagsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Flags>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson match on. A new key must be appended here and handled under its matching index,
     * because inserting it mid-list shifts every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flgObs",
        "flgEstado",
        "flgLiq",
        "flgTipoLiq",
        "flgDesis",
        "flgDeneg",
        "flgAban",
        "flgAclar",
        "error"
    )

    /**
     * Moshi's String adapter turns JSON null into null and reads a number token as its string
     * form, so "flgLiq": 1 arrives as "1".
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "flgObs"
    )

    override fun fromJson(reader: JsonReader): Flags {
        var observation: String? = null
        var status: String? = null
        var liquidation: String? = null
        var liquidationType: String? = null
        var dismissal: String? = null
        var denial: String? = null
        var abandonment: String? = null
        var clarification: String? = null

        reader.beginObject()
        var errorValue: String? = null
        // This records whether "error" appeared at all. An explicit "error": null still overwrites
        // text, while an absent key leaves text as Flags set it.
        var isSetError = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> observation = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> liquidation = stringAdapter.fromJson(reader)
                3 -> liquidationType = stringAdapter.fromJson(reader)
                4 -> dismissal = stringAdapter.fromJson(reader)
                5 -> denial = stringAdapter.fromJson(reader)
                6 -> abandonment = stringAdapter.fromJson(reader)
                7 -> clarification = stringAdapter.fromJson(reader)
                8 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    isSetError = true
                }
                -1 -> {
                    // selectName returns -1 for unknown keys, and both the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Flags(
            flgObs = observation,
            flgStatus = status,
            flgLiq = liquidation,
            flgLiqType = liquidationType,
            flgDesis = dismissal,
            flgDeneg = denial,
            flgAban = abandonment,
            flgAclar = clarification
        ).also { if (isSetError) it.text = errorValue }
    }

    override fun toJson(writer: JsonWriter, value: Flags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flgObs")
        stringAdapter.toJson(writer, value.flgObs)
        writer.name("flgEstado")
        stringAdapter.toJson(writer, value.flgStatus)
        writer.name("flgLiq")
        stringAdapter.toJson(writer, value.flgLiq)
        writer.name("flgTipoLiq")
        stringAdapter.toJson(writer, value.flgLiqType)
        writer.name("flgDesis")
        stringAdapter.toJson(writer, value.flgDesis)
        writer.name("flgDeneg")
        stringAdapter.toJson(writer, value.flgDeneg)
        writer.name("flgAban")
        stringAdapter.toJson(writer, value.flgAban)
        writer.name("flgAclar")
        stringAdapter.toJson(writer, value.flgAclar)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Flags)"
}
