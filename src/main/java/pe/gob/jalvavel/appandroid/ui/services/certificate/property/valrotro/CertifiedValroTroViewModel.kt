/*
 * Holds the state for one certificate request screen as observable fields for certificates,
 * registration offices, a loading flag, messages and a search trigger, on top of the error
 * handling inherited from ErrorViewModel.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro

import app.ui.error.ErrorViewModel
import app.payment.CertificateRemoteRepository
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.payment.DocumentReference
import app.registration.remote.RegisterRepository
import app.input.SingleLiveEvent

class CertifiedValroTroViewModel @Inject
constructor(
  val repository: CertificateRemoteRepository,
  userRegister: RegisterRepository
) : ErrorViewModel() {
  val certificates = SingleLiveEvent<List<DocumentReference>>()
  val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
  val loading = SingleLiveEvent<Boolean>()
  val message = SingleLiveEvent<String>()
  val searchVehicleCertificate = SingleLiveEvent<Unit>()

  // Sets loading to false before handing the error to the parent, so loading is already off when
  // the error is posted.
  override fun postError(err: Exception) {
    loading.value = false
    super.postError(err)
  }
}
