/*
 * Declares a context element that wraps a continuation in a DispatchedContinuation and later
 * releases it. It also provides the single key under which such an element is stored.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.internal.DispatchedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    int DEFAULT_VALUE = 0;

    DispatchedContinuation interceptContinuation(
            ContinuationImpl continuation
    );

    void releaseContinuation(Continuation<?> continuation
    );

    public final class InterceptorKey implements CoroutineContext.Key2<ContinuationInterceptor> {

        /**
         * Shared singleton key, which ContextCombiner uses to find an interceptor in a context.
         */
        public static final ContinuationInterceptor.InterceptorKey Key = new ContinuationInterceptor.InterceptorKey();
    }
}
