/*
 * Holds one shared Gson TypeToken, built through an anonymous subclass, whose captured type is
 * Object.
 */
package typetoken;

import com.google.gson.reflect.TypeToken;

public final class TypeTokens {

    public static final TypeToken<Object> typeToken = new TypeToken<Object>() {
    };
}
