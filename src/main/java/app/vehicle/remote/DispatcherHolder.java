/*
 * Holds a VehicleApi and UserPreferences together with a coroutine dispatcher, which is always
 * Dispatchers.getIO() and never comes from a constructor argument.
 */
package app.vehicle.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.preferences.UserPreferences;

public final class DispatcherHolder {
    public final VehicleApi scope;
    public final UserPreferences session;
    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(VehicleApi vehicleApi, UserPreferences userPreferences) {
        CoroutineDispatcher ioDispatcher;
        // The IO dispatcher is fetched and null-checked in one expression, so construction fails
        // right here if Dispatchers.getIO() ever returns null.
        Intrinsics.checkNotNullParameter(ioDispatcher = Dispatchers.getIO(), "dispatcher");
        this.scope = vehicleApi;
        this.session = userPreferences;
        this.dispatcher = ioDispatcher;
    }
}
