/*
 * Groups a remote source, user preferences and a coroutine dispatcher in one object.
 */
package app.state3;

import app.preferences.UserPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceBundle {
    public final RemoteSource source;
    public final UserPreferences repository;
    public final CoroutineDispatcher dispatcher;

    public ServiceBundle(RemoteSource source, UserPreferences repository) {
        // The dispatcher is always Dispatchers.IO rather than a constructor argument, so callers
        // cannot supply a different one.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = source;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}
