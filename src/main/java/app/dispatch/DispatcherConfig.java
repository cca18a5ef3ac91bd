package app.dispatch;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineDispatcherBase;
import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherConfig {

    public final DispatchSettings scope;
    public final UserPreferences logger;
    public final CoroutineDispatcherBase dispatcher;

    /**
     * The dispatcher is always AppDispatchers.DEFAULT; the arguments only supply scope and logger.
     */
    public DispatcherConfig(DispatchSettings scope, UserPreferences logger) {
        kotlinx.coroutines.scheduling.b_2 dispatcher = AppDispatchers.DEFAULT;

        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.scope = scope;
        this.logger = logger;
        this.dispatcher = dispatcher;
    }
}
