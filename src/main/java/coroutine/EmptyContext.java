/*
 * Implements the context with no elements as one shared instance. fold returns the initial value,
 * get finds nothing, minusKey returns itself and plus returns the other context, so EMPTY acts as
 * the identity for plus.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {

    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public <R> R fold(R inital, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation
    ) {

        return inital;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key2<E> kv
    ) {

        Intrinsics.checkNotNullParameter(kv, "key");
        return null;
    }

    @Override
    public int hashCode() {

        // Every instance hashes to 0, matching a context with no content.
        return 0;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key2<?> key
    ) {

        Intrinsics.checkNotNullParameter(key, "key");
        return (CoroutineContext) this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context
    ) {

        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public String toString() {

        // Prints the standard name of the empty coroutine context.
        return "EmptyCoroutineContext";
    }
}
