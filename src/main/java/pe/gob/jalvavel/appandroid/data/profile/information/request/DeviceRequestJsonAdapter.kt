/*
 * Converts DeviceRequest to and from a flat JSON object with ten string keys. fromJson reads each
 * pair into a local nullable slot, matching names through the options table, then builds the
 * object once the closing brace is read; toJson writes the same keys in declaration order. Both
 * directions share the one String adapter taken from the Moshi instance at construction, so the
 * adapter keeps no per-call state between reads or writes.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceRequest>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 9 must stay
   * aligned: swapping status and deviceId here without their branches would store the status text
   * into deviceId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "deviceToken",
      "deviceType", "status", "deviceId", "appVersion", "ipAddress", "deviceLogged",
      "receiveNotifications", "deviceOs")

  /**
   * The third argument only names the property in error messages; this same adapter then serves
   * all ten fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): DeviceRequest? {
    var appId: String? = null
    var deviceToken: String? = null
    var deviceType: String? = null
    var status: String? = null
    var deviceId: String? = null
    var appVersion: String? = null
    var ipAddress: String? = null
    var deviceLogged: String? = null
    var receiveNotifications: String? = null
    var deviceOs: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once instead of counting as absent, so {"appId":null} fails here,
        // not at construction.
        0 -> appId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appId", "appId",
            reader)
        1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceToken",
            "deviceToken", reader)
        2 -> deviceType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceType",
            "deviceType", reader)
        3 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
            "deviceId", reader)
        5 -> appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersion",
            "appVersion", reader)
        6 -> ipAddress = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ipAddress",
            "ipAddress", reader)
        7 -> deviceLogged = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceLogged",
            "deviceLogged", reader)
        8 -> receiveNotifications = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("receiveNotifications", "receiveNotifications", reader)
        9 -> deviceOs = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceOs",
            "deviceOs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the key and skipValue discards its whole
          // value, nested objects included, so the loop lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object was read, and the error names
    // the first absent field in declaration order.
    return DeviceRequest(
        appId = appId ?: throw missingProperty("appId", "appId", reader),
        deviceToken = deviceToken ?: throw missingProperty("deviceToken", "deviceToken", reader),
        deviceType = deviceType ?: throw missingProperty("deviceType", "deviceType", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
        appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion", reader),
        ipAddress = ipAddress ?: throw missingProperty("ipAddress", "ipAddress", reader),
        deviceLogged = deviceLogged ?: throw missingProperty("deviceLogged", "deviceLogged",
            reader),
        receiveNotifications = receiveNotifications ?: throw
            missingProperty("receiveNotifications", "receiveNotifications", reader),
        deviceOs = deviceOs ?: throw missingProperty("deviceOs", "deviceOs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceRequest?) {
    if (value == null) {
      // Rejecting null keeps output non-null; callers wanting JSON null must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value.appId)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value.deviceType)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("ipAddress")
    stringAdapter.toJson(writer, value.ipAddress)
    writer.name("deviceLogged")
    stringAdapter.toJson(writer, value.deviceLogged)
    writer.name("receiveNotifications")
    stringAdapter.toJson(writer, value.receiveNotifications)
    writer.name("deviceOs")
    stringAdapter.toJson(writer, value.deviceOs)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeviceRequest)"
}
