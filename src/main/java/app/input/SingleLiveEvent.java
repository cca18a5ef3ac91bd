package app.input;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import events.PendingObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every registration is wrapped in a PendingObserver that shares this object's pending flag.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final int INITIAL_VERSION;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        INITIAL_VERSION = 0;
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // With an observer already active, a warning is printed, but the registration still goes ahead.
        if (hasActiveObservers()) {
            System.out.println((Object) "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(lifecycleOwner, new PendingObserver(this, observer));
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T t) {
        // pending is set before super.setValue runs, so it is already true when the superclass handles t.
        this.pending.set(true);
        super.setValue(t);
    }
}
