/*
 * Moshi adapter that turns a token JSON object into User and back. fromJson walks the object's
 * keys once, matches each against a fixed name table, and collects the values into local
 * nullables. After the loop it checks that every required field arrived, builds User, and then
 * copies an optional error key into the inherited text property. toJson writes the same keys in
 * the same order and always includes error. The three delegate adapters come from the Moshi
 * instance passed in.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter (
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * selectName returns the index in this list, so this order fixes the when branches below: 0 for
   * user_name through 5 for error, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_name", "access_token",
      "refresh_token", "jti", "expires_in", "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "userName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "expiresIn")

  @SuppressWarnings("nullness")
  override fun fromJson(reader: JsonReader): User {
      reader.beginObject()
      var userName: String? = null
      var accessToken: String? = null
      var refreshToken: String? = null
      var jti: String? = null
      var expiresIn: Int? = null
      var error: String? = null
      // Marks whether an error key was seen at all, so a present but null error still overwrites
      // text while an absent one leaves it alone.
      var errorId = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated key is simply read again, so the last occurrence wins.
              0 -> userName = nullableStringAdapter.fromJson(reader)
              1 -> {
                  accessToken = stringAdapter.fromJson(reader)
                  if (accessToken == null) {
                      // An explicit JSON null for a required field fails right here, separately
                      // from the missing-key check after the loop.
                      throw Util.unexpectedNull("accessToken", "access_token", reader)
                  }
              }
              2 -> {
                  refreshToken = stringAdapter.fromJson(reader)
                  if (refreshToken == null) {
                      throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                  }
              }
              3 -> {
                  jti = stringAdapter.fromJson(reader)
                  if (jti == null) {
                      throw Util.unexpectedNull("jti", "jti", reader)
                  }
              }
              4 -> {
                  expiresIn = intAdapter.fromJson(reader)
                  if (expiresIn == null) {
                      throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                  }
              }
              5 -> {
                  error = nullableStringAdapter.fromJson(reader)
                  errorId = 1
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Required keys that never appeared are reported here; user_name and error may be absent,
      // and a missing user_name leaves userName null.
      if (accessToken == null) {
          throw Util.missingProperty("accessToken", "access_token", reader)
      }
      if (refreshToken == null) {
          throw Util.missingProperty("refreshToken", "refresh_token", reader)
      }
      if (jti == null) {
          throw Util.missingProperty("jti", "jti", reader)
      }
      if (expiresIn == null) {
          throw Util.missingProperty("expiresIn", "expires_in", reader)
      }
      val result = User(
          userName = userName,
          accessToken = accessToken,
          refreshToken = refreshToken,
          jti = jti,
          expiresIn = expiresIn
      )
      // text is set after construction because it is not a constructor parameter of User.
      if(errorId == 1 ) result.text = error
      return result
  }

  @SuppressWarnings("nullness")
  override fun toJson(writer: JsonWriter, value: User?) {
    // Null values are rejected, and the message points callers to nullSafe.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("jti")
    stringAdapter.toJson(writer, value.jti)
    writer.name("expires_in")
    intAdapter.toJson(writer, value.expiresIn)
    // error is always written, and it is written as null when text is null.
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * Capacity 26 matches the fixed result "GeneratedJsonAdapter(User)", which is 21 plus 4 plus 1
   * characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User")
      append(')')
  }
}
