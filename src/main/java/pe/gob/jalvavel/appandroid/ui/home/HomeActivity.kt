package pe.gob.jalvavel.appandroid.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.drawer.EmptyDrawerState
import app.drawer.LogoutTask
import app.payment.VisaNetResultReceiver
import app.ui.binding.ActivityHomeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R

/**
 * The signed-in home: toolbar, drawer (header with the user's name and document number, menu, log
 * out), the navigation host of nav_home (the home menu first) and the bottom tabs.
 *
 * Its listeners are written here as lambdas. The merged dispatchers hold the same bodies
 * (app.camera3.CallbackDispatcher.b, app.camera2.ActionDispatcher kinds 3 and 5,
 * app.ui.click.IndexedClickListener 7, app.ui.edittext.SwitchClickListener 4,
 * app.input.ClickDispatcher 5), but they name nearly every screen of the app, and BaseFragment
 * names this activity: pointing at them would keep every fragment out of the build until all
 * screens compile.
 */
class HomeActivity : Hilt_HomeActivity() {
    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityHomeBinding
    lateinit var navController: NavController
    val viewModel by viewModels<HomeViewModel>()

    private val topLevelDestinations = setOf(
        R.id.nav_home, R.id.nav_services, R.id.nav_alerta_login, R.id.nav_office, R.id.nav_contact,
        R.id.nav_notification, R.id.nav_profile
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener(EmptyDrawerState())
            .build()
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.btnBack.visibility = if (destination.id in topLevelDestinations) View.GONE else View.VISIBLE
        }

        // The drawer: Inicio goes back to the home menu, Cerrar sesión closes the session; every
        // item then opens its destination (if it has one) and the drawer closes.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> navController.navigate(R.id.action_to_home, null, null)
                R.id.nav_logout -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(block = LogoutTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            NavigationUI.onNavDestinationSelected(item, navController)
            binding.drawerLayout.closeDrawers()
            true
        }
        // The drawer's header opens the profile.
        binding.navView.getHeaderView(0).setOnClickListener {
            navController.navigate(R.id.nav_profile, null, null)
            binding.drawerLayout.closeDrawers()
        }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }
        binding.btnNotifications.setOnClickListener {
            navController.navigate(R.id.action_to_notification, null, null)
        }
        binding.btnBack.setOnClickListener { navController.popBackStack() }

        viewModel.drawerInfo.observe(this) { drawer ->
            val header = binding.navView.getHeaderView(0)
            drawer.photo?.let { header.findViewById<ImageView>(R.id.drawerPhoto).setImageBitmap(it) }
            header.findViewById<TextView>(R.id.drawerName).text = drawer.username.trim()
            header.findViewById<TextView>(R.id.drawerDocument).text = drawer.docNumber
        }
        viewModel.loading.observe(this) { loading ->
            binding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Once the session is closed, back to the login screen.
        viewModel.logoutState.observe(this) {
            navController.navigate(R.id.action_to_LoginActivity, null, null)
            finish()
        }
        viewModel.getDrawerInformation()
    }

    /** The card payment screen (VisaNet) answers here; the screen paying gets the answer. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        VisaNetResultReceiver.deliver(this, requestCode, resultCode, data)
    }
}
