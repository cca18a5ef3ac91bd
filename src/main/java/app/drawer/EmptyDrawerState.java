/*
 * Navigate-up listener that always reports the event as not handled by returning false. As a
 * FunctionAdapter it exposes FalseProvider's shared instance as its delegate, and equals and
 * hashCode both go through that delegate. As a result, any listener that adapts the same instance
 * compares equal to this one.
 */
package app.drawer;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyDrawerState implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    @Override
    public final Function0 getFunctionDelegate() {
        return FalseProvider.FALSE_INSTANCE;
    }

    @Override
    public final boolean onNavigateUp() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only objects that are both a navigate-up listener and a FunctionAdapter and
        // whose delegate is FALSE_INSTANCE.
        return (obj instanceof AppBarConfiguration.OnNavigateUpListener) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(FalseProvider.FALSE_INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return FalseProvider.FALSE_INSTANCE.hashCode();
    }
}
