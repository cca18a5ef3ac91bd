/*
 * Checks that the recovery password is filled in, then requests a recovery code on the
 * repository's dispatcher and reports the outcome through the view model's loading, success and
 * error state. The class wraps that call as a suspend function of a CoroutineScope so a scope can
 * launch it.
 */
package app.recovery.send

import app.api.Result
import app.core.di.RequestRecoveryCodeCoroutine
import app.input.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendViewModel

suspend fun RecoverySendViewModel.send(password:String){
    // An empty password gives an ErrorResult; any other input gives EmptyResult, the only result
    // that lets the request go ahead.
    val r = when {
        password.isEmpty() -> UiResult.ErrorResult("Olvidó el campo contraseña")
        else -> UiResult.EmptyResult.instance
    }
    if (r !is UiResult.EmptyResult) { if (r is UiResult.ErrorResult) { postError(Exception(r.error)) } ;return; }
    isLoading.value = true
    when (val result = withContext(this.repository.dispatcher) { RequestRecoveryCodeCoroutine(this@send.repository,password) }) {
        is Result.Success -> {
            isLoading.value = false
            sendSuccess.value = true
        }
        is Result.Failure -> postError(result.exception)
    }
}

/**
 * The send button's work (ClickHandler2 3) as the view model's scope launches it: send(email).
 * Its callers pass no continuation.
 */
class SendRecoveryCoroutine(
    private val viewModel: RecoverySendViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the stored email is passed to send as its password
     * argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.send(email)
}
