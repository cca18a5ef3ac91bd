/*
 * Reads and writes ProfileDTO with Moshi and handles two keys. "usuarioLogin" is delegated to the
 * UserDTO adapter, and "error" is read as a string into text, which is not a constructor parameter
 * and so is assigned after the object is built.
 */
package pe.gob.jalvavel.appandroid.data.profile.information.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("usuarioLogin", "error")

  private val userDataAdapter: JsonAdapter<UserDTO?> = moshi.adapter(UserDTO::class.java, emptySet(),
      "userData")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): ProfileDTO {
    var userData: UserDTO? = null
    var text: String? = null
    // textSet records whether "error" was present at all. An explicit JSON null therefore still
    // gets assigned, while an absent key leaves text as construction left it.
    var textSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userData = userDataAdapter.fromJson(reader)
        1 -> {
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
    // userData is passed even when it is null, so a missing "usuarioLogin" yields null rather than
    // the empty-strings default.
    val result = ProfileDTO(
        userData = userData
    )
    if (textSet) {
      result.text = text
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ProfileDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usuarioLogin")
    userDataAdapter.toJson(writer, value_.userData)
    writer.name("error")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 32 is the text's exact length: 21 characters plus 10 for the type name plus 1 for ")".
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ProfileDTO)")
      }
}
