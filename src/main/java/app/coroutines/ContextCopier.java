/*
 * mergeContexts passes this fold step to the added context's fold, starting from
 * EmptyCoroutineContext, so that the context is rebuilt with child copies of its elements. It
 * keeps no state, so the one shared instance is reused for every fold.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold step that adds each element to the accumulator, with CopyableThreadContextElement entries replaced
 * by their copyForChild result.
 */
public final class ContextCopier extends Lambda implements Function2 {

    public static final ContextCopier instance = new ContextCopier(2);

    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext context = (CoroutineContext) acc;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;

        if (contextElement instanceof CopyableThreadContextElement) {
            return context.plus(((CopyableThreadContextElement) contextElement).copyForChild());
        }
        // All other elements are added unchanged. Because plus replaces any earlier element with
        // the same key, the last element seen for a key wins.
        return context.plus(contextElement);
    }

    public ContextCopier(int arity) {
        super(arity);
    }
}
