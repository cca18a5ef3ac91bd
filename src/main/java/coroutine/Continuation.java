/*
 * Declares a callback that exposes a coroutine context and accepts a completion result typed only
 * as Object.
 */
package coroutine;

public interface Continuation <T> {

    CoroutineContext getContext();

    void resumeWith(Object result
    );
}
