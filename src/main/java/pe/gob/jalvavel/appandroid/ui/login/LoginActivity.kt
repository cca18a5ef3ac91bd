package pe.gob.jalvavel.appandroid.ui.login

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import app.ui.binding.RootOnlyBinding
import pe.gob.jalvavel.appandroid.R

/** Hosts the login form (nav_login); a successful login opens HomeActivity and finishes this one. */
class LoginActivity : Hilt_LoginActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding =
        RootOnlyBinding(layoutInflater.inflate(R.layout.activity_sign_in, null, false) as ConstraintLayout)

    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
}
