package search;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class Dependencies {

    public final SearchApi repository;
    public final UserPreferences source;
    public final za.z_2 dispatcher;

    /**
     * The dispatcher cannot be passed in. It always comes from the same static field, so every
     * instance shares it.
     */
    public Dependencies(SearchApi service, UserPreferences preferences) {
        kotlinx.coroutines.scheduling.b_2 dispatcher = za.m0_2.b;
        Intrinsics.f(dispatcher, "dispatcher");
        this.repository = service;
        this.source = preferences;
        this.dispatcher = dispatcher;
    }
}
