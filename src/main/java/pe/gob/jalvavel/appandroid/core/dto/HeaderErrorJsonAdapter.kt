/*
 * Converts between HeaderError and a JSON object with three optional keys. fromJson stores each
 * matched value as it arrives and skips unknown keys. Missing and null values both stay null, and
 * there are no required checks. The result is built with named arguments once the object closes.
 * toJson writes all three keys in the same order as options.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderErrorJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderError>() {
    /**
     * selectName returns each key's index in this list, and the when branches below are numbered
     * to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ecoreTransactionDate", "ecoreTransactionUUID", "millis")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ecoreTransactionDate")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "ecoreTransactionUUID")
    /**
     * Each field has its own typed adapter, so a number too large for Int, such as 3000000000 for
     * millis, makes the read fail instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "millis")
    override fun fromJson(reader: JsonReader): HeaderError {
        reader.beginObject()

        var ecoreTransactionDate: Long? = null
        var ecoreTransactionUUID: String? = null
        var millis: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a missing key and an explicit null both give null. If
                // a key repeats, the last value wins.
                0 -> ecoreTransactionDate = nullableLongAdapter.fromJson(reader)
                1 -> ecoreTransactionUUID = nullableStringAdapter.fromJson(reader)
                2 -> millis = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HeaderError(
            ecoreTransactionDate = ecoreTransactionDate,
            ecoreTransactionUUID = ecoreTransactionUUID,
            millis = millis
        )
    }

    /**
     * Null fields are written as null or left out, depending on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: HeaderError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ecoreTransactionDate")
        nullableLongAdapter.toJson(writer, value.ecoreTransactionDate)
        writer.name("ecoreTransactionUUID")
        nullableStringAdapter.toJson(writer, value.ecoreTransactionUUID)
        writer.name("millis")
        nullableIntAdapter.toJson(writer, value.millis)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is 21 prefix characters plus 11 for HeaderError plus the closing
        // parenthesis.
        return StringBuilder(33).run {
            append("GeneratedJsonAdapter(")
            append("HeaderError")
            append(')')
            toString()
        }
    }
}
