/*
 * Reads and writes CertificateOwnershipAsyncDTO, including a nested list handled by a list adapter
 * for CertificateOwnershipDTO. The error key is not a constructor parameter, so it is collected
 * separately and written into the inherited text property after the object is built.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CertificateOwnershipAsyncDTOJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CertificateOwnershipAsyncDTO>() {

	private val options: JsonReader.Options = JsonReader.Options.of("guid", "status", "response", "error")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")

	/**
	 * Types.newParameterizedType builds the List<CertificateOwnershipDTO> type, so Moshi can
	 * supply an adapter that knows the element class.
	 */
	private val listAdapter: JsonAdapter<List<CertificateOwnershipDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, CertificateOwnershipDTO::class.java), emptySet(), "response")

	override fun fromJson(reader: JsonReader): CertificateOwnershipAsyncDTO {

		reader.beginObject()

		var guid: String? = null
		var status: String? = null
		var response: List<CertificateOwnershipDTO>? = null
		var text: String? = null

		// textSet records whether the error key appeared at all, so a JSON object without it
		// leaves text as the base class set it.
		var textSet = false

		while (reader.hasNext()) {

			when (reader.selectName(options)) {

				0 -> guid = stringAdapter.fromJson(reader)

				1 -> status = stringAdapter.fromJson(reader)

				2 -> response = listAdapter.fromJson(reader)

				3 -> {

					text = stringAdapter.fromJson(reader)

					textSet = true
				}

			-1 -> {
				reader.skipName()
				reader.skipValue()
			}
			}
		}

		reader.endObject()

		return CertificateOwnershipAsyncDTO(
			guid = guid,
			status = status,
			response = response
		).apply {

			if (textSet) this.text = text
		}
	}

	override fun toJson(writer: JsonWriter, value_: CertificateOwnershipAsyncDTO?) {

		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()

		writer.name("guid")

		stringAdapter.toJson(writer, value_.guid)

		writer.name("status")

		stringAdapter.toJson(writer, value_.status)

		writer.name("response")

		listAdapter.toJson(writer, value_.response)

		// Writing text under error keeps the output readable by fromJson above.
		writer.name("error")

		stringAdapter.toJson(writer, value_.text)

		writer.endObject()
	}

	override fun toString(): String {

		// The capacity 50 is exactly the length of the appended text.
		return buildString(50) { append("GeneratedJsonAdapter(CertificateOwnershipAsyncDTO)") }
	}
}
