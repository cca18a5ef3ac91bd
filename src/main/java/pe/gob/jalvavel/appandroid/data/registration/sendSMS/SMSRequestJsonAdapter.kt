/*
 * Converts SMSRequest to and from JSON with Moshi. fromJson matches each key against options by
 * index, skips unknown keys, and builds the request only after the object is closed. The inherited
 * text property travels under the key error in both directions.
 */
package pe.gob.jalvavel.appandroid.data.registration.sendSMS

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SMSRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SMSRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numcelular", "error")

  private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "mobilePhone")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): SMSRequest {
    var mobilePhone: String? = null
    var error: String? = null
    // Records whether error appeared at all. A JSON null for it still overwrites text, while an
    // absent key leaves text as the constructor set it.
    var errordefined = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, and a missing key fails later at construction. If the
        // key repeats, the last value wins.
        0 -> mobilePhone = mobilePhoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone",
            "numcelular", reader)
        1 -> {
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
    return SMSRequest(
        mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "numcelular", reader)).apply {
      if(errordefined) {
        this.text = error
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SMSRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numcelular")
    mobilePhoneAdapter.toJson(writer, value_.mobilePhone)
    // Whether a null text is written as error: null depends on the writer's serializeNulls
    // setting.
    writer.name("error")
    errorAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "SMSRequest" + ")")
}
