/*
 * Suspends until awaitReceipt completes; it holds no state and returns nothing.
 */
package mivedor.support

import util.awaitReceipt

class OnReceiptSuccessAsyncCoroutine {
    suspend fun invokeSuspend() {
        awaitReceipt()
    }
}
