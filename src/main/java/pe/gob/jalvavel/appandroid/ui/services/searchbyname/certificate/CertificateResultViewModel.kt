/*
 * Holds the screen state as single-shot LiveData events and turns an ownership DTO into
 * `CertificateItem` values. `handleOwnershipResult` first publishes the mapped list, or an empty
 * one. It then branches on the DTO status: "1" marks success, stores the guid in `message` and
 * ends loading. Any other status marks failure, stores the guid in `message` and launches another
 * status query keyed by that guid. `postError` also ends loading before handing the error to the
 * base class.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import kotlinx.coroutines.launch
import payment.CertificateItem
import pe.gob.jalvavel.appandroid.core.dto.CertificateOwnershipAsyncDTO
import app.certificate.result.ownershipQueryStatusTask
import app.certificate.result.successAsyncStep
import search.Dependencies

class CertificateResultViewModel(
    val repository: Dependencies,
): ErrorViewModel() {

    /**
     * Set to false on status "1" and on any error. Nothing in this class sets it to true.
     */
    val loading = SingleLiveEvent<Boolean>()
    val certificates = SingleLiveEvent<List<CertificateItem>>()

    /**
     * Written only by `handleOwnershipResult`. On both branches `message` ends up holding the DTO
     * guid as text.
     */
    val success = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()

    companion object {
        // Takes the model as a parameter instead of acting on `this`. `@JvmStatic` also exposes it
        // as a static method on the class.
        @JvmStatic
        fun handleOwnershipResult(
            model: CertificateResultViewModel,
            dto: CertificateOwnershipAsyncDTO,
        ) {
            run {
                Log.e("getOwnershipQuery", "onSuccessAsync")
                val list = dto.response
                // A null response and an empty response both end in an empty list, so observers of
                // `certificates` get a value either way.
                if (list != null && list.isNotEmpty()){
                    Log.e("getOwnershipQuery", "certificates...")
                    // Every field falls back to "" through `orEmpty()`, so a `CertificateItem`
                    // never holds null strings.
                    model.certificates.value = list.map { item ->
                        CertificateItem(
                            partidaCode = item.numPartida.orEmpty(),
                            registerArea = item.regPubSiglas.orEmpty(),
                            registerOffice = item.officeName.orEmpty(),
                            sheetNumber = item.fichaId.orEmpty(),
                            volumeNumber = item.tomoId.orEmpty(),
                            image = item.fojaId.orEmpty(),
                            personType = item.regDescription.orEmpty(),
                            registerName = item.libroDescripcion.orEmpty(),
                            ownerName = item.participanteDesc.orEmpty(),
                            ownerIdType = item.tipoDocumPartic.orEmpty(),
                            ownerIdNumber = item.numDocumPartic.orEmpty(),
                            ownerEmail = item.direccionPredio.orEmpty(),
                            ownerPhone = item.estadoInd.orEmpty()
                        )
                    }
                }else{
                    Log.e("getOwnershipQuery", "empty list...")
                    model.certificates.value = emptyList()
                }
                val status = dto.status
                Log.e("getOwnershipQuery: ", status.toString())
                // The comparison is exact and case-sensitive. For example, "1" takes the success
                // branch, while "0", " 1" or a null status take the else branch.
                if (status.equals("1", ignoreCase = false)) {
                    model.success.value = true
                    model.loading.value = false
                    // `toString()` on a null guid gives the text "null" rather than throwing.
                    model.message.value = dto.guid.toString()
                } else {
                    // Loading is left as it is here, so a shown loading state continues while the
                    // status query is repeated.
                    model.success.value = false
                    model.message.value = dto.guid.toString()
                    Log.e("getOwnershipQuery: ", model.message.value.toString())
                    // The status query is keyed by the guid just stored in message; it is asked
                    // for again one step later, without blocking the main thread.
                    val guid = "${model.message.value}"
                    model.viewModelScope.launch { successAsyncStep(this); model.ownershipQueryStatusTask(guid) }
                }
            }
        }
    }
    override fun postError(err: Exception) {
        // Clears loading first, so any failure hides the loading state before the base class
        // handles the error.
        loading.value = false
        return super.postError(err)
    }
}
