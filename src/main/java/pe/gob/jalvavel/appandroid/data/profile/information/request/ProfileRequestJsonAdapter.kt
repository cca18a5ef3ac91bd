/*
 * Reads and writes ProfileRequest as an object with a single deviceLoginRequest key, delegating
 * the nested object to the DeviceRequest adapter obtained from Moshi, so that adapter's rules on
 * null and missing fields apply inside.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProfileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceLoginRequest")

  private val deviceRequestAdapter: JsonAdapter<DeviceRequest> =
      moshi.adapter(DeviceRequest::class.java, emptySet(), "deviceRequest")

  override fun fromJson(reader: JsonReader): ProfileRequest? {
    var deviceRequest: DeviceRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages cite both the property name deviceRequest and the JSON key
        // deviceLoginRequest, since the two differ.
        0 -> deviceRequest = deviceRequestAdapter.fromJson(reader) ?: throw
            unexpectedNull("deviceRequest", "deviceLoginRequest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with deviceRequest still null and throws.
    return ProfileRequest(
        deviceRequest = deviceRequest ?: throw missingProperty("deviceRequest",
            "deviceLoginRequest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceLoginRequest")
    // Writes the nested object inline, giving {"deviceLoginRequest":{...ten device keys...}}.
    deviceRequestAdapter.toJson(writer, value.deviceRequest)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileRequest)"
}
