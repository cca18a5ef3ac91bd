/*
 * Job handle that always reports itself inactive and returns the ParentJob it was given at
 * construction. Its toString is Object's form: the class name, an @ and the hash code in hex.
 */
package app.coroutines;

import kotlinx.coroutines.ParentJob;

public final class CompletedJobHandle implements JobHandle {

    public final ParentJob handle;

    public CompletedJobHandle(ParentJob handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final ParentJob getHandle() {
        return handle;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
