/*
 * Holds the loading, success and status events that the status fragment observes, plus the
 * repository its extension calls use. Any error first sets loading to false, so the fragment's
 * overlay hides, then goes to the base handling.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.status

import dagger.hilt.android.lifecycle.HiltViewModel
import app.transaction.AppDependencies
import javax.inject.Inject
import transaction.TransactionStatus
import app.preferences.UserPreferences
import app.input.SingleLiveEvent
import app.input.getString
import app.ui.error.ErrorViewModel

@HiltViewModel
class TransactionStatusViewModel @Inject constructor(
    val repository: AppDependencies,
	preferences: UserPreferences
): ErrorViewModel() {

    val keyId = preferences.sharedPreferences.getString("userKeyId") ?: ""

    val loading = SingleLiveEvent<Boolean>()
    val success = SingleLiveEvent<Boolean>()
    val status = SingleLiveEvent<TransactionStatus>()

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
