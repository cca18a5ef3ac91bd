/*
 * Bundles a DispatchSettings, a UserPreferences and a coroutine dispatcher into one holder whose
 * fields are public and final.
 */
package app.dispatch;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherConfig {

    public final DispatchSettings scope;
    public final UserPreferences logger;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is always Dispatchers.Default; the arguments only supply scope and logger.
     */
    public DispatcherConfig(DispatchSettings scope, UserPreferences logger) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // Construction fails if Dispatchers.getDefault() returns null.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.scope = scope;
        this.logger = logger;
        this.dispatcher = dispatcher;
    }
}
