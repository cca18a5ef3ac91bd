package app.core.di;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.preferences.UserPreferences;

public final class DependencyHolder {

    public final CoroutineDispatcher dispatcher;
    public final LoginService loginService;
    public final UserPreferences owner;

    /**
     * The dispatcher is not a constructor parameter; it is always Dispatchers.IO, so callers
     * cannot substitute another one.
     */
    public DependencyHolder(LoginService loginService, UserPreferences userPreferences) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.loginService = loginService;
        this.owner = userPreferences;
        this.dispatcher = dispatcher;
    }
}
