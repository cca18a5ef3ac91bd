/*
 * Merges coroutine contexts while giving copyable thread elements special handling, and attaches a
 * context/value pair to a ThreadLocalNode found from a continuation. mergeContexts first folds
 * both contexts with ThreadElementPresence. If neither side holds a CopyableThreadContextElement,
 * a plain plus is enough. Otherwise it rebuilds the left context element by element, settles key
 * clashes against the added context, and appends what remains of the added context.
 * captureThreadContext acts only when the continuation is an f8.d_2 and the context holds
 * ThreadContextKey.KEY.
 */
package app.coroutines;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ContextUtilsKt {

    public static final CoroutineContext mergeContexts(
            CoroutineContext context,
            CoroutineContext addedContext,
            final boolean copyable) {
        Boolean initial = Boolean.FALSE;
        ThreadElementPresence presence = ThreadElementPresence.instance;
        boolean leftHas = (Boolean) context.fold(initial, presence);
        boolean rightHas = (Boolean) addedContext.fold(initial, presence);

        // Neither side holds copyable elements: a plain merge is enough
        if (!leftHas && !rightHas) {
            return context.plus(addedContext);
        }

        // The added context is held in a Ref so the local Merge class can shrink it while the left
        // side is folded; the final plus then reads the shrunk version.
        final Ref.ObjectRef<CoroutineContext> added = new Ref.ObjectRef<>();
        added.element = addedContext;

        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;

        final class Merge extends Lambda implements Function2 {

            public Merge() {
                super(2);
            }

            @Override
            public final Object invoke(Object acc, Object element) {
                CoroutineContext accContext = (CoroutineContext) acc;
                CoroutineContext.Element copyCandidate = (CoroutineContext.Element) element;

                CoroutineContext result;

                if (!(copyCandidate instanceof CopyableThreadElement)) {
                    result = accContext.plus(copyCandidate);
                    return result;
                }

                Ref.ObjectRef<CoroutineContext> ref = added;
                // When the key is absent from the added context, the left element is kept: as its
                // copyForChild() result when copyable is true, or as itself otherwise.
                if (ref.element.get(copyCandidate.getKey()) == null) {
                    result = accContext.plus(copyable
                            ? ((CopyableThreadElement) copyCandidate).copyForChild()
                            : (CopyableThreadElement) copyCandidate);
                    return result;
                }

                // Same key on both sides: take it out of the added context and merge it here
                ref.element = ref.element.minusKey(copyCandidate.getKey());
                result = accContext.plus(((CopyableThreadElement) copyCandidate).mergeForChild());
                return result;
            }
        }

        // This fold must finish before the final plus, because it removes clashing keys from
        // added.element. Example: left {A with key K, B} and added {A2 with key K} leave added
        // empty, and folded holds A.mergeForChild() plus B.
        CoroutineContext folded = (CoroutineContext) context.fold(empty, new Merge());

        if (rightHas) {
            // The added side is rebuilt through ContextCopier only when it held copyable elements;
            // each such element becomes its copyForChild() result.
            added.element = (CoroutineContext) added.element.fold(empty, ContextCopier.instance);
        }

        // The added elements go on the right, so for any key still present on both sides the added
        // element wins.
        return folded.plus(added.element);
    }

    public static final ThreadLocalNode<?> captureThreadContext(
            Continuation<?> continuation,
            CoroutineContext context,
            Object value) {

        // Any other continuation type yields null without the context being inspected.
        if (!(continuation instanceof f8.d_2)) {
            return null;
        }

        if (context.get(ThreadContextKey.KEY) != null) {
            ThreadLocalNode<?> node = null;
            f8.d_2 frame = (f8.d_2) continuation;

            // Walk up the caller frames until a boundary or a thread-local node is reached
            while (!(frame instanceof StackBoundary)) {
                // The loop steps before it tests, so the starting continuation is never returned
                // as the node. The loop stops at a StackBoundary, at a null step, or at the first
                // ThreadLocalNode.
                frame = frame.b();
                if (frame == null) {
                    break;
                }

                if (frame instanceof ThreadLocalNode) {
                    node = (ThreadLocalNode) frame;
                    break;
                }
            }

            if (node == null) {
                return node;
            }

            Pair<CoroutineContext, Object> pair = new Pair<>(context, value);
            // Records the context and the caller's value together as a Pair in the node's value.
            node.value.set(pair);
            return node;
        }

        return null;
    }
}
