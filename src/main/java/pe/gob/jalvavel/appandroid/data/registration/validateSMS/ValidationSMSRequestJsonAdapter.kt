/*
 * Converts ValidationSMSRequest to and from JSON with Moshi. fromJson matches keys against
 * codtemporal, guid and error by index, skips unknown ones, and builds the request only after the
 * object ends. The inherited text property is filled from error only when that key was present.
 * toJson writes codtemporal, guid and error in that order.
 */
package pe.gob.jalvavel.appandroid.data.registration.validateSMS

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationSMSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationSMSRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codtemporal", "guid", "error")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): ValidationSMSRequest {
    var code: String? = null
    var guid: String? = null
    var error: String? = null
    // Set when error was read, even as null. An explicit null therefore overwrites text, while an
    // absent key keeps the constructor's value.
    var errordefined = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "codtemporal",
            reader)
        // guid is read with the same non-null String adapter as code, so a JSON null for either
        // key throws immediately.
        1 -> guid = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
        2 -> {
          error = errorAdapter.fromJson(reader)
          errordefined = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are caught here, after the whole object has been consumed. For
    // example, an object holding only codtemporal throws a missing-property error naming guid.
    return ValidationSMSRequest(
        code = code ?: throw Util.missingProperty("code", "codtemporal", reader),
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader)
    ).apply {
      if(errordefined) {
        this.text = error
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidationSMSRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codtemporal")
    codeAdapter.toJson(writer, value_.code)
    writer.name("guid")
    codeAdapter.toJson(writer, value_.guid)
    writer.name("error")
    errorAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "ValidationSMSRequest" + ")")
}
