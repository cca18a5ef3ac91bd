/*
 * Reads and writes SearchRequest as JSON with Moshi. fromJson collects each known key into a local
 * variable and rejects JSON null for non-null fields. It also records in mask0 which defaulted
 * parameters were seen. If all six defaulted fields arrived, it calls the constructor directly.
 * Otherwise it calls, through reflection, the Kotlin constructor that takes a default mask, so
 * absent fields get their declared defaults. toJson writes the thirteen keys in declaration order.
 */
package pe.gob.jalvavel.appandroid.data.search.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest
import java.lang.reflect.Constructor

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codZonas", "apPaterno",
      "apMaterno", "nombre", "tipoTitular", "areaRegistral", "visanetResponse", "razonSocial",
      "userId", "derecho", "sociedad", "deviceId", "userCrea")

  private val zonesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "zones")

  /**
   * Shared by every non-null String field, although it was looked up under the name firstLastname.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "firstLastname")

  private val niubizRequestAdapter: JsonAdapter<NiubizRequest?> = moshi.adapter(NiubizRequest::class.java,
      emptySet(), "visanet")

  /**
   * Shared by derecho and sociedad, the two String fields that accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "derecho")

  /**
   * Cached reflective constructor, filled on the first use of the defaults path. It is volatile so
   * that a value stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<SearchRequest>? = null

  override fun fromJson(reader: JsonReader): SearchRequest {
    var zones: List<String>? = null
    var firstLastname: String? = null
    var secondLastname: String? = null
    var names: String? = null
    var tipoTitular: String? = null
    var areaRegistral: String? = null
    var visanet: NiubizRequest? = null
    var ruc: String? = null
    var userApp: String? = null
    var derecho: String? = null
    var sociedad: String? = null
    var deviceId: String? = null
    var userCrea: String? = null
    // All bits start set, and reading a defaulted field clears the bit at that parameter's
    // position. For example, ruc is parameter 7, so 0xFFFFFF7F clears bit 7, and userCrea is
    // parameter 12, so 0xFFFFEFFF clears bit 12.
    var mask0 = 0xFFFFFFFF.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> zones = zonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zones", "codZonas",
            reader)
        1 -> firstLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLastname",
            "apPaterno", reader)
        2 -> secondLastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondLastname",
            "apMaterno", reader)
        3 -> names = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "nombre",
            reader)
        4 -> tipoTitular = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipoTitular",
            "tipoTitular", reader)
        5 -> areaRegistral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaRegistral",
            "areaRegistral", reader)
        // visanet has no default and is nullable, so it needs no mask bit. Absent and null both
        // leave it null.
        6 -> visanet = niubizRequestAdapter.fromJson(reader)
        7 -> {
          ruc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruc", "razonSocial",
              reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          userApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userApp", "userId",
              reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          // A JSON null still clears the bit here, so an explicit null replaces the default empty
          // string instead of falling back to it.
          derecho = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          sociedad = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId",
              reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          userCrea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCrea", "userCrea",
              reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFE07F is the starting mask with bits 7 through 12 cleared, meaning all six defaulted
    // fields were read. Only then do the casts on ruc, userApp, deviceId and userCrea hold, since
    // each of their bits is cleared only after a non-null read.
    return if (mask0 == 0xFFFFE07F.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchRequest(
          zones = zones ?: throw Util.missingProperty("zones", "codZonas", reader),
          firstLastname = firstLastname ?: throw Util.missingProperty("firstLastname", "apPaterno",
          reader),
          secondLastname = secondLastname ?: throw Util.missingProperty("secondLastname", "apMaterno",
          reader),
          names = names ?: throw Util.missingProperty("names", "nombre", reader),
          tipoTitular = tipoTitular ?: throw Util.missingProperty("tipoTitular", "tipoTitular", reader),
          areaRegistral = areaRegistral ?: throw Util.missingProperty("areaRegistral", "areaRegistral",
          reader), visanet = visanet, ruc = ruc as String, userApp = userApp as String,
          derecho = derecho, sociedad = sociedad, deviceId = deviceId as String,
          userCrea = userCrea as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SearchRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          NiubizRequest::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when any defaulted field was missing. The constructor takes the thirteen values,
      // then mask0 and a marker, and it uses the declared default for each parameter whose bit is
      // still set. For example, JSON holding only the six required keys leaves mask0 at
      // 0xFFFFFFFF, so deviceId becomes Android. Required fields are still checked here.
      localConstructor.newInstance(
          zones ?: throw Util.missingProperty("zones", "codZonas", reader),
          firstLastname ?: throw Util.missingProperty("firstLastname", "apPaterno", reader),
          secondLastname ?: throw Util.missingProperty("secondLastname", "apMaterno", reader),
          names ?: throw Util.missingProperty("names", "nombre", reader),
          tipoTitular ?: throw Util.missingProperty("tipoTitular", "tipoTitular", reader),
          areaRegistral ?: throw Util.missingProperty("areaRegistral", "areaRegistral", reader),
          visanet,
          ruc,
          userApp,
          derecho,
          sociedad,
          deviceId,
          userCrea,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Throws on a null value rather than writing JSON null. Callers that need nulls must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codZonas")
    zonesAdapter.toJson(writer, value_.zones)
    writer.name("apPaterno")
    stringAdapter.toJson(writer, value_.firstLastname)
    writer.name("apMaterno")
    stringAdapter.toJson(writer, value_.secondLastname)
    writer.name("nombre")
    stringAdapter.toJson(writer, value_.names)
    writer.name("tipoTitular")
    stringAdapter.toJson(writer, value_.tipoTitular)
    writer.name("areaRegistral")
    stringAdapter.toJson(writer, value_.areaRegistral)
    writer.name("visanetResponse")
    // visanet and the two nullable strings may be null, and whether their keys then appear depends
    // on the writer's serializeNulls setting.
    niubizRequestAdapter.toJson(writer, value_.visanet)
    writer.name("razonSocial")
    stringAdapter.toJson(writer, value_.ruc)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userApp)
    writer.name("derecho")
    nullableStringAdapter.toJson(writer, value_.derecho)
    writer.name("sociedad")
    nullableStringAdapter.toJson(writer, value_.sociedad)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("userCrea")
    stringAdapter.toJson(writer, value_.userCrea)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(" + "SearchRequest" + ")")
}
