package pe.gob.jalvavel.appandroid.ui.alerta.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.camera2.ActionDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R

/**
 * Alerta Registral's home, reached after signing in to Alerta Registral: its graph (nav_alerta)
 * holds the account, the watched partidas and the mandates. The bottom bar goes back to this home
 * or signs out of Alerta Registral (ActionDispatcher).
 */
@AndroidEntryPoint
class AlertaHomeActivity : Hilt_AlertaHomeActivity() {

    @JvmField
    val viewModelLazy: Lazy<AlertaHomeViewModel> = viewModels()

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alerta_home)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_alerta) as NavHostFragment
        navController = host.navController
        NavigationUI.setupActionBarWithNavController(this, navController)
        findViewById<BottomNavigationView>(R.id.bottom_navigation_alerta)
            .setOnItemSelectedListener(ActionDispatcher(DEFAULT_CODE, this))
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        const val DEFAULT_CODE = 0
    }
}
