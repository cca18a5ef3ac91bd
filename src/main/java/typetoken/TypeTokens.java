package typetoken;

import descriptors.Descriptor;

public final class TypeTokens {

    /**
     * A single shared instance of an empty anonymous subclass, with Object as its type argument.
     */
    public static final Descriptor.TypeToken<Object> typeToken = new Descriptor.TypeToken<Object>() {
    };
}
