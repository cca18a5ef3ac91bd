package app.coroutines;

/**
 * Pairs an activity flag with the ParentJob this handle belongs to.
 */
public interface JobHandle {

    boolean isActive();

    ParentJob getHandle();
}
