/*
 * Keeps one-shot observable state for a selected-zone screen: a loading flag and streams for zone
 * options, zone items, a VisaNetItem detail and registration information, alongside three injected
 * dependencies.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected

import app.input.SingleLiveEvent
import app.payment.LabeledValue
import app.payment.StringPair
import app.payment.model.VisaNetItem
import app.person.PersonFactory
import app.state.StateHolder
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import search.Dependencies

@HiltViewModel
class ZoneSelectedViewModel @Inject constructor(
    val repository: Dependencies,
    val paymentRepository: PersonFactory,
    val preference: StateHolder
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()

    val zoneOptions = SingleLiveEvent<List<LabeledValue>>()
    val zoneItems = SingleLiveEvent<List<StringPair>>()
    val zoneDetail = SingleLiveEvent<VisaNetItem>()
    val zoneRegisterInfo = SingleLiveEvent<ZoneRegisterInformation>()

    /**
     * Sets loading to false before the base class posts the error, so any failure also ends the
     * loading state.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
