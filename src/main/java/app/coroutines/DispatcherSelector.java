package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Safe-cast for DispatcherKey. It returns the element as CoroutineDispatcher, or null for any
 * other element type.
 */
public final class DispatcherSelector extends Lambda implements Function1 {

    public static final DispatcherSelector instance = new DispatcherSelector(1);

    @Override
    public final Object invoke(Object element) {
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;

        if (contextElement instanceof CoroutineDispatcher) {
            return (CoroutineDispatcher) contextElement;
        }
        return null;
    }

    public DispatcherSelector(int arity) {
        super(arity);
    }
}
