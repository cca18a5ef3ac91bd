package app.state3;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineDispatcherBase;
import kotlininternal.Intrinsics;
import userdata.UserPreferences;

public final class ServiceBundle {
    public final RemoteSource source;
    public final UserPreferences repository;
    public final CoroutineDispatcherBase dispatcher;

    public ServiceBundle(RemoteSource source, UserPreferences repository) {
        // The dispatcher is always the shared IO dispatcher; a caller cannot pass in a different
        // one.
        kotlinx.coroutines.scheduling.b_2 dispatcher = AppDispatchers.io;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.source = source;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }
}
