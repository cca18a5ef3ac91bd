/*
 * Asks for the status of an earlier ownership query by its id and routes a success through the
 * same handleOwnershipResult as ownershipQueryAsyncTask, so both requests feed results alike.
 * Unlike that function, it leaves loading untouched.
 */
package app.certificate.result

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.getOwnershipQueryAsyncCertificateNaturalPerson
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate.CertificateResultViewModel

fun CertificateResultViewModel.ownershipQueryStatusTask(queryId: String) {
    viewModelScope.launch {
        Log.e("getOwnershipQuery", "getOwnershipQueryAsyncStatus")
        val result = withContext(repository.dispatcher) {
            repository.getOwnershipQueryAsyncCertificateNaturalPerson(queryId)
        }
        if (result is Result.Success) {
            CertificateResultViewModel.handleOwnershipResult(this@ownershipQueryStatusTask, result.data)
        } else if (result is Result.Failure) {
            postError((result.exception))
        }
    }
}
