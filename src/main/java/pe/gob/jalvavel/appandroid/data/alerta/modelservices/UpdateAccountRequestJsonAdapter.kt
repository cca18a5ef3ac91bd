/*
 * Converts UpdateAccountRequest to and from a JSON object of ten string keys. fromJson walks the
 * object's keys in any order and stores each value in a nullable local. It builds the request only
 * after endObject, so an absent key fails there with missingProperty, while a key given as null
 * fails earlier with unexpectedNull. toJson writes the same ten keys in one fixed order. Both
 * directions share the options table and a single String adapter taken from the Moshi instance at
 * construction.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAccountRequest>() {
  /**
   * Positions in this list are the indexes that selectName returns and the when below matches on;
   * reordering the names here without renumbering the branches would store values in the wrong
   * locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idRgst", "apPate", "apMate",
      "nombre", "tiDocu", "noDocu", "direccion", "cnumCel", "idOperTele", "flEnvioSms")

  /**
   * One String adapter serves all ten properties, since none carries a qualifier annotation (the
   * empty set).
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idRgst")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateAccountRequest)"

  override fun fromJson(reader: JsonReader): UpdateAccountRequest {
    var registrationId: String? = null
    var paternalLastName: String? = null
    var maternalLastName: String? = null
    var firstName: String? = null
    var documentType: String? = null
    var documentNumber: String? = null
    var address: String? = null
    var cellphoneNumber: String? = null
    var operatorId: String? = null
    var smsOptIn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a key repeated in the input is read again so the last
      // value wins, e.g. nombre "A" then nombre "B" gives "B".
      when (reader.selectName(options)) {
        0 -> registrationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idRgst", "idRgst", reader)
        1 -> paternalLastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apPate", "apPate", reader)
        2 -> maternalLastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("apMate", "apMate", reader)
        3 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nombre", "nombre", reader)
        4 -> documentType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tiDocu", "tiDocu", reader)
        5 -> documentNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("noDocu", "noDocu", reader)
        6 -> address = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("direccion", "direccion", reader)
        7 -> cellphoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cnumCel", "cnumCel", reader)
        8 -> operatorId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idOperTele", "idOperTele", reader)
        9 -> smsOptIn = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flEnvioSms", "flEnvioSms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value,
          // nested or not, must be skipped to keep the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Absence is checked here rather than in the loop, because only once the whole object has been
    // read is it known that a key never appeared.
    reader.endObject()
    return UpdateAccountRequest(
        idRgst = registrationId ?: throw Util.missingProperty("idRgst", "idRgst",
            reader),
        apPate = paternalLastName ?: throw Util.missingProperty("apPate",
            "apPate", reader),
        apMate = maternalLastName ?: throw Util.missingProperty("apMate",
            "apMate", reader),
        nombre = firstName ?: throw Util.missingProperty("nombre", "nombre", reader),
        tiDocu = documentType ?: throw Util.missingProperty("tiDocu", "tiDocu", reader),
        noDocu = documentNumber ?: throw Util.missingProperty("noDocu", "noDocu",
            reader),
        direccion = address ?: throw Util.missingProperty("direccion", "direccion", reader),
        cnumCel = cellphoneNumber ?: throw Util.missingProperty("cnumCel", "cnumCel",
            reader),
        idOperTele = operatorId ?: throw Util.missingProperty("idOperTele", "idOperTele", reader),
        flEnvioSms = smsOptIn ?: throw Util.missingProperty("flEnvioSms", "flEnvioSms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountRequest?) {
    // All properties are non-null, so only the whole value needs a null check; a nullable field of
    // this type needs the adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idRgst")
    stringAdapter.toJson(writer, value.idRgst)
    writer.name("apPate")
    stringAdapter.toJson(writer, value.apPate)
    writer.name("apMate")
    stringAdapter.toJson(writer, value.apMate)
    writer.name("nombre")
    stringAdapter.toJson(writer, value.nombre)
    writer.name("tiDocu")
    stringAdapter.toJson(writer, value.tiDocu)
    writer.name("noDocu")
    stringAdapter.toJson(writer, value.noDocu)
    writer.name("direccion")
    stringAdapter.toJson(writer, value.direccion)
    writer.name("cnumCel")
    stringAdapter.toJson(writer, value.cnumCel)
    writer.name("idOperTele")
    stringAdapter.toJson(writer, value.idOperTele)
    writer.name("flEnvioSms")
    stringAdapter.toJson(writer, value.flEnvioSms)
    writer.endObject()
  }
}
