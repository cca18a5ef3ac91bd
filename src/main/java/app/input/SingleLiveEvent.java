package app.input;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import java.util.concurrent.atomic.AtomicBoolean;

import events.PendingObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every registration is wrapped in a PendingObserver that shares this object's pending flag.
 */
public final class SingleLiveEvent<T> extends t_2<T> {
    public static final int INITIAL_VERSION;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        INITIAL_VERSION = 0;
    }

    @Override // androidx.lifecycle.t_2
    public final void e(LifecycleOwner lifecycleOwner, u_2<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // When c is above 0, a warning is printed, but the registration still goes ahead.
        if (c > 0) {
            System.out.println((Object) "Multiple observers registered but only one will be notified of changes.");
        }
        super.e(lifecycleOwner, new PendingObserver(this, observer));
    }

    @Override // androidx.lifecycle.t_2
    public final void j(T t) {
        // pending is set before super.j runs, so it is already true when the superclass handles t.
        this.pending.set(true);
        super.j(t);
    }
}
