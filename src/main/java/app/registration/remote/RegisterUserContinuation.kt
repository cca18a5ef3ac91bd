package app.registration.remote

import app.api.Result
import app.input.host
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.data.common.ServiceResponse
import pe.gob.jalvavel.appandroid.data.registration.register.RegisterRequest

suspend fun UserRegistrationRemoteRepository.registerUser(information: RegisterInformation): Result<Boolean> {
    // May be null. It is forwarded unchanged in the request.
    val guid: String? = userPreferences.guid

    // The two unnamed zeros bind by position. They must stay right after geoLong, or they will
    // fill different parameters.
    val request: RegisterRequest = RegisterRequest(
        codigoTipoDocumento = information.documentType,
        numeroDocumento = information.documentNumber,
        nombres = information.names,
        apellidoPaterno = information.firstLastname,
        apellidoMaterno = information.secondLastname,
        fechaNacimiento = information.date,
        celular = information.mobilePhone,
        clave = information.password,
        geoLat = information.geoLat,
        geoLong = information.geoLong,
        0,
        0,
        usuarioSistema = "APPSUNARP",
        guid = guid,
        version = "3.0"
    )

    return when (val result = service.registerUser(request, host())) {
        is Result.Success -> {
            val serviceResponse: ServiceResponse = result.data

            // Only a null responseId counts as failure; its value is never inspected. The server
            // message then becomes the exception text.
            if (serviceResponse.responseId != null) {
                Result.Success(data = true)
            } else {
                Result.Failure(exception = Exception(serviceResponse.message))
            }
        }

        is Result.Failure -> Result.Failure(result.exception)
    }
}
