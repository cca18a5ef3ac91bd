/*
 * Converts RegisterRequest to and from JSON with Moshi's streaming reader and writer. The options
 * table fixes the key order that selectName indexes into, and the when-branches in fromJson use
 * those same indexes, so the two must change together. fromJson collects each key into a nullable
 * local, then builds the object and copies the inherited text only when the error key appeared.
 * toJson writes every property in the same key order, including a null guid and a null text.
 */
package pe.gob.jalvavel.appandroid.data.registration.register

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RegisterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequest>() {

  /**
   * The position in this list is the number selectName returns: email is 0, geoLat is 10 and error
   * is 15. Inserting a key in the middle shifts every later when-branch.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("email", "sexo", "tipoDoc", "nroDoc", "nombres", "priApe", "segApe",
          "fecNac", "nroCelular", "password", "geoLat", "geoLong", "appId", "guid", "appVersion",
          "error")

  /**
   * Shared by every non-null String property, so all of them reject a JSON null in the same way.
   */
  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "geoLat")

  /**
   * Used for guid and for the inherited text, the only two values where a JSON null is accepted.
   */
  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "guid")

  /**
   * The capacity of 37 is exactly the length of GeneratedJsonAdapter(RegisterRequest): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("RegisterRequest").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RegisterRequest {
    reader.beginObject()
    // Every local starts as null, so after the loop a null means the key never appeared. The
    // missingProperty checks below depend on that.
    var email: String? = null
    var gender: String? = null
    var documentType: String? = null
    var documentNumber: String? = null
    var names: String? = null
    var firstLastname: String? = null
    var secondLastname: String? = null
    var date: String? = null
    var mobilePhone: String? = null
    var password: String? = null
    var geoLat: Int? = null
    var geoLong: Int? = null
    var appId: String? = null
    var guid: String? = null
    var appVersion: String? = null
    // textSet records whether error appeared at all, because an explicit JSON null and an absent
    // key both leave text null.
    var text: String? = null
    var textSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property throws unexpectedNull at once. The error names
          // both the Kotlin property and the JSON key, for example gender and sexo.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "email", "email", reader)
        }
        1 -> {
          gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "gender", "sexo", reader)
        }
        2 -> {
          documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "documentType", "tipoDoc", reader)
        }
        3 -> {
          documentNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "documentNumber", "nroDoc", reader)
        }
        4 -> {
          names = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "names", "nombres", reader)
        }
        5 -> {
          firstLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "firstLastname", "priApe", reader)
        }
        6 -> {
          secondLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "secondLastname", "segApe", reader)
        }
        7 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "date", "fecNac", reader)
        }
        8 -> {
          mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mobilePhone", "nroCelular", reader)
        }
        9 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "password", "password", reader)
        }
        // geoLat and geoLong are read through intAdapter, so their values must be JSON numbers
        // that fit an Int.
        10 -> {
          geoLat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "geoLat", "geoLat", reader)
        }
        11 -> {
          geoLong = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "geoLong", "geoLong", reader)
        }
        12 -> {
          appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appId", "appId", reader)
        }
        13 -> {
          // guid accepts a JSON null without throwing. If the key is absent, guid also stays null
          // rather than taking the constructor default.
          guid = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "appVersion", "appVersion", reader)
        }
        15 -> {
          text = nullableStringAdapter.fromJson(reader)
          textSet = true
        }
      }
    }
    reader.endObject()
    // Although the constructor declares defaults, every key except guid and error must be present.
    // A missing key, say nroCelular, throws missingProperty instead of falling back to its
    // default.
    return RegisterRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        gender = gender ?: throw Util.missingProperty("gender", "sexo", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "tipoDoc", reader),
        documentNumber = documentNumber ?: throw Util.missingProperty("documentNumber", "nroDoc", reader),
        names = names ?: throw Util.missingProperty("names", "nombres", reader),
        firstLastname = firstLastname ?: throw Util.missingProperty("firstLastname", "priApe", reader),
        secondLastname = secondLastname ?: throw Util.missingProperty("secondLastname", "segApe", reader),
        date = date ?: throw Util.missingProperty("date", "fecNac", reader),
        mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "nroCelular", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        geoLat = geoLat ?: throw Util.missingProperty("geoLat", "geoLat", reader),
        geoLong = geoLong ?: throw Util.missingProperty("geoLong", "geoLong", reader),
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        guid = guid,
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader)
    ).apply {
      // The inherited "error" value is only assigned when it was present in the JSON
      if (textSet) {
        this.text = text
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
    // A null request can only be written through the nullSafe() wrapper, which handles null before
    // this method is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("sexo")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("tipoDoc")
    stringAdapter.toJson(writer, value_.documentType)
    writer.name("nroDoc")
    stringAdapter.toJson(writer, value_.documentNumber)
    writer.name("nombres")
    stringAdapter.toJson(writer, value_.names)
    writer.name("priApe")
    stringAdapter.toJson(writer, value_.firstLastname)
    writer.name("segApe")
    stringAdapter.toJson(writer, value_.secondLastname)
    writer.name("fecNac")
    stringAdapter.toJson(writer, value_.date)
    writer.name("nroCelular")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("geoLat")
    intAdapter.toJson(writer, value_.geoLat)
    writer.name("geoLong")
    intAdapter.toJson(writer, value_.geoLong)
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("guid")
    nullableStringAdapter.toJson(writer, value_.guid)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    // The inherited text is always written under error, even when null, so the output has one key
    // more than the data class declares.
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
