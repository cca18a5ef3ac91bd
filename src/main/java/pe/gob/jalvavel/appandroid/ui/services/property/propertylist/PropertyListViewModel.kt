package pe.gob.jalvavel.appandroid.ui.services.property.propertylist

import app.input.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payment.DocumentInfo
import app.ui.error.ErrorViewModel
import app.state3.ServiceBundle

@HiltViewModel
class PropertyListViewModel @Inject constructor(
    val repository: ServiceBundle
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val properties = SingleLiveEvent<List<DocumentInfo>>()

    /**
     * Every posted error first emits false on loading, then goes through the base error
     * handling.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
