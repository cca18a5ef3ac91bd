package verification

import app.api.Result
import app.registration.remote.validateSMS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyViewModel

/**
 * The verify button's work (NavClickListener 5) as the view model's scope launches it: the SMS
 * code goes to the registry; a valid one comes back as verifyResult, a refused one through
 * postError. Its callers pass no continuation.
 */
class VerifyCodeSuspendLambda(
    private val viewModel: RegisterVerifyViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        when (val result = withContext(viewModel.repository.dispatcher) { viewModel.repository.validateSMS(code) }) {
            is Result.Success -> {
                viewModel.isLoading.value = false
                viewModel.verifyResult.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
