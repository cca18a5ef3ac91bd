/*
 * Builds a key for a subtype of a context element, keeping a cast function and the root key of the
 * base-key chain it extends.
 */
package coroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key2<E> {

    public final Function1<CoroutineContext.Element, E> safeCaster;

    public final CoroutineContext.Key2<?> topmostKey;

    public ElementKey(CoroutineContext.Key2<B> baseKey,
                      Function1<? super CoroutineContext.Element, ? extends E> safeCast) {

        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCaster = (Function1) safeCast;
        // Chained ElementKeys collapse to the first base that is not an ElementKey. A key built on
        // another ElementKey copies that key's topmostKey rather than pointing at the key itself.
        if (baseKey instanceof ElementKey) {
            this.topmostKey = ((ElementKey) baseKey).topmostKey;
        } else {
            this.topmostKey = baseKey;
        }

    }
}
