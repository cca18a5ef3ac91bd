/*
 * Shows the pre-sign-in screen inflated by PreSignInInflater and, once the view is created, gives
 * each of its two buttons a shared click listener.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.presignin

import android.os.Bundle
import android.view.View

import alerta.login.NavClickListener

import app.ui.binding.TwoButtonBinding
import app.ui.edittext.SwitchClickListener

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment

class PreSignInFragment : BaseFragment<TwoButtonBinding>(PreSignInInflater) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared click listeners; 11 selects the action for this screen.
        with(binding) {
            // Both listeners hold this fragment and are set on the current binding's buttons, so
            // they are attached again each time the view is recreated.
            secondaryButton.setOnClickListener(SwitchClickListener(11, this@PreSignInFragment))
            primaryButton.setOnClickListener(NavClickListener(this@PreSignInFragment, 11))
        }
    }
}
