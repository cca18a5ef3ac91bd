package app.certificate

import app.api.Result
import data.getRealPartidaNumberSuspend
import data.validatePartidaRefNumPart
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel

suspend fun CertificadoVigenciaOrganoDirectivoViewModel.solicitar(selectedCertificate: CertificateType?, entryNumber: String) {
    loading.j(true)
    // Id "00" sends the request to partida validation. Any other id, including a null selection,
    // asks for the real partida number instead.
    val certTypeOrganoDirectivo = selectedCertificateType.d()?.id == "00"
    val areaID = selectedCertificate?.areaId ?: ""
    when(certTypeOrganoDirectivo) {
        false -> {
            // Id "01" maps to "1". Every other id, null included, maps to "2".
            val certTypeValue = when(selectedCertificateType.d()?.id == "01") {
                true -> "1"
                else -> "2"
            }
            // Without a selected office, empty codes are still sent in the request.
            val oficinaValue = selectedOffice.d()?.officeCode ?: ""
            val areaValue = selectedOffice.d()?.areaCode ?: ""
            when (val res = withContext(repository.dispatcher) {
                repository.getRealPartidaNumberSuspend(certTypeValue, entryNumber, oficinaValue, areaValue, areaID)
            }) {
                is Result.Success -> {
                    loading.j(false)
                    names.j(res.data)
                }
                is Result.Failure -> {
                    postError(res.exception)
                }
            }
        }
        else -> {
            // Both paths read the office the same way. Only the repository call and the result
            // target differ.
            val oficinaValue = selectedOffice.d()?.officeCode ?: ""
            val areaValue = selectedOffice.d()?.areaCode ?: ""
            when (val res = withContext(repository.dispatcher) {
                repository.validatePartidaRefNumPart(oficinaValue, areaValue, areaID, entryNumber)
            }) {
                is Result.Success -> {
                    loading.j(false)
                    validityResult.j(res.data)
                }
                is Result.Failure -> {
                    postError(res.exception)
                }
            }
        }
    }
}
