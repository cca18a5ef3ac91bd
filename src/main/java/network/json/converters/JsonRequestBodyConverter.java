/*
 * Serializes one value to UTF-8 JSON with the Moshi adapter and wraps the bytes, tagged as
 * application/json, in the request-body type y_2.
 */
package network.json.converters;

import eb.MediaType;
import eb.RequestBody;
import eb.y_2;

import java.io.IOException;

import k7.JsonAdapter;
import k7.JsonUtf8Writer;

import k8.Intrinsics;

import rb.Buffer;
import rb.ByteString;

import xh.Converter;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter<T> adapter;

    static {
        MediaType.Companion.getClass();
        // Parsed once at class load and shared by every body this converter produces.
        MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // xh.Converter
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        // The writer streams JSON into the in-memory buffer. Nothing is sent until the whole value
        // has been written.
        JsonUtf8Writer jsonUtf8Writer = new JsonUtf8Writer(buffer);
        this.adapter.toJson(jsonUtf8Writer, (T) obj);
        // Reading exactly buffer.size bytes drains the buffer into an immutable byte string.
        ByteString content = buffer.readByteString(buffer.size);
        MediaType mediaType = MEDIA_TYPE;
        RequestBody.Companion.getClass();
        Intrinsics.g(content, "content");
        // The resulting body holds the fixed media type plus the fully serialized content.
        return new y_2(mediaType, content);
    }
}
