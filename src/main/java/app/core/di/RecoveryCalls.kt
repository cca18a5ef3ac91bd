package app.core.di

import app.api.ApiClient
import app.api.Result
import app.input.host
import app.input.saveString
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.login.passrecovery.PassCodeValidationRequest
import pe.gob.jalvavel.appandroid.data.login.passrecovery.PassRecoveryRequest
import pe.gob.jalvavel.appandroid.data.login.passrecovery.UpdatePasswordRequest

/*
 * The login repository's password recovery calls. The guid each answer brings is stored under
 * "guid" in the user's preferences and sent with the next step; "1" is the only code that counts
 * as success, any other fails with the server's message.
 */

private fun recoveryService(): RecoveryService = ApiClient.create(RecoveryService::class.java)

private fun DependencyHolder.answer(result: Result<ServiceResponse>): Result<String> = when (result) {
    is Result.Success -> if (result.data.responseId == "1") {
        owner.preferences.saveString(key = "guid", value = result.data.guid)
        Result.Success(result.data.description.orEmpty())
    } else {
        Result.Failure(Exception(result.data.description))
    }
    is Result.Failure -> Result.Failure(result.exception)
}

/** Sends a recovery code to the e-mail. */
suspend fun RequestRecoveryCodeCoroutine(holder: DependencyHolder, email: String): Result<String> =
    holder.answer(recoveryService().sendCode(PassRecoveryRequest(email), host()))

/** Checks the code the e-mail brought. */
suspend fun ValidateRecoveryCodeCoroutine(holder: DependencyHolder, code: String): Result<String> =
    holder.answer(recoveryService().validateCode(PassCodeValidationRequest(holder.owner.guid, code), host()))

/** Stores the new password of the account whose code was checked. */
suspend fun DependencyHolder.updatePassword(password: String): Result<String> =
    answer(recoveryService().updatePassword(UpdatePasswordRequest(owner.guid, password), host()))
