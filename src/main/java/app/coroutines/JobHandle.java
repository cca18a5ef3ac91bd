/*
 * Contract for a job handle: an activity flag plus its ParentJob.
 */
package app.coroutines;

import kotlinx.coroutines.ParentJob;

public interface JobHandle {

    boolean isActive();

    ParentJob getHandle();
}
