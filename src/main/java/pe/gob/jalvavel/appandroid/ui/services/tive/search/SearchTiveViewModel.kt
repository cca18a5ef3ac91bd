package pe.gob.jalvavel.appandroid.ui.services.tive.search

import app.certificate.remote.CertificateRemoteRepository
import app.di.Dependencies
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class SearchTiveViewModel(
    val repository: Dependencies,
    private val parameterRepository: CertificateRemoteRepository
): ErrorViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val searchDone = SingleLiveEvent<Boolean>()
    val offices = SingleLiveEvent<List<RegistrationOffice>>()



    override fun postError(err: Exception) {
        loading.post(false)
        var error = err.message
        // A null message becomes "null" here, so this check never throws.
        if (err.message.toString().contains("003"))  {
            error = "No existe coincidencia, por favor verifique los datos ingresados."
        }
        // Rewrapping keeps only the message, dropping the original exception type and stack trace.
        super.postError(Exception(error))
    }

}
