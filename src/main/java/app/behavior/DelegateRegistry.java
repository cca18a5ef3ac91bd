package app.behavior;

import com.landalio.mobilesdk.BehavioEditTextDelegate;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A thread-safe, insertion-ordered set of {@link BehavioEditTextDelegate} instances.
 */
public final class DelegateRegistry {

    public final Set<BehavioEditTextDelegate> delegates = Collections.synchronizedSet(new LinkedHashSet<>());
}
