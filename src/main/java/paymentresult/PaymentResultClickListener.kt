package paymentresult

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.PaymentResultFragment

/**
 * The result screen's finish button. State 0 (a pending transaction's payment) goes back to the
 * screen the payment started from; state 1 (a certificate's checkout, whose form and checkout are
 * off the back stack already) goes back to where the user was before the services.
 */
class PaymentResultClickListener(
    private val fragment: PaymentResultFragment,
    private val state: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val navController = NavHostFragment.findNavController(fragment)
        when (state) {
            0 -> navController.popBackStack(R.id.paymentFragment, true)
            else -> navController.popBackStack()
        }
    }
}
