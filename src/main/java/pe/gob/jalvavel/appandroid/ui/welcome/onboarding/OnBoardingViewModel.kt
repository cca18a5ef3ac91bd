/*
 * Holds the one-shot flag event that sends OnBoardingFragment to pre-sign-in, plus an injected
 * StateHolder.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.onboarding

import androidx.lifecycle.ViewModel
import app.state.StateHolder
import app.input.SingleLiveEvent
import javax.inject.Inject

class OnBoardingViewModel
@Inject
constructor(
        val repository: StateHolder,
) : ViewModel() {

    val flag = SingleLiveEvent<Boolean>()
}
