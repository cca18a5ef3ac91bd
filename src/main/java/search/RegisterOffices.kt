package search

import app.api.Result
import app.payment.CertificateRemoteRepository
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

/** The registration offices as a plain list; a failed call throws its exception. */
suspend fun CertificateRemoteRepository.getZones(): List<RegistrationOffice> =
    getRegistrationOffices().let { if (it is Result.Success) it.data else throw (it as Result.Failure).exception }

/** The registration offices as a plain list; empty when the call fails. */
suspend fun CertificateRemoteRepository.getRegisterOffices(): List<RegistrationOffice> =
    (getRegistrationOffices() as? Result.Success)?.data.orEmpty()
