/*
 * Converts UpdateUserInformationRequest to and from JSON whose keys differ from the Kotlin
 * property names, for example nroDoc for docNumber. fromJson gathers the fourteen values into
 * nullable locals while scanning keys, then checks presence and builds the object; toJson writes
 * the keys in the order listed in options. Strings go through one shared String adapter and the
 * two coordinates through an Int adapter, both fetched once from Moshi at construction.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateUserInformationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserInformationRequest>() {
  /**
   * Position in this list is the index selectName returns: tipoDoc is 0 and geoLat is 12, so each
   * when branch below must keep the same number as its key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tipoDoc", "nroDoc",
      "nombres", "priApe", "segApe", "fecNac", "sexo", "nroCelular", "rememberToken",
      "appVersion", "ipAddress", "lastConn", "geoLat", "geoLong")

  /**
   * The name argument is used only in error messages; this single adapter reads and writes all
   * twelve String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "docType")

  /**
   * Uses the primitive int type, so a JSON number that is not an exact int, such as 12.5, fails in
   * the reader rather than being rounded, while a string such as "12" is parsed.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): UpdateUserInformationRequest? {
    var docType: String? = null
    var docNumber: String? = null
    var names: String? = null
    var firstLastname: String? = null
    var secondLastname: String? = null
    var birthday: String? = null
    var gender: String? = null
    var mobilePhone: String? = null
    var token: String? = null
    var appVersion: String? = null
    var ipAddress: String? = null
    var lastConnection: String? = null
    // Boxed Int? so null can mark a key not yet seen; a real 0 coordinate stays distinguishable
    // from absence.
    var latitude: Int? = null
    var longitude: Int? = null
    reader.beginObject()
    // Keys may arrive in any order; a duplicate key replaces the value read before it.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property docType and the JSON key tipoDoc, so messages can be
        // traced either way.
        0 -> docType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("docType", "tipoDoc",
            reader)
        1 -> docNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("docNumber",
            "nroDoc", reader)
        2 -> names = stringAdapter.fromJson(reader) ?: throw unexpectedNull("names", "nombres",
            reader)
        3 -> firstLastname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstLastname",
            "priApe", reader)
        4 -> secondLastname = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("secondLastname", "segApe", reader)
        5 -> birthday = stringAdapter.fromJson(reader) ?: throw unexpectedNull("birthday", "fecNac",
            reader)
        6 -> gender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "sexo",
            reader)
        7 -> mobilePhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mobilePhone",
            "nroCelular", reader)
        8 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token",
            "rememberToken", reader)
        9 -> appVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersion",
            "appVersion", reader)
        10 -> ipAddress = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ipAddress",
            "ipAddress", reader)
        11 -> lastConnection = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("lastConnection", "lastConn", reader)
        // Example: {"geoLat":-12} selects index 12 and stores -12, while {"geoLat":null} throws
        // here.
        12 -> latitude = intAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "geoLat",
            reader)
        13 -> longitude = intAdapter.fromJson(reader) ?: throw unexpectedNull("longitude", "geoLong",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue its entire value, keeping the reader
          // positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so one missing key such as lastConn fails the
    // whole read with an error citing lastConnection and lastConn.
    return UpdateUserInformationRequest(
        docType = docType ?: throw missingProperty("docType", "tipoDoc", reader),
        docNumber = docNumber ?: throw missingProperty("docNumber", "nroDoc", reader),
        names = names ?: throw missingProperty("names", "nombres", reader),
        firstLastname = firstLastname ?: throw missingProperty("firstLastname", "priApe", reader),
        secondLastname = secondLastname ?: throw missingProperty("secondLastname", "segApe",
            reader),
        birthday = birthday ?: throw missingProperty("birthday", "fecNac", reader),
        gender = gender ?: throw missingProperty("gender", "sexo", reader),
        mobilePhone = mobilePhone ?: throw missingProperty("mobilePhone", "nroCelular", reader),
        token = token ?: throw missingProperty("token", "rememberToken", reader),
        appVersion = appVersion ?: throw missingProperty("appVersion", "appVersion", reader),
        ipAddress = ipAddress ?: throw missingProperty("ipAddress", "ipAddress", reader),
        lastConnection = lastConnection ?: throw missingProperty("lastConnection", "lastConn",
            reader),
        latitude = latitude ?: throw missingProperty("latitude", "geoLat", reader),
        longitude = longitude ?: throw missingProperty("longitude", "geoLong", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateUserInformationRequest?) {
    if (value == null) {
      // Null cannot be written directly; wrap with nullSafe() to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tipoDoc")
    stringAdapter.toJson(writer, value.docType)
    writer.name("nroDoc")
    stringAdapter.toJson(writer, value.docNumber)
    writer.name("nombres")
    stringAdapter.toJson(writer, value.names)
    writer.name("priApe")
    stringAdapter.toJson(writer, value.firstLastname)
    writer.name("segApe")
    stringAdapter.toJson(writer, value.secondLastname)
    writer.name("fecNac")
    stringAdapter.toJson(writer, value.birthday)
    writer.name("sexo")
    stringAdapter.toJson(writer, value.gender)
    writer.name("nroCelular")
    stringAdapter.toJson(writer, value.mobilePhone)
    writer.name("rememberToken")
    stringAdapter.toJson(writer, value.token)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("ipAddress")
    stringAdapter.toJson(writer, value.ipAddress)
    writer.name("lastConn")
    stringAdapter.toJson(writer, value.lastConnection)
    writer.name("geoLat")
    // Coordinates are written as JSON integers, not strings.
    intAdapter.toJson(writer, value.latitude)
    writer.name("geoLong")
    intAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateUserInformationRequest)"
}
