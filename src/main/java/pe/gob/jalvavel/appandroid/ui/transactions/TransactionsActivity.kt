package pe.gob.jalvavel.appandroid.ui.transactions

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.payment.VisaNetResultReceiver
import app.transactions.TransactionsKey
import pe.gob.jalvavel.appandroid.R

/**
 * The user's transactions (from the profile): the host of nav_transactions, history first, then
 * a request's status, its documents, withdrawing it, a correction or clarification and paying it.
 * The action bar shows each screen's title and goes back up.
 */
class TransactionsActivity : Hilt_TransactionsActivity() {

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_transactions) as NavHostFragment).navController
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(TransactionsKey())
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    /** The card payment screen (VisaNet) answers here; the screen paying gets the answer. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        VisaNetResultReceiver.deliver(this, requestCode, resultCode, data)
    }

    /** The fallback of navigating up from the first screen: nothing handles it. */
    class Section : Function0<Boolean> {
        override fun invoke(): Boolean = false

        companion object {
            @JvmField
            val DEFAULT = Section()
        }
    }
}
