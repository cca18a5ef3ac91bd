/*
 * Starts an ownership query for the given zone register information on repository.dispatcher after
 * raising loading. A success is passed, along with this view model, to
 * CertificateResultViewModel.handleOwnershipResult, and a failure goes to postError. Loading is
 * not lowered within this function.
 */
package app.certificate.result

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.getOwnershipQueryAsync
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate.CertificateResultViewModel

fun CertificateResultViewModel.ownershipQueryAsyncTask(information: ZoneRegisterInformation) {
    viewModelScope.launch {
        loading.value = true
        Log.e("getOwnershipQuery", "getOwnershipQueryAsync")
        val result = withContext(repository.dispatcher) {
            repository.getOwnershipQueryAsync(information)
        }
        if (result is Result.Success) {
            // Inside launch, this is the CoroutineScope, so the labelled this is needed to pass
            // the view model itself.
            CertificateResultViewModel.handleOwnershipResult(this@ownershipQueryAsyncTask, result.data)
        } else if (result is Result.Failure) {
            postError((result.exception))
        }
    }
}
