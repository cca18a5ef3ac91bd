package app.state3

import app.api.Result
import app.input.ViewUtils
import app.payment.DocumentInfo
import pe.gob.jalvavel.appandroid.core.model.UserInformation
import pe.gob.jalvavel.appandroid.data.property.request.PropertyRequest

/**
 * The properties registered under a person's document (the property repository is ServiceBundle:
 * the property API, the user's preferences and the IO dispatcher).
 */
suspend fun ServiceBundle.getPropertyList(info: UserInformation): Result<List<DocumentInfo>> {
    val request = PropertyRequest(
        info.firstLastname, info.secondLastname, info.names, info.docType, info.docNumber,
        deviceId = ViewUtils.deviceId()
    )
    val result = source.getPropertyList("Bearer ${repository.token()}", ViewUtils.deviceId(), request)
    if (result !is Result.Success) {
        @Suppress("UNCHECKED_CAST")
        return result as Result<List<DocumentInfo>>
    }
    return Result.Success(result.data.ownershipList.orEmpty().map {
        DocumentInfo.PropertyInformation(
            it.documentNumber.orEmpty(), it.owner.orEmpty(), it.register.orEmpty(), it.zone.orEmpty(), it.office.orEmpty()
        )
    })
}
