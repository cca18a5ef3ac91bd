package app.drawer;

import functions.Function0;
import kotlininternal.FunctionWrapper;
import kotlininternal.Intrinsics;
import support.Conditions;

/**
 * A condition that is never enabled. It wraps FalseProvider.FALSE_INSTANCE.
 */
public final class EmptyDrawerState implements Conditions.Condition, FunctionWrapper {
    @Override
    public final Function0 getValue() {
        return FalseProvider.FALSE_INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        // It is equal to any wrapping condition holding the same instance, which keeps equals
        // consistent with hashCode.
        return (obj instanceof Conditions.Condition) && (obj instanceof FunctionWrapper) && Intrinsics.areEqual(FalseProvider.FALSE_INSTANCE, ((FunctionWrapper) obj).getValue());
    }

    @Override
    public final int hashCode() {
        return FalseProvider.FALSE_INSTANCE.hashCode();
    }
}
