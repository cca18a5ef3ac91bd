/*
 * Hosts the welcome navigation graph. The inflated layout must contain the navigation host, and
 * the up action goes to that host's controller, with the superclass handling it when nothing can
 * be popped.
 */
package pe.gob.jalvavel.appandroid.ui.welcome

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.RootOnlyBinding
import pe.gob.jalvavel.appandroid.R

class WelcomeActivity : Hilt_WelcomeActivity<ViewBinding>() {

    // Inflates the layout and makes sure the navigation host is present.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return RootOnlyBinding(view as ConstraintLayout)
    }

    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
}
