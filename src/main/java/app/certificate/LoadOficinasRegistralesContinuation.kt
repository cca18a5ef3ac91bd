/*
 * Same loading pattern as the libros load, but with no dispatcher switch: it awaits the
 * repository's registration offices, stores them in registrationOffices, and clears loading; on
 * failure it passes the exception to postError.
 */
package app.certificate

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel

suspend fun CertificadoVigenciaOrganoDirectivoViewModel.loadOficinasRegistrales() {
    loading.value = true
    when (val res = repository.getRegistrationOffices()) {
        is Result.Success -> {
            loading.value = false
            registrationOffices.value = res.data
        }
        is Result.Failure -> {
            postError(res.exception)
        }
    }
}
