/*
 * Defines successAsyncStep, a suspending CoroutineScope lambda that only runs suspendStep.
 */
package app.certificate.result

import kotlinx.coroutines.CoroutineScope
import util.suspendStep

val successAsyncStep: suspend CoroutineScope.() -> Unit = {
    suspendStep()
}
