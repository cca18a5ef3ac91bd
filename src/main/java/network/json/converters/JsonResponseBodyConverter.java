/*
 * Parses a whole response body into one value with the Moshi adapter. It first skips a leading
 * byte-order mark, then rejects any content left after the value, and closes the body whatever the
 * outcome.
 */
package network.json.converters;

import eb.ResponseBody;

import java.io.IOException;

import k7.JsonAdapter;
import k7.JsonReader;
import k7.JsonUtf8Reader;
import k7.q_2;

import rb.BufferedSource;
import rb.ByteString;

import xh.Converter;

public final class JsonResponseBodyConverter<T> implements Converter {
    public static final ByteString UTF8_BOM;
    public final JsonAdapter<T> adapter;

    public JsonResponseBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // xh.Converter
    public final Object convert(Object obj) throws IOException {  // AQUI EL BODY
        ResponseBody value = (ResponseBody) obj;
        BufferedSource source = value.source();
        try {
            ByteString bom = UTF8_BOM;
            // When the source begins with the BOM bytes, skipping bom.data.length bytes moves the
            // reader to the first JSON character.
            if (source.E(bom)) {
                source.skip(bom.data.length);
            }
            JsonUtf8Reader jsonUtf8Reader = new JsonUtf8Reader(source);
            Object fromJson = this.adapter.fromJson(jsonUtf8Reader); // AQUI SE EJECUTA EL PARSEO
            // Anything after the parsed value, such as a second JSON document, makes parsing fail
            // instead of being silently ignored.
            if (jsonUtf8Reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new q_2("JSON document was not fully consumed.");
            }
            return fromJson;
        } finally {
            // Closing in finally releases the response body even when parsing or the trailing
            // check throws.
            value.close();
        }
    }

    static {
        ByteString empty = ByteString.EMPTY;
        // Built once and reused by every conversion.
        UTF8_BOM = ByteString.Companion.b("EFBBBF");
    }
}
