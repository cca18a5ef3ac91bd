/*
 * Abstract base for dispatchers registered under ContinuationInterceptor.Key. It gives get and
 * minusKey that understand polymorphic keys, and it intercepts continuations. Subclasses supply
 * dispatch. By default isDispatchNeeded is false only for UnconfinedDispatcher.
 * interceptContinuation wraps each continuation in a kotlinx.coroutines.internal.f_2 bound to this
 * dispatcher. releaseInterceptedContinuation casts back to that type, so it expects continuations
 * produced by interceptContinuation.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineDispatcherBase extends AbstractCoroutineContextElement
        implements ContinuationInterceptor {

    /**
     * Polymorphic key with ContinuationInterceptor.Key as its base and DispatcherSelector as the
     * safe cast that get and minusKey apply.
     */
    public static final DispatcherKey key =
            new DispatcherKey(
                    ContinuationInterceptor.Key,
                    DispatcherSelector.instance
            );

    /**
     * ContinuationInterceptor.Key becomes the value getKey returns, and the key that get and
     * minusKey compare against.
     */
    public CoroutineDispatcherBase() {
        super(ContinuationInterceptor.Key);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        ((kotlinx.coroutines.internal.f_2) continuation).p();
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable block);

    public boolean isDispatchNeeded() {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        CoroutineContext.Element element = this;

        Intrinsics.checkNotNullParameter(key, "key");

        CoroutineContext.Element result = null;

        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey elementKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key selfKey = getKey();

            Intrinsics.checkNotNullParameter(selfKey, "key");
            // A polymorphic key matches only when it is this element's own key, or when its
            // topmostKey equals that key; any other key returns null.
            if (selfKey != elementKey) {
                CoroutineContext.Key promoted = elementKey.topmostKey;
                if (promoted != selfKey) {
                    return (E) result;
                }
            }

            // After a key match the result is whatever the safe cast returns for this, and a null
            // cast result makes get return null.
            element = (CoroutineContext.Element) elementKey.safeCast.invoke(this);

            if (!(element instanceof CoroutineContext.Element)) {
                return (E) result;
            }
        } else {
            // A plain key matches only ContinuationInterceptor.Key itself, compared by identity.
            if (ContinuationInterceptor.Key != key) {
                element = null;
            }
        }

        result = element;
        return (E) result;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        CoroutineContext context = this;

        Intrinsics.checkNotNullParameter(key, "key");

        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey elementKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key selfKey = getKey();

            Intrinsics.checkNotNullParameter(selfKey, "key");
            if (selfKey != elementKey) {
                CoroutineContext.Key promoted = elementKey.topmostKey;
                if (promoted != selfKey) {
                    return context;
                }
            }

            // Mirrors get: EmptyCoroutineContext is returned only when get would find an element,
            // and this is returned unchanged otherwise.
            if ((CoroutineContext.Element) elementKey.safeCast.invoke(this) == null) {
                return context;
            }

            return EmptyCoroutineContext.INSTANCE;
        }

        if (ContinuationInterceptor.Key != key) {
            return context;
        }

        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public String toString() {
        // Produces the subclass's simple name, an @ and the result of ResultKt.hexAddress(this).
        return getClass().getSimpleName() + "@" + ResultKt.hexAddress(this);
    }

    @Override
    public final kotlinx.coroutines.internal.f_2 interceptContinuation(f8.c_2 continuation) {
        return new kotlinx.coroutines.internal.f_2<>(this, continuation);
    }

    public static final class DispatcherKey
            extends AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcherBase> {

        public DispatcherKey(CoroutineContext.Key key2, Function1 function1) {
            super(key2, function1);
        }
    }
}
