package pe.gob.jalvavel.appandroid.ui.alerta.preregister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.gob.jalvavel.appandroid.R

/** The terms screen's way on (Safe Args' form, written by hand): the sign-up form. */
class AlertaPreRegistroFragmentDirections private constructor() {
    companion object {
        fun actionAlertaPreRegistroFragmentToAlertaRegistroFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_alertapreregistrofragment_to_alertaregistrofragment_to)
    }
}
