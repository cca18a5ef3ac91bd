/*
 * Converts TransactionRequest to and from JSON. fromJson reads the object once, sending each known
 * key by its index in options to the shared string adapter and skipping unknown ones, then builds
 * the instance; a bit mask tracks which defaulted parameters were read. An absent solicitudId or
 * usuario simply stays null. toJson writes all three keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.transaction.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("solicitudId",
      "usuario", "detalle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transKey")

  @Volatile
  private var constructorRef: Constructor<TransactionRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TransactionRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransactionRequest {
    var transKey: String? = null
    var userId: String? = null
    var detail: String? = null
    // A set bit means the parameter takes its Kotlin default; bit 2 is detail, the only defaulted
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transKey = stringAdapter.fromJson(reader)
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
        }
        2 -> {
          detail = stringAdapter.fromJson(reader)
          // Cleared even when the value read is an explicit null, so that null replaces the
          // default.
          mask0 = mask0 and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"detalle":"x"} gives 0xfffffffb and the plain constructor, while no detalle
    // leaves -1 and the default-filling constructor.
    return if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      TransactionRequest(
        transKey = transKey,
        userId = userId,
        detail = detail 
      )
    } else {
      // Looked up once and cached; it takes the mask plus a marker slot, which is passed as null.
      val localConstructor: Constructor<TransactionRequest> = this.constructorRef ?:
          TransactionRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          transKey,
          userId,
          detail,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TransactionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("solicitudId")
    stringAdapter.toJson(writer, value.transKey)
    writer.name("usuario")
    stringAdapter.toJson(writer, value.userId)
    writer.name("detalle")
    stringAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}
