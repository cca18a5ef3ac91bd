/*
 * Converts between JSON objects and PartidaItemResponse for Moshi. fromJson collects the ten
 * fields in any order and tracks which of the eight optional ones appeared in the bit mask mask0.
 * If all eight were present, it calls the constructor directly. Otherwise it uses the reflected
 * default-arguments constructor, whose defaults are all null for this class. nuCont and aaCont
 * must be present and non-null, and toJson writes every field in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PartidaItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartidaItemResponse>() {
  /**
   * Each name's index selects the when branch in fromJson and is also the mask bit that the field
   * clears.
   */
  private val options: Options = Options.of("area", "nuPart", "estado", "idRgst", "sede", "fecReg",
      "region", "nuCont", "estadoAP", "aaCont")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "area")

  /**
   * idRgst is read as a boxed Int, so a JSON null gives null. A non-integer value fails inside
   * this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idRgst")

  /**
   * Shared by the required String fields nuCont and aaCont. A null result from it is turned into
   * an unexpectedNull error.
   */
  private val nuContAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nuCont")

  @Volatile
  private var constructorRef: Constructor<PartidaItemResponse>? = null

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): PartidaItemResponse {
    var area: String? = null
    var nuPart: String? = null
    var estado: String? = null
    var idRgst: Int? = null
    var sede: String? = null
    var fecReg: String? = null
    var region: String? = null
    var nuCont: String? = null
    var estadoAP: String? = null
    var aaCont: String? = null
    // All bits start set, meaning "not seen", and optional fields clear their index bit. Bits 7
    // and 9, which belong to nuCont and aaCont, are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          area = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nuPart = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          estado = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          idRgst = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sede = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          fecReg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          region = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        // An explicit JSON null throws here. A missing key is detected only after the object ends.
        7 -> nuCont = nuContAdapter.fromJson(reader) ?: throw unexpectedNull("nuCont", "nuCont",
            reader)

        8 -> {
          estadoAP = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> aaCont = nuContAdapter.fromJson(reader) ?: throw unexpectedNull("aaCont", "aaCont",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe80 has bits 0–6 and 8 cleared, meaning all eight optional fields were read. For
    // example, {"nuCont":"5","aaCont":"7"} leaves mask0 at -1 and takes the reflective path, and
    // every optional field becomes null.
    if (mask0 == 0xfffffe80.toInt()) {
      return PartidaItemResponse(
          area = area,
          nuPart = nuPart,
          estado = estado,
          idRgst = idRgst,
          sede = sede,
          fecReg = fecReg,
          region = region,
          nuCont = nuCont ?: throw missingProperty("nuCont", "nuCont", reader),
          estadoAP = estadoAP,
          aaCont = aaCont ?: throw missingProperty("aaCont", "aaCont", reader)
      )
    } else {
      // The parameter types must match the primary constructor: Int::class.javaObjectType matches
      // the nullable idRgst, and the primitive Int is the mask slot. The result is cached in
      // constructorRef after the first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: (PartidaItemResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          this.constructorRef = it
        })
      // Required values are checked before the call. mask0 marks which parameters take their null
      // default, and the final null fills the marker slot.
      return localConstructorRef.newInstance(
          area,
          nuPart,
          estado,
          idRgst,
          sede,
          fecReg,
          region,
          nuCont ?: throw missingProperty("nuCont", "nuCont", reader),
          estadoAP,
          aaCont ?: throw missingProperty("aaCont", "aaCont", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PartidaItemResponse?) {
    // Writing a null value throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    stringAdapter.toJson(writer, value.area)
    writer.name("nuPart")
    stringAdapter.toJson(writer, value.nuPart)
    writer.name("estado")
    stringAdapter.toJson(writer, value.estado)
    writer.name("idRgst")
    integerAdapter.toJson(writer, value.idRgst)
    writer.name("sede")
    stringAdapter.toJson(writer, value.sede)
    writer.name("fecReg")
    stringAdapter.toJson(writer, value.fecReg)
    writer.name("region")
    stringAdapter.toJson(writer, value.region)
    writer.name("nuCont")
    nuContAdapter.toJson(writer, value.nuCont)
    writer.name("estadoAP")
    stringAdapter.toJson(writer, value.estadoAP)
    writer.name("aaCont")
    nuContAdapter.toJson(writer, value.aaCont)
    writer.endObject()
  }

  /**
   * The capacity of 41 fits the name returned here.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PartidaItemResponse").append(')') }
}
