/*
 * Validates the password pair and, only when every check passes, registers the user with that
 * password. The checks run in order and stop at the first failure. That failure is posted as an
 * error before the repository is reached. Registration runs on the repository's dispatcher.
 */
package app.register

import app.api.Result
import app.input.UiResult
import app.input.ViewUtils
import app.registration.remote.registerUser
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmViewModel

suspend fun RegisterConfirmViewModel.confirm(newPass: String, confirmPass: String, information: RegisterInformation) {
    buttonEnabled.value = true
    val validation = if (newPass.isEmpty()) {
        UiResult.ErrorResult("Olvid\u00f3 el campo Contrase\u00f1a")
    } else if (!ViewUtils.matchesPattern(newPass, "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[A-Za-z0-9 -\\/:-@\\[-\\`{-~]{8,}\$")) {
        UiResult.ErrorResult("No cumple con los requisitos de seguridad: 1 may\u00fascula, 1 min\u00fascula, 1 n\u00famero, m\u00ednimo 8 caracteres")
    } else if (confirmPass.isEmpty()) {
        UiResult.ErrorResult("Olvid\u00f3 el Campo confirmar contrase\u00f1a")
    } else if (confirmPass != newPass) {
        UiResult.ErrorResult("Las contrase\u00f1as no coinciden")
    } else {
        UiResult.EmptyResult.instance
    }
    // EmptyResult means every check passed, so only that case falls through to registration.
    if (validation !is UiResult.EmptyResult) {
        if (validation is UiResult.ErrorResult) {
            postError(Exception(validation.error))
        }
        return
    }
    // copy keeps the rest of the registration information and replaces only the password.
    val data = information.copy(password = newPass)
    val result = withContext(repository.dispatcher) {
        repository.registerUser(data)
    }
    when (result) {
        is Result.Success -> {
            // The fragment answers with the success dialog, whose button leads to the login.
            resultMessage.value = "Su cuenta fue creada. Ingrese con su correo y contraseña"
            buttonEnabled.value = false
        }
        is Result.Failure -> postError(result.exception)
    }
}
