/*
 * Translates TransactionDTO to and from a JSON object of ten data keys plus "error". Three
 * adapters taken from Moshi at construction split the work: integers for "transId", "servicioId",
 * "cuentaId" and "key", a double for "costo", and strings for the rest. fromJson fills locals in
 * whatever order the keys arrive and skips unknown ones. It then constructs the DTO and sets text
 * from "error" only when that key is present, and toJson writes all eleven keys in the fixed table
 * order.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tipo",
        "transId",
        "fecHor",
        "servicioId",
        "cuentaId",
        "strBusq",
        "costo",
        "key",
        "aaPubl",
        "nuPubl",
        "error"
    )


    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which maps JSON null to null,
     * whereas the primitive Int::class.java adapter would throw on null. Reading uses nextInt, so
     * "transId": "42" gives 42, but 4.5 or a value outside Int range throws JsonDataException.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "id"
    )

    /**
     * This adapter is also boxed, so "costo": null yields null, and nextDouble accepts integer
     * tokens, so 25 becomes 25.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "ammount"
    )

    override fun fromJson(reader: JsonReader): TransactionDTO {
        var type: String? = null
        var id: Int? = null
        var date: String? = null
        var serviceId: Int? = null
        var accountId: Int? = null
        var serviceLabel: String? = null
        var ammount: Double? = null
        var key: Int? = null
        var aaPubl: String? = null
        var nuPubl: String? = null

        reader.beginObject()

        var errorValue: String? = null
        var isSetError = false
        // Missing keys leave their locals null, and a key sent twice keeps its last value because
        // each branch simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> id = integerAdapter.fromJson(reader)
                2 -> date = stringAdapter.fromJson(reader)
                3 -> serviceId = integerAdapter.fromJson(reader)
                4 -> accountId = integerAdapter.fromJson(reader)
                5 -> serviceLabel = stringAdapter.fromJson(reader)
                6 -> ammount = doubleAdapter.fromJson(reader)
                7 -> key = integerAdapter.fromJson(reader)
                8 -> aaPubl = stringAdapter.fromJson(reader)
                9 -> nuPubl = stringAdapter.fromJson(reader)
                10 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    isSetError = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TransactionDTO(
            type = type,
            id = id,
            date = date,
            serviceId = serviceId,
            accountId = accountId,
            serviceLabel = serviceLabel,
            ammount = ammount,
            key = key,
            aaPubl = aaPubl,
            nuPubl = nuPubl
        ).also { if (isSetError) it.text = errorValue }
    }

    /**
     * Keys are written in the fixed order below regardless of the order they were read in. A null
     * property goes out as JSON null, which the writer omits unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: TransactionDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tipo")
        stringAdapter.toJson(writer, value.type)
        writer.name("transId")
        integerAdapter.toJson(writer, value.id)
        writer.name("fecHor")
        stringAdapter.toJson(writer, value.date)
        writer.name("servicioId")
        integerAdapter.toJson(writer, value.serviceId)
        writer.name("cuentaId")
        integerAdapter.toJson(writer, value.accountId)
        writer.name("strBusq")
        stringAdapter.toJson(writer, value.serviceLabel)
        writer.name("costo")
        doubleAdapter.toJson(writer, value.ammount)
        writer.name("key")
        integerAdapter.toJson(writer, value.key)
        writer.name("aaPubl")
        stringAdapter.toJson(writer, value.aaPubl)
        writer.name("nuPubl")
        stringAdapter.toJson(writer, value.nuPubl)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionDTO)"
}
