/*
 * Reads and writes BooksByOfficeDTO as a JSON object with four string keys. Reading matches each
 * key against a prebuilt name table and hands the value to a shared String adapter. Writing emits
 * the same four keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BooksByOfficeDTOJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BooksByOfficeDTO>() {

	/**
	 * The position of each name here is the index selectName returns, so it must match the
	 * branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("codLibro", "nomLibro", "areaRegId", "grupoLibroArea")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "codLibro")

	override fun fromJson(reader: JsonReader): BooksByOfficeDTO {

		reader.beginObject()

		var codLibro: String? = null
		var nomLibro: String? = null
		var areaRegId: String? = null
		var grupoLibroArea: String? = null

		while (reader.hasNext()) {

			when (reader.selectName(options)) {

				0 -> codLibro = stringAdapter.fromJson(reader)

				1 -> nomLibro = stringAdapter.fromJson(reader)

				2 -> areaRegId = stringAdapter.fromJson(reader)

				3 -> grupoLibroArea = stringAdapter.fromJson(reader)

			-1 -> {
				// Unknown keys give -1 and are skipped along with their values, so extra fields in
				// the input do not stop parsing.
				reader.skipName()
				reader.skipValue()
			}
			}
		}

		reader.endObject()

		return BooksByOfficeDTO(

			codLibro = codLibro,
			nomLibro = nomLibro,
			areaRegId = areaRegId,
			grupoLibroArea = grupoLibroArea
		)
	}

	override fun toJson(writer: JsonWriter, value_: BooksByOfficeDTO?) {

		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()

		writer.name("codLibro")

		stringAdapter.toJson(writer, value_.codLibro)

		writer.name("nomLibro")

		stringAdapter.toJson(writer, value_.nomLibro)

		writer.name("areaRegId")

		stringAdapter.toJson(writer, value_.areaRegId)

		writer.name("grupoLibroArea")

		stringAdapter.toJson(writer, value_.grupoLibroArea)

		writer.endObject()
	}

	override fun toString(): String {

		// The capacity 38 is exactly the length of the text appended.
		return buildString(38) { append("GeneratedJsonAdapter(BooksByOfficeDTO)") }
	}
}
