/*
 * Converts LoginResponse objects to and from JSON objects with 19 string-valued keys, such as
 * "apMate" and "idRgst", each mapped onto a LoginResponse property with a different name. fromJson
 * walks the object once and matches each key against a fixed option table. It stores the value in
 * a local and clears that key's bit in an integer mask. When every key has been seen it calls the
 * plain constructor; otherwise it passes the mask to the Kotlin defaults constructor, which it
 * finds by reflection once and then caches. toJson writes all 19 keys in option-table order.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * Position n in this list is branch n in fromJson's when and bit n cleared in mask, so inserting
   * a name in the middle shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apMate", "ruc", "idRgst", "cnumCel",
      "apPate", "tiDocu", "direccion", "rzSocl", "idOperTele", "nombre", "noDocu", "coNoti",
      "tiPers", "inNoti", "flEnvioSms", "nuTele", "email", "celNumber", "nameTiDocu")

  /**
   * One nullable String adapter serves every property, so JSON null is accepted for any key and
   * becomes a null argument.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "apMate")

  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"

  override fun fromJson(reader: JsonReader): LoginResponse {
    // Starts with all 32 bits set; a bit still set at the end tells the defaults constructor to
    // use that parameter's declared default.
    var mask = -1
    var apMate: String? = null
    var ruc: String? = null
    var idRgst: String? = null
    var cnumCel: String? = null
    var apPate: String? = null
    var tiDocu: String? = null
    var direccion: String? = null
    var rzSocl: String? = null
    var idOperTele: String? = null
    var nombre: String? = null
    var noDocu: String? = null
    var coNoti: String? = null
    var tiPers: String? = null
    var inNoti: String? = null
    var flEnvioSms: String? = null
    var nuTele: String? = null
    var email: String? = null
    var celNumber: String? = null
    var nameTiDocu: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table; a key
      // repeated in one object is read again, so its last value wins and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          apMate = stringAdapter.fromJson(reader)
          // 0xfffffffe clears only bit 0; each later branch clears the next bit, so if only apMate
          // and ruc are read, mask ends as 0xfffffffc.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ruc = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          idRgst = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          cnumCel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          apPate = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          tiDocu = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          direccion = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          rzSocl = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          idOperTele = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          nombre = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          noDocu = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          coNoti = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          tiPers = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          inNoti = stringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          flEnvioSms = stringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          nuTele = stringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          celNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          nameTiDocu = stringAdapter.fromJson(reader)
          // Bit 18 is the highest one used; bits 19 to 31 stay set in every case, which is why the
          // complete value is 0xfff80000 rather than 0.
          mask = mask and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their value, nested objects and arrays
          // included, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 19 fields were read; otherwise the defaults constructor fills in the missing ones
    return if (mask == 0xfff80000.toInt()) {
      LoginResponse(
        mateLastName = apMate,
        ruc = ruc,
        registrationId = idRgst,
        cellphoneNumber = cnumCel,
        paternalLastName = apPate,
        documentType = tiDocu,
        address = direccion,
        companyName = rzSocl,
        operatorId = idOperTele,
        firstName = nombre,
        documentNumber = noDocu,
        notificationCode = coNoti,
        personType = tiPers,
        notificationIndicator = inNoti,
        smsSendDate = flEnvioSms,
        phoneNumber = nuTele,
        email = email,
        cellNumber = celNumber,
        documentTypeName = nameTiDocu
      )
    } else {
      // These parameter types must match LoginResponse's defaults constructor exactly: 19 Strings,
      // the Int mask, then the marker type; otherwise getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          LoginResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Parameters whose bits are still set get their defaults instead of the null locals passed
      // for them; the trailing null fills the marker slot.
      localConstructor.newInstance(
          apMate,
          ruc,
          idRgst,
          cnumCel,
          apPate,
          tiDocu,
          direccion,
          rzSocl,
          idOperTele,
          nombre,
          noDocu,
          coNoti,
          tiPers,
          inNoti,
          flEnvioSms,
          nuTele,
          email,
          celNumber,
          nameTiDocu,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
      // A null LoginResponse is rejected here; wrapping this adapter with nullSafe() writes JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apMate")
    stringAdapter.toJson(writer, value.mateLastName)
    writer.name("ruc")
    stringAdapter.toJson(writer, value.ruc)
    writer.name("idRgst")
    stringAdapter.toJson(writer, value.registrationId)
    writer.name("cnumCel")
    stringAdapter.toJson(writer, value.cellphoneNumber)
    writer.name("apPate")
    stringAdapter.toJson(writer, value.paternalLastName)
    writer.name("tiDocu")
    stringAdapter.toJson(writer, value.documentType)
    writer.name("direccion")
    stringAdapter.toJson(writer, value.address)
    writer.name("rzSocl")
    stringAdapter.toJson(writer, value.companyName)
    writer.name("idOperTele")
    stringAdapter.toJson(writer, value.operatorId)
    writer.name("nombre")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("noDocu")
    stringAdapter.toJson(writer, value.documentNumber)
    writer.name("coNoti")
    stringAdapter.toJson(writer, value.notificationCode)
    writer.name("tiPers")
    stringAdapter.toJson(writer, value.personType)
    writer.name("inNoti")
    stringAdapter.toJson(writer, value.notificationIndicator)
    writer.name("flEnvioSms")
    stringAdapter.toJson(writer, value.smsSendDate)
    writer.name("nuTele")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("celNumber")
    stringAdapter.toJson(writer, value.cellNumber)
    writer.name("nameTiDocu")
    stringAdapter.toJson(writer, value.documentTypeName)
    writer.endObject()
  }
}
