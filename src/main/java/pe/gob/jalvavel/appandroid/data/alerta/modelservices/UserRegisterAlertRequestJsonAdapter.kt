/*
 * Reads and writes UserRegisterAlertRequest as a JSON object with the keys email, appVersion and
 * guid. fromJson fills nullable locals while scanning the keys in any order and ignores unknown
 * keys. It throws if any of the three is null or absent, and toJson emits them in that fixed
 * order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRegisterAlertRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRegisterAlertRequest>() {
  /**
   * Indexes 0, 1 and 2 in this list are the values the when below dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "appVersion", "guid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(UserRegisterAlertRequest)"

  override fun fromJson(reader: JsonReader): UserRegisterAlertRequest {
    var email: String? = null
    var appVersion: String? = null
    var guid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "appVersion", reader)
        2 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still pending on the reader, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    // Example: {"email":"a","guid":"g"} passes the loop but fails below with missingProperty for
    // appVersion.
    reader.endObject()
    return UserRegisterAlertRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserRegisterAlertRequest?) {
    // A null request is refused outright; callers writing an optional value wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("guid")
    stringAdapter.toJson(writer, value.guid)
    writer.endObject()
  }
}
