/*
 * Validates a new password and its confirmation, then updates the password on the repository
 * dispatcher only if every check passes. The first failed check, or a failure of the update, goes
 * to postError.
 */
package recovery.confirm

import app.api.Result
import app.core.di.updatePassword
import app.input.UiResult
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmViewModel

suspend fun RecoveryConfirmViewModel.confirmCoroutine(newPassword:String,confirmPassword:String){
    errorState.value=true
    // The first matching branch wins, so an empty password is reported even if the confirmation
    // differs. The regex needs a lowercase letter, an uppercase letter and a digit, with at least
    // 8 letters, digits, spaces or ASCII symbols.
    val fields = when {
        newPassword.isEmpty() -> UiResult.ErrorResult("Olvidó el campo contraseña")
        !newPassword.matches(Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9 -\\/:-@\\[-\\`{-~]{8,}\$")) -> UiResult.ErrorResult("No cumple con los requisitos de seguridad: 1 mayúscula, 1 minúscula, 1 número, mínimo 8 caracteres")
        confirmPassword.isEmpty() -> UiResult.ErrorResult("Olvidó el campo confirmar contraseña")
        confirmPassword != newPassword -> UiResult.ErrorResult("Las contraseñas no coinciden")
        else -> UiResult.EmptyResult.instance
    }
    when (fields) {
        is UiResult.EmptyResult -> {
            when (val result = withContext(repository.dispatcher) {
                repository.updatePassword(newPassword)
            }) {
                is Result.Success -> {
                    errorState.value = false
                    successState.value= true
                }
                is Result.Failure -> postError(result.exception)
            }
        }
        is UiResult.ErrorResult -> postError(Exception(fields.error))
    }
}
