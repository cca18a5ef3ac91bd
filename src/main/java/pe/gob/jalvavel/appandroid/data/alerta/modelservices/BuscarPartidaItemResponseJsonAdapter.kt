/*
 * Converts between a JSON object and BuscarPartidaItemResponse, whose ten properties are all
 * nullable strings handled by one shared string adapter. fromJson matches each name against a
 * fixed options table, keeps the value in a local and clears that property's bit in an integer
 * mask. At the end the mask picks either the plain constructor or the Kotlin default-argument
 * constructor, which is found by reflection and cached. toJson writes all ten names in a fixed
 * order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuscarPartidaItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuscarPartidaItemResponse>() {
  /**
   * The index of each name is both its case number in fromJson and its bit in the mask, so index 0
   * is bit 0x1 and index 9 is bit 0x200; reordering names without renumbering the cases sends
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("descripcion", "tipo", "codLibro",
      "numPartida", "ficha", "regPubId", "tomo", "oficRegId", "placa", "partiSarp")

  /**
   * A single adapter serves every property because each one is a String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "descripcion")

  @Volatile
  private var constructorRef: Constructor<BuscarPartidaItemResponse>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BuscarPartidaItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): BuscarPartidaItemResponse {
    var descripcion: String? = null
    var tipo: String? = null
    var codLibro: String? = null
    var numPartida: String? = null
    var ficha: String? = null
    var regPubId: String? = null
    var tomo: String? = null
    var oficRegId: String? = null
    var placa: String? = null
    var partiSarp: String? = null
    // Starts with all bits set; each name found clears its own bit, so a set bit among the low ten
    // marks a property absent from the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming the name, so the unknown name and its value
          // are both skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property ends up null instead of
          // taking its default.
          descripcion = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          tipo = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          codLibro = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          numPartida = stringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          ficha = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          regPubId = stringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          tomo = stringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          oficRegId = stringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          placa = stringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          partiSarp = stringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, which is reached only when all ten names
    // appeared; JSON holding just descripcion and tipo leaves 0xfffffffc and takes the reflective
    // path.
    return if (mask == 0xfffffc00.toInt()) {
      BuscarPartidaItemResponse(
        descripcion = descripcion,
        tipo = tipo,
        codLibro = codLibro,
        numPartida = numPartida,
        ficha = ficha,
        regPubId = regPubId,
        tomo = tomo,
        oficRegId = oficRegId,
        placa = placa,
        partiSarp = partiSarp
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<BuscarPartidaItemResponse>? = constructorRef
      if (localConstructor == null) {
        // The Kotlin constructor for default arguments takes the ten values, then the mask, then
        // the marker type.
        localConstructor = BuscarPartidaItemResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Parameters whose bit is still set get their declared defaults; the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
        descripcion,
        tipo,
        codLibro,
        numPartida,
        ficha,
        regPubId,
        tomo,
        oficRegId,
        placa,
        partiSarp,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuscarPartidaItemResponse?) {
    if (value_ == null) {
      // Callers that must write a null value wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property goes to the string adapter, and the writer's serializeNulls setting decides
    // whether its name is written.
    writer.name("descripcion")
    stringAdapter.toJson(writer, value_.descripcion)
    writer.name("tipo")
    stringAdapter.toJson(writer, value_.tipo)
    writer.name("codLibro")
    stringAdapter.toJson(writer, value_.codLibro)
    writer.name("numPartida")
    stringAdapter.toJson(writer, value_.numPartida)
    writer.name("ficha")
    stringAdapter.toJson(writer, value_.ficha)
    writer.name("regPubId")
    stringAdapter.toJson(writer, value_.regPubId)
    writer.name("tomo")
    stringAdapter.toJson(writer, value_.tomo)
    writer.name("oficRegId")
    stringAdapter.toJson(writer, value_.oficRegId)
    writer.name("placa")
    stringAdapter.toJson(writer, value_.placa)
    writer.name("partiSarp")
    stringAdapter.toJson(writer, value_.partiSarp)
    writer.endObject()
  }
}
