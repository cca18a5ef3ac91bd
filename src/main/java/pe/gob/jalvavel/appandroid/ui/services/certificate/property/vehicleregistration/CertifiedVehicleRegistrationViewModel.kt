/*
 * Holds the vehicle registration form state. requestNumber and documentType are plain
 * MutableLiveData that the fragment reads directly when it rebuilds its view; the others are
 * observed for offices, loading, messages and the registration result.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration

import androidx.lifecycle.MutableLiveData
import app.ui.error.ErrorViewModel
import app.payment.CertificateRemoteRepository
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import app.person.PersonFactory
import app.payment.Partida
import app.registration.remote.RegisterRepository
import app.input.SingleLiveEvent

class CertifiedVehicleRegistrationViewModel @Inject
constructor(
  val repository: CertificateRemoteRepository,
  paymentRepository: PersonFactory,
  userRegister: RegisterRepository
) : ErrorViewModel() {
  private val searchVehicleCertificate = SingleLiveEvent<Unit>()
  val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
  val loading = SingleLiveEvent<Boolean>()
  val errorMessage = SingleLiveEvent<String>()
  val requestNumber = MutableLiveData<String>()
  val documentType = MutableLiveData<String>()
  val registration = SingleLiveEvent<Partida>()


  // Turns loading off before the parent posts the error.
  override fun postError(err: Exception) {
    loading.value = false
    super.postError(err)
  }
}
