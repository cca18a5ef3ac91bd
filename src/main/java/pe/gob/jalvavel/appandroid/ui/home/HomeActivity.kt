package pe.gob.jalvavel.appandroid.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.camera2.ActionDispatcher
import app.camera3.CallbackDispatcher
import app.drawer.EmptyDrawerState
import app.input.ClickDispatcher
import app.payment.VisaNetResultReceiver
import app.ui.binding.ActivityHomeBinding
import app.ui.click.IndexedClickListener
import app.ui.edittext.SwitchClickListener
import pe.gob.jalvavel.appandroid.R

/**
 * The signed-in home: toolbar, drawer (header with the user's name and document number, menu, log
 * out), the navigation host of nav_home (the home menu first) and the bottom tabs. Its listeners
 * are the merged dispatchers' (app.camera3.CallbackDispatcher, app.camera2.ActionDispatcher kinds 3
 * and 5, app.ui.click.IndexedClickListener 7, app.ui.edittext.SwitchClickListener 4,
 * app.input.ClickDispatcher 5).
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
        R.id.nav_home, R.id.servicesFragment, R.id.nav_alerta_login, R.id.nav_office, R.id.nav_contact,
        R.id.nav_notification, R.id.nav_profile, R.id.nav_qr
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
        // Inner screens go back by the layout's back button; the toolbar keeps no up arrow.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val inner = destination.id !in topLevelDestinations
            binding.btnBack.visibility = if (inner) View.VISIBLE else View.GONE
            if (inner) binding.toolbar.navigationIcon = null
        }

        // The drawer (Inicio, Cerrar sesión, each item's destination), its header (the profile),
        // the bottom tabs, the bell (the notifications) and back.
        binding.navView.setNavigationItemSelectedListener(CallbackDispatcher(DEFAULT_VALUE, this))
        binding.navView.getHeaderView(0).setOnClickListener(IndexedClickListener(7, this))
        binding.bottomNavigation.setOnItemSelectedListener(ActionDispatcher(3, navController))
        binding.btnNotifications.setOnClickListener(SwitchClickListener(4, this))
        binding.btnBack.setOnClickListener(ClickDispatcher(5, this))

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
        viewModel.logoutState.observe(this, ActionDispatcher(5, this))
        viewModel.getDrawerInformation()
    }

    /** The card payment screen (VisaNet) answers here; the screen paying gets the answer. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        VisaNetResultReceiver.deliver(this, requestCode, resultCode, data)
    }
}
