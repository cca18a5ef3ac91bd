/*
 * Defines a key-indexed set of context elements, where each element is itself a one-item context.
 * ElementOps answers get and minusKey for a single element by key equality. ContextCombiner
 * implements plus by folding the added context's elements into the accumulated one through
 * PlusFolder. Each fold step drops any element with the same key, so the added element wins. An
 * interceptor found in the accumulated context is then moved to the first argument of the
 * CombinedContext that is built.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public interface CoroutineContext {

    <R> R fold(R inital, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation
    );

    <E extends CoroutineContext.Element> E get(CoroutineContext.Key2<E> kv
    );

    CoroutineContext minusKey(CoroutineContext.Key2<?> key
    );

    CoroutineContext plus(CoroutineContext context
    );

    public  interface Element extends CoroutineContext {

        CoroutineContext.Key2<?> getKey();

        final class ElementOps {

            public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key2<E> key) {

                Intrinsics.checkNotNullParameter(key, "key");
                // Key equality, not identity, decides the match. A mismatch returns null, and a
                // match casts the element to E without a check.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key2<?> key) {

                Intrinsics.checkNotNullParameter(key, "key");
                // Removing an element's own key leaves the empty context, and any other key
                // returns the element unchanged.
                return Intrinsics.areEqual(element.getKey(), key)
                        ? (CoroutineContext) EmptyContext.EMPTY
                        : (CoroutineContext) element;
            }
        }
    }

    public interface Key2<E extends Element> {
    }

    final class ContextCombiner {

        public static CoroutineContext plus2(CoroutineContext acc, CoroutineContext element) {

            Intrinsics.checkNotNullParameter(element, "context");
            // Adding the empty context returns the accumulator itself. Otherwise each element of
            // the added context is folded in, starting from acc.
            if (element != EmptyContext.EMPTY) {
                Function2 operation = (Function2) CoroutineContext.ContextCombiner.PlusFolder.INSTANCE;
                return (CoroutineContext) element.fold(acc, operation);
            } else {
                return acc;
            }
        }

        public static final class PlusFolder extends Lambda implements Function2 {

            /**
             * One shared instance with arity 2, reused by every plus2 call.
             */
            public static final CoroutineContext.ContextCombiner.PlusFolder INSTANCE = new CoroutineContext.ContextCombiner.PlusFolder(2);

            public PlusFolder(int arity) {

                super(arity);
            }

            @Override
            public final Object invoke(Object accValue, Object elementValue) {

                CoroutineContext acc = (CoroutineContext) accValue;
                CoroutineContext.Element elem = (CoroutineContext.Element) elementValue;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(elem, "element");
                // Drops any element already stored under the new element's key, so the new one
                // replaces it. For example, adding an element with key K to a context holding only
                // another K element leaves just the new one.
                CoroutineContext minusKey = acc.minusKey(elem.getKey());
                EmptyContext empty = EmptyContext.EMPTY;
                // When nothing else is left, the new element alone is the result, without a
                // CombinedContext wrapper.
                if (minusKey == empty) {
                    return elem;
                } else {
                    ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.Key;
                    // Looks for an interceptor among the remaining elements so it can be taken out
                    // and placed next to the new element.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                    if (interceptor == null) {
                        return new CombinedContext(elem, minusKey);
                    } else {
                        // With the interceptor taken out, an empty rest pairs the interceptor with
                        // the new element. Otherwise the interceptor wraps a pair of the new
                        // element and the rest. For example, acc {A, I} plus B gives
                        // CombinedContext(I, CombinedContext(B, A)).
                        CoroutineContext rest = minusKey.minusKey(interceptorKey);
                        return (CoroutineContext) (rest == empty
                                ? new CombinedContext(interceptor, elem)
                                : (CombinedContext) (new CombinedContext(interceptor, new CombinedContext(elem, rest))));
                    }
                }
            }
        }
    }
}
