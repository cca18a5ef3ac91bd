/*
 * Hosts the password recovery navigation graph and sends the up action to its NavController.
 */
package pe.gob.jalvavel.appandroid.ui.recovery

import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.ActivityRecoveryBinding

@AndroidEntryPoint
class RecoveryActivity : Hilt_RecoveryActivity<ActivityRecoveryBinding>() {

    override fun createBinding(): ActivityRecoveryBinding {
        // Inflated without a parent, then bound to build the view binding.
        val view = layoutInflater.inflate(R.layout.activity_recovery, null, false)
        return ActivityRecoveryBinding.bind(view)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the NavController cannot go up.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()
                || super.onSupportNavigateUp()
    }
}
