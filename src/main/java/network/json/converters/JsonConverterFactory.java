/*
 * Builds Retrofit request and response converters that serialize with Moshi, taking the adapter
 * Moshi resolves for the declared type and qualifier annotations. Both directions wrap that
 * adapter the same way, driven by three flags fixed at construction: m_2 when nullSafe is set,
 * then n_2 when lenient is set, then l_2 when flattened is set, so l_2 ends up outermost when all
 * three apply. The wrapped adapter goes to JsonRequestBodyConverter or JsonResponseBodyConverter.
 */
package network.json.converters;

import eb.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import k7.JsonAdapter;
import k7.JsonQualifier;
import k7.Moshi;
import k7.l_2;
import k7.m_2;
import k7.n_2;

import xh.Converter;
import xh.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
    public final boolean flattened;
    public final boolean lenient;
    public final Moshi moshi;
    public final boolean nullSafe;

    public JsonConverterFactory(Moshi moshi, boolean nullSafe, boolean lenient, boolean flattened) {
        this.moshi = moshi;
        this.nullSafe = nullSafe;
        this.lenient = lenient;
        this.flattened = flattened;
    }

    /**
     * Keeps only annotations whose own type is marked with JsonQualifier, in their original order.
     * Moshi uses these to pick a qualified adapter.
     */
    public static Set<? extends Annotation> qualifiersOf(Annotation[] annotationArr) {
        LinkedHashSet linkedHashSet = null;
        for (Annotation annotation : annotationArr) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                // The set is created only on the first match, so parameters without qualifiers
                // allocate nothing.
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet();
                }
                linkedHashSet.add(annotation);
            }
        }
        // With no match this returns the shared empty set. Otherwise the caller gets a read-only
        // view.
        return linkedHashSet == null ? Collections.emptySet() : Collections.unmodifiableSet(linkedHashSet);
    }

    @Override // xh.Converter.Factory
    public final Converter a(Type type, Annotation[] annotationArr) {
        Set qualifiersOf = qualifiersOf(annotationArr);
        // The null third argument passes no field name to Moshi.
        JsonAdapter adapter = this.moshi.adapter(type, qualifiersOf, null);
        Converter jsonRequestBodyConverter;
        // Wrapping order matters: each later wrapper sees the result of the earlier ones, so
        // reordering these blocks changes behavior when several flags are set.
        if (this.nullSafe) {
            adapter = new m_2(adapter);
        }
        if (this.lenient) {
            adapter = new n_2(adapter);
        }
        if (this.flattened) {
            adapter = new l_2(adapter);
        }

        jsonRequestBodyConverter = new JsonRequestBodyConverter(adapter);
        return jsonRequestBodyConverter;
    }

    @Override // xh.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Set qualifiersOf = qualifiersOf(annotationArr);
        JsonAdapter adapter = this.moshi.adapter(type, qualifiersOf, null);
        if (this.nullSafe) {
            adapter = new m_2(adapter);
        }
        if (this.lenient) {
            adapter = new n_2(adapter);
        }
        if (this.flattened) {
            adapter = new l_2(adapter);
        }

        // The response path mirrors the request path, so both directions serialize with
        // identically wrapped adapters.
        return new JsonResponseBodyConverter(adapter);
    }
}
