/*
 * mergeContexts folds each of its two contexts with the shared instance, starting from
 * Boolean.FALSE. The result decides between a plain plus and the element-by-element merge.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold step that tells whether any element is a CopyableThreadContextElement. Start the fold with false.
 */
public final class ThreadElementPresence extends Lambda implements Function2 {

    public static final ThreadElementPresence instance = new ThreadElementPresence(2);

    @Override
    public final Object invoke(Object hasCopyable, Object element) {
        boolean booleanValue = (Boolean) hasCopyable;
        CoroutineContext.Element contextElement = (CoroutineContext.Element) element;

        // Once the result is true it stays true. Example: the elements [dispatcher, copyable, job]
        // give false, true, true.
        return booleanValue || (contextElement instanceof CopyableThreadContextElement);
    }

    public ThreadElementPresence(int arity) {
        super(arity);
    }
}
