package app.state2;

import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineDispatcherBase;
import app.prefs.UserPreferences;

public final class ScopeHolder {
    public final ScopeOptions options;
    public final UserPreferences transport;
    public final CoroutineDispatcherBase dispatcher;

    public ScopeHolder(ScopeOptions options, UserPreferences transport) {
        // The dispatcher is not a parameter, so every holder runs on the shared IO dispatcher.
        CoroutineDispatcherBase dispatcher = AppDispatchers.IO;
        this.options = options;
        this.transport = transport;
        this.dispatcher = dispatcher;
    }
}
