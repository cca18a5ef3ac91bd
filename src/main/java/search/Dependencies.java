/*
 * Holds the search API, the user preferences and a coroutine dispatcher. All three are set once in
 * the constructor and are final afterwards.
 */
package search;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class Dependencies {

    public final SearchApi repository;
    public final UserPreferences source;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public Dependencies(SearchApi service, UserPreferences preferences) {
        // The dispatcher is always Dispatchers.IO and is not a constructor argument, so callers
        // cannot swap it.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = service;
        this.source = preferences;
        this.dispatcher = dispatcher;
    }
}
