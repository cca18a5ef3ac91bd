/*
 * Converts DeleteMandatoRequest to and from a JSON object with two nullable strings. fromJson
 * clears bit 0x1 for nuCont and bit 0x2 for aaCont. When both names appear it calls the
 * constructor directly; otherwise it calls a cached Kotlin default-argument constructor so that
 * absent fields keep their defaults.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteMandatoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteMandatoRequest>() {
  /**
   * nuCont is index 0 and bit 0x1, and aaCont is index 1 and bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nuCont", "aaCont")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nuCont")

  @Volatile
  private var constructorRef: Constructor<DeleteMandatoRequest>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeleteMandatoRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteMandatoRequest {
    var nuCont: String? = null
    var aaCont: String? = null
    // Every bit starts set, so an untouched bit means that name was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit and stores null.
          nuCont = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          aaCont = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both names were seen; JSON with only
    // nuCont leaves 0xfffffffe and goes to the else branch.
    return if (mask == 0xfffffffc.toInt()) {
      DeleteMandatoRequest(
        nuCont = nuCont,
        aaCont = aaCont
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<DeleteMandatoRequest>? = constructorRef
      if (localConstructor == null) {
        // Looks up the constructor taking two strings, the mask and the marker, then caches it in
        // constructorRef.
        localConstructor = DeleteMandatoRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // aaCont's bit is still set in that example, so it gets its declared default.
      return localConstructor.newInstance(
        nuCont,
        aaCont,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteMandatoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nuCont")
    // Each null value is passed on, and the writer's serializeNulls setting decides whether it is
    // written.
    stringAdapter.toJson(writer, value_.nuCont)
    writer.name("aaCont")
    stringAdapter.toJson(writer, value_.aaCont)
    writer.endObject()
  }
}
