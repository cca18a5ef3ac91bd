/*
 * Groups scope options and user preferences with a coroutine dispatcher that the constructor
 * always sets to Dispatchers.IO, so callers cannot pick a different dispatcher for an instance.
 */
package app.state2;

import app.preferences.UserPreferences;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScopeHolder {
    public final ScopeOptions options;
    public final UserPreferences transport;
    public final CoroutineDispatcher dispatcher;

    public ScopeHolder(ScopeOptions options, UserPreferences transport) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        this.options = options;
        this.transport = transport;
        this.dispatcher = dispatcher;
    }
}
