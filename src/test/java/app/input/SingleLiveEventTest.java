/*
 * Checks that a SingleLiveEvent hands each value it gets to only one of its observers, once. The
 * Owner's lifecycle is moved to RESUMED by hand so that observers are active and setValue
 * dispatches at once on the test thread.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A SingleLiveEvent value (an error, a navigation) reaches one observer once, however many are registered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleLiveEventTest {

    static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread check, so the test thread can change
         * the state.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void eachValueIsDeliveredOnce() {
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> received = new ArrayList<>();
        event.observe(owner, received::add);
        // Both observers add to the same list, so a single entry after setValue shows that only
        // one of them received it.
        event.observe(owner, received::add);

        event.setValue("error");
        assertEquals(List.of("error"), received);

        // a third observer that comes later does not get the value again
        event.observe(owner, received::add);
        // The third observer gets nothing on registering, so the value is not replayed.
        assertEquals(List.of("error"), received);

        // A new value is delivered once again, still to only one observer.
        event.setValue("again");
        assertEquals(List.of("error", "again"), received);
    }
}
