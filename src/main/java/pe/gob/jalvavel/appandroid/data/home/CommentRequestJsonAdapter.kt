/*
 * A hand-written Moshi adapter that reads and writes CommentRequest as a flat JSON object.
 * fromJson collects txt, img and appName into nullable locals while scanning the keys, then checks
 * that txt and img exist before calling the constructor. toJson emits the three keys in a fixed
 * order. One String adapter serves all three fields, including the nullable appName.
 */
package pe.gob.jalvavel.appandroid.data.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentRequest>() {
    /**
     * selectName returns 0 for txt, 1 for img, 2 for appName and -1 for anything else, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("txt", "img", "appName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "comment")

    override fun fromJson(reader: JsonReader): CommentRequest {
        var comment: String? = null
        var image: String? = null
        var appName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comment = stringAdapter.fromJson(reader)
                    // An explicit null is told apart from an absent key: {"txt":null} fails here
                    // with unexpectedNull, while leaving out txt fails later with missingProperty.
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "txt", reader)
                    }
                }
                1 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "img", reader)
                    }
                }
                2 -> {
                    // appName may be null or missing, and in either case it reaches the
                    // constructor as null without an error.
                    appName = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been read, so {"img":"x"} is
        // read to the end and then throws missingProperty for comment (txt).
        return CommentRequest(
            comment = comment ?: throw Util.missingProperty("comment", "txt", reader),
            image = image ?: throw Util.missingProperty("image", "img", reader),
            appName = appName)
    }

    override fun toJson(writer: JsonWriter, value: CommentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("txt")
        stringAdapter.toJson(writer, value.comment)
        writer.name("img")
        stringAdapter.toJson(writer, value.image)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }

    /**
     * 36 is the length of GeneratedJsonAdapter(CommentRequest), which is 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommentRequest").append(')')
    }
}
