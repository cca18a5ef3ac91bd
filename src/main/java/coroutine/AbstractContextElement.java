/*
 * Gives a context element its single-element behaviour around a key fixed at construction. fold
 * applies the operation once to itself, get and minusKey compare keys through ElementOps, and plus
 * merges through ContextCombiner.plus2. Subclasses only pass their key to the constructor.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {

    /**
     * Set once and compared by equality in get and minusKey.
     */
    private final CoroutineContext.Key2<?> key;

    public AbstractContextElement(CoroutineContext.Key2<?> key
    ) {

        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R inital, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation
    ) {

        Intrinsics.checkNotNullParameter(operation, "operation");
        // A single element folds as a one-item collection, so the operation runs exactly once with
        // the initial value and this element.
        return operation.invoke(inital, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key2<E> kv
    ) {

        // Returns this element when the key equals its own, otherwise null.
        return CoroutineContext.Element.ElementOps.getElement((CoroutineContext.Element) ((CoroutineContext) this), kv);
    }

    @Override
    public CoroutineContext.Key2<?> getKey() {

        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key2<?> key
    ) {

        // Removing its own key yields EmptyContext.EMPTY, and any other key leaves this element as
        // it is.
        return CoroutineContext.Element.ElementOps.removeKey((CoroutineContext.Element) ((CoroutineContext) this), key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context
    ) {

        Intrinsics.checkNotNullParameter(context, "context");
        // Adding EmptyContext.EMPTY returns this element unchanged.
        return CoroutineContext.ContextCombiner.plus2((CoroutineContext) this, (CoroutineContext) context);
    }
}
