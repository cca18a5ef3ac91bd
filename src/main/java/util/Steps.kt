package util

import kotlinx.coroutines.delay

/** How long the app waits before asking again for a result the server is still preparing. */
const val STEP_MILLIS = 1000L

/** Waits one step before the ownership query's state is asked for again. */
suspend fun suspendStep() = delay(STEP_MILLIS)

/** Waits one step before the vehicle receipt's state is asked for again. */
suspend fun awaitReceipt() = delay(STEP_MILLIS)
