/*
 * Wraps a handler so that repeated or concurrent cancel calls run it at most once. invoke casts
 * the cause to Throwable and forwards it to onCancel.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceHandler extends CompletionHandler {

    public static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");
    public final Function1<Throwable, Unit> handler;

    /**
     * Guard flag that stays 0 until the first onCancel wins the compareAndSet to 1. It must remain
     * a volatile int for the field updater to work.
     */
    private volatile int _invoked;

    public InvokeOnceHandler(ThrowableHandler handler) {
        this.handler = handler;
        this._invoked = 0;
    }

    @Override
    public final Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable cause) {
        // Only the first call gets through to the handler
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}
