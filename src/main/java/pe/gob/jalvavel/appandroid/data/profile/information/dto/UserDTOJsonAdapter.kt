/*
 * Converts UserDTO to and from JSON with a single string adapter shared by all fourteen keys.
 * fromJson reads the object into local slots and builds the DTO from the thirteen constructor
 * fields. It then sets text from the "error" key, but only if that key appeared. toJson writes all
 * fourteen keys in the options order, with "error" last.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserDTO>() {
  /**
   * Positions 0 to 13 match the when branches in fromJson. "error" at 13 is the only key not tied
   * to a constructor parameter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idUser", "email", "sexo",
      "tipoDoc", "nroDoc", "nombres", "priApe", "segApe", "fecNac", "nroCelular", "userPhoto",
      "userKeyId", "createdAt", "error")

  /**
   * Although it is labelled "idUser", this adapter decodes and encodes every field, since all of
   * them are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "idUser")

  override fun fromJson(reader: JsonReader): UserDTO {
    var idUser: String? = null
    var email: String? = null
    var gender: String? = null
    var docType: String? = null
    var docNumber: String? = null
    var names: String? = null
    var firstLastname: String? = null
    var secondLastname: String? = null
    var birthday: String? = null
    var mobilePhone: String? = null
    var photo: String? = null
    var userKeyId: String? = null
    var createdAt: String? = null
    var text: String? = null
    // Presence is tracked separately from the value, because a null text cannot tell an absent
    // "error" key from one holding JSON null.
    var textSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are read again and the last value wins. Unknown keys have both name and
      // value skipped, so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> idUser = stringAdapter.fromJson(reader)
        1 -> email = stringAdapter.fromJson(reader)
        2 -> gender = stringAdapter.fromJson(reader)
        3 -> docType = stringAdapter.fromJson(reader)
        4 -> docNumber = stringAdapter.fromJson(reader)
        5 -> names = stringAdapter.fromJson(reader)
        6 -> firstLastname = stringAdapter.fromJson(reader)
        7 -> secondLastname = stringAdapter.fromJson(reader)
        8 -> birthday = stringAdapter.fromJson(reader)
        9 -> mobilePhone = stringAdapter.fromJson(reader)
        10 -> photo = stringAdapter.fromJson(reader)
        11 -> userKeyId = stringAdapter.fromJson(reader)
        12 -> createdAt = stringAdapter.fromJson(reader)
        13 -> {
          text = stringAdapter.fromJson(reader)
          textSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The locals are passed directly, so an absent key gives null rather than the "" default
    // declared on UserDTO.
    val result = UserDTO(
        idUser = idUser,
        email = email,
        gender = gender,
        docType = docType,
        docNumber = docNumber,
        names = names,
        firstLastname = firstLastname,
        secondLastname = secondLastname,
        birthday = birthday,
        mobilePhone = mobilePhone,
        photo = photo,
        userKeyId = userKeyId,
        createdAt = createdAt
    )
    // Assigning after construction lets an absent "error" leave text as construction set it, while
    // a present one, even a null, overwrites it.
    if (textSet) {
      result.text = text
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idUser")
    stringAdapter.toJson(writer, value_.idUser)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("sexo")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("tipoDoc")
    stringAdapter.toJson(writer, value_.docType)
    writer.name("nroDoc")
    stringAdapter.toJson(writer, value_.docNumber)
    writer.name("nombres")
    stringAdapter.toJson(writer, value_.names)
    writer.name("priApe")
    stringAdapter.toJson(writer, value_.firstLastname)
    writer.name("segApe")
    stringAdapter.toJson(writer, value_.secondLastname)
    writer.name("fecNac")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("nroCelular")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("userPhoto")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("userKeyId")
    stringAdapter.toJson(writer, value_.userKeyId)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("error")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 7 for "UserDTO"
   * and 1 for ")".
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(UserDTO)") }
}
