/*
 * Hosts the registration flow's navigation graph, with its layout inflated from the generated
 * binding. The toolbar's up action goes to the nav host before the activity's default handling.
 */
package pe.gob.jalvavel.appandroid.ui.register

import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.ActivityRegisterBinding
import androidx.navigation.Navigation

@AndroidEntryPoint
class RegisterActivity :  Hilt_RegisterActivity<ActivityRegisterBinding>() {

    override fun createBinding() = ActivityRegisterBinding.inflate(layoutInflater)

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // navigateUp returns false at the graph's start destination, and only then does the
        // activity's own up handling run.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
