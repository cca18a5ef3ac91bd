package app.transaction;

import android.content.Context;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDependencies {

    public final TransactionApi repository;
    public final UserPreferences settings;
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public AppDependencies(TransactionApi repository, UserPreferences settings, Context context) {
        // The dispatcher is not a constructor parameter; every instance takes the same
        // Dispatchers.IO, so callers cannot supply their own.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
        this.settings = settings;
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
