/*
 * Holds the outcome of the recovery confirmation as one-shot events for the fragment.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.confirm

import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.core.di.DependencyHolder
import app.input.SingleLiveEvent

@HiltViewModel
class RecoveryConfirmViewModel @Inject constructor(val repository: DependencyHolder) : ErrorViewModel() {


	val successState = SingleLiveEvent<Boolean>()
	val errorState = SingleLiveEvent<Boolean>()

	override fun postError(err: Exception) {
		// False hides the fragment's loading overlay, so a failed request stops showing progress
		// before the error is passed on.
		errorState.value = false
		super.postError(err)
	}


}
