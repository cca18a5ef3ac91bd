/*
 * Reads and writes BuscarPartidaRequest as a JSON object of ten nullable strings. fromJson records
 * in a bit mask which of the ten names it saw. When all ten appear it calls the ordinary
 * constructor. Otherwise it passes the mask to the Kotlin default-argument constructor, which it
 * looks up once by reflection and caches in a volatile field. toJson emits the names in options
 * order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuscarPartidaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuscarPartidaRequest>() {
  /**
   * The position in this list gives the when case and the mask bit, for example partida is case 4
   * and bit 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ofic", "region", "area", "tipo",
      "partida", "ficha", "tomo", "foja", "partiSarp", "placa")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ofic")

  /**
   * Null until the first incomplete object is parsed, then reused; concurrent first calls may each
   * perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BuscarPartidaRequest>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BuscarPartidaRequest").append(')') }

  override fun fromJson(reader: JsonReader): BuscarPartidaRequest {
    var ofic: String? = null
    var region: String? = null
    var area: String? = null
    var tipo: String? = null
    var partida: String? = null
    var ficha: String? = null
    var tomo: String? = null
    var foja: String? = null
    var partiSarp: String? = null
    var placa: String? = null
    // -1 sets every bit, and each recognized name clears exactly one bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name was left unread by selectName, so it has to be skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here is stored as null and still counts as present.
          ofic = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          region = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          area = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          tipo = stringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          partida = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          ficha = stringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          tomo = stringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          foja = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          partiSarp = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          placa = stringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // Equals -1 with the ten low bits cleared; if foja is missing, bit 0x80 stays set, the mask is
    // 0xfffffc80 and the else branch runs.
    return if (mask == 0xfffffc00.toInt()) {
      BuscarPartidaRequest(
        ofic = ofic,
        region = region,
        area = area,
        tipo = tipo,
        partida = partida,
        ficha = ficha,
        tomo = tomo,
        foja = foja,
        partiSarp = partiSarp,
        placa = placa
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BuscarPartidaRequest>? = constructorRef
      if (localConstructor == null) {
        // The parameter list is the ten strings, an Int mask and the default-constructor marker,
        // in that order.
        localConstructor = BuscarPartidaRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bits still set in mask make the constructor use that parameter's default; null goes in the
      // marker slot.
      return localConstructor.newInstance(
        ofic,
        region,
        area,
        tipo,
        partida,
        ficha,
        tomo,
        foja,
        partiSarp,
        placa,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuscarPartidaRequest?) {
    if (value_ == null) {
      // Top-level nulls are refused; nullSafe() is the way to allow them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Field names are written in the same order as options, and null values are subject to the
    // writer's serializeNulls setting.
    writer.name("ofic")
    stringAdapter.toJson(writer, value_.ofic)
    writer.name("region")
    stringAdapter.toJson(writer, value_.region)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.name("tipo")
    stringAdapter.toJson(writer, value_.tipo)
    writer.name("partida")
    stringAdapter.toJson(writer, value_.partida)
    writer.name("ficha")
    stringAdapter.toJson(writer, value_.ficha)
    writer.name("tomo")
    stringAdapter.toJson(writer, value_.tomo)
    writer.name("foja")
    stringAdapter.toJson(writer, value_.foja)
    writer.name("partiSarp")
    stringAdapter.toJson(writer, value_.partiSarp)
    writer.name("placa")
    stringAdapter.toJson(writer, value_.placa)
    writer.endObject()
  }
}
