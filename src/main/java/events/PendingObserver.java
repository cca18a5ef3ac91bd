package events;

import androidx.lifecycle.Observer;

import app.input.SingleLiveEvent;

/**
 * Wraps an observer of a SingleLiveEvent: a value set on the event reaches the wrapped observer
 * once, through whichever wrapper takes the event's pending flag first.
 */
public final class PendingObserver<T> implements Observer<T> {
    public final SingleLiveEvent<T> event;
    public final Observer<? super T> observer;

    public PendingObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (this.event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
