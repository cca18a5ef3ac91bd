package app.transaction;

import android.content.Context;

import ud.UserPreferences;
import app.coroutines.m0_2;
import app.coroutines.z_2;

public final class AppDependencies {

    public final TransactionApi repository;
    public final UserPreferences settings;
    public final Context context;
    public final z_2 dispatcher;

    public AppDependencies(TransactionApi repository, UserPreferences settings, Context context) {
        // The dispatcher is not a constructor parameter; every instance takes the same static
        // m0_2.b, so callers cannot supply their own.
        kotlinx.coroutines.scheduling.b_2 dispatcher = m0_2.b;
        k8.i_2.f(dispatcher, "dispatcher");
        this.repository = repository;
        this.settings = settings;
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
