/*
 * Converts between JSON objects and MandatoItemResponse for Moshi. fromJson reads keys in any
 * order into local variables and uses the bit mask mask0 to record which optional fields appeared.
 * When the object closes, it calls the constructor directly if every optional field was present.
 * Otherwise it calls Kotlin's default-arguments constructor through reflection, so absent fields
 * take the class's own defaults. nuCont and aaCont are required, and a JSON null or a missing key
 * for either one throws; toJson writes all 21 fields in a fixed order.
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

public class MandatoItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MandatoItemResponse>() {
  /**
   * selectName returns the position of a key in this list. That position is both the when branch
   * taken in fromJson and the mask bit the field clears, so reordering these names changes the bit
   * assignments.
   */
  private val options: Options = Options.of("idUsuaModi", "nuDocu", "feBajaCont", "idRgst",
      "tsUsuaCrea", "tsUsuaModi", "tiDocuIden", "inElim", "aaCont", "deObs", "feAltaCont",
      "apMatePersNatu", "coNoti", "feElim", "feNoti", "idUsuaCrea", "noPersNatu", "inNoti",
      "nuCont", "apPatePersNatu", "inEstd")

  /**
   * Used for every optional String field. It yields null for a JSON null, and that null is stored
   * as it is.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idUsuaModi")

  /**
   * Used for the two required fields, aaCont and nuCont. Its result can still be null for a JSON
   * null, which is why each use is followed by an unexpectedNull throw.
   */
  private val aaContAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aaCont")

  /**
   * Holds the default-arguments constructor after its first reflective lookup. The field is
   * volatile so that a value written by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MandatoItemResponse>? = null

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): MandatoItemResponse {
    var idUsuaModi: String? = null
    var nuDocu: String? = null
    var feBajaCont: String? = null
    var idRgst: String? = null
    var tsUsuaCrea: String? = null
    var tsUsuaModi: String? = null
    var tiDocuIden: String? = null
    var inElim: String? = null
    var aaCont: String? = null
    var deObs: String? = null
    var feAltaCont: String? = null
    var apMatePersNatu: String? = null
    var coNoti: String? = null
    var feElim: String? = null
    var feNoti: String? = null
    var idUsuaCrea: String? = null
    var noPersNatu: String? = null
    var inNoti: String? = null
    var nuCont: String? = null
    var apPatePersNatu: String? = null
    var inEstd: String? = null
    // Starts with all 32 bits set, and a set bit means "not seen". Each optional field that is
    // read clears the bit equal to its option index: idUsuaModi clears bit 0 and inEstd clears bit
    // 20. A field given as JSON null still clears its bit, so it ends up null rather than
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key matched no option. In that case the name has not been
      // consumed yet, so it is skipped before its value.
      when (reader.selectName(options)) {
        0 -> {
          idUsuaModi = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nuDocu = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          feBajaCont = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          idRgst = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tsUsuaCrea = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tsUsuaModi = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tiDocuIden = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          inElim = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // aaCont never clears a mask bit, because it has no default. An explicit JSON null throws
        // here, while an absent key is caught after the loop.
        8 -> aaCont = aaContAdapter.fromJson(reader) ?: throw unexpectedNull("aaCont", "aaCont",
            reader)

        9 -> {
          deObs = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          feAltaCont = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          apMatePersNatu = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          coNoti = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          feElim = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          feNoti = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          idUsuaCrea = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          noPersNatu = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          inNoti = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        // nuCont, like aaCont, leaves bit 18 set and rejects an explicit JSON null.
        18 -> nuCont = aaContAdapter.fromJson(reader) ?: throw unexpectedNull("nuCont", "nuCont",
            reader)

        19 -> {
          apPatePersNatu = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          inEstd = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe40100 has bits 0–7, 9–17, 19 and 20 cleared, meaning all 19 optional fields were seen.
    // Bits 8 and 18 stay set because the required fields never touch them. For example, a body
    // holding only aaCont and nuCont leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xffe40100.toInt()) {
      return MandatoItemResponse(
          idUsuaModi = idUsuaModi,
          nuDocu = nuDocu,
          feBajaCont = feBajaCont,
          idRgst = idRgst,
          tsUsuaCrea = tsUsuaCrea,
          tsUsuaModi = tsUsuaModi,
          tiDocuIden = tiDocuIden,
          inElim = inElim,
          aaCont = aaCont ?: throw missingProperty("aaCont", "aaCont", reader),
          deObs = deObs,
          feAltaCont = feAltaCont,
          apMatePersNatu = apMatePersNatu,
          coNoti = coNoti,
          feElim = feElim,
          feNoti = feNoti,
          idUsuaCrea = idUsuaCrea,
          noPersNatu = noPersNatu,
          inNoti = inNoti,
          nuCont = nuCont ?: throw missingProperty("nuCont", "nuCont", reader),
          apPatePersNatu = apPatePersNatu,
          inEstd = inEstd
      )
    } else {
      // At least one optional field was absent. The default-arguments constructor takes the 21
      // values plus the mask and a marker slot, and it uses the class default for each parameter
      // whose mask bit is set. The parameter types listed here must match the primary constructor
      // exactly.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: (MandatoItemResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
          // The lookup happens once, and later calls reuse the cached constructor.
          this.constructorRef = it
        })
      // aaCont and nuCont are checked while the argument list is built, so a missing one throws
      // before the constructor runs. mask0 tells the constructor which values to replace with
      // defaults, and the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          idUsuaModi,
          nuDocu,
          feBajaCont,
          idRgst,
          tsUsuaCrea,
          tsUsuaModi,
          tiDocuIden,
          inElim,
          aaCont ?: throw missingProperty("aaCont", "aaCont", reader),
          deObs,
          feAltaCont,
          apMatePersNatu,
          coNoti,
          feElim,
          feNoti,
          idUsuaCrea,
          noPersNatu,
          inNoti,
          nuCont ?: throw missingProperty("nuCont", "nuCont", reader),
          apPatePersNatu,
          inEstd,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MandatoItemResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including null optional ones, always in the same order as the
    // options list.
    writer.beginObject()
    writer.name("idUsuaModi")
    stringAdapter.toJson(writer, value.idUsuaModi)
    writer.name("nuDocu")
    stringAdapter.toJson(writer, value.nuDocu)
    writer.name("feBajaCont")
    stringAdapter.toJson(writer, value.feBajaCont)
    writer.name("idRgst")
    stringAdapter.toJson(writer, value.idRgst)
    writer.name("tsUsuaCrea")
    stringAdapter.toJson(writer, value.tsUsuaCrea)
    writer.name("tsUsuaModi")
    stringAdapter.toJson(writer, value.tsUsuaModi)
    writer.name("tiDocuIden")
    stringAdapter.toJson(writer, value.tiDocuIden)
    writer.name("inElim")
    stringAdapter.toJson(writer, value.inElim)
    writer.name("aaCont")
    aaContAdapter.toJson(writer, value.aaCont)
    writer.name("deObs")
    stringAdapter.toJson(writer, value.deObs)
    writer.name("feAltaCont")
    stringAdapter.toJson(writer, value.feAltaCont)
    writer.name("apMatePersNatu")
    stringAdapter.toJson(writer, value.apMatePersNatu)
    writer.name("coNoti")
    stringAdapter.toJson(writer, value.coNoti)
    writer.name("feElim")
    stringAdapter.toJson(writer, value.feElim)
    writer.name("feNoti")
    stringAdapter.toJson(writer, value.feNoti)
    writer.name("idUsuaCrea")
    stringAdapter.toJson(writer, value.idUsuaCrea)
    writer.name("noPersNatu")
    stringAdapter.toJson(writer, value.noPersNatu)
    writer.name("inNoti")
    stringAdapter.toJson(writer, value.inNoti)
    writer.name("nuCont")
    aaContAdapter.toJson(writer, value.nuCont)
    writer.name("apPatePersNatu")
    stringAdapter.toJson(writer, value.apPatePersNatu)
    writer.name("inEstd")
    stringAdapter.toJson(writer, value.inEstd)
    writer.endObject()
  }

  /**
   * The initial capacity of 41 fits the finished adapter name.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MandatoItemResponse").append(')') }
}
