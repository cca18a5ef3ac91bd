/*
 * Drives the first-run and sign-in flows with Robolectric against the backend rule's server. Small
 * helpers idle the main looper, wait up to ten seconds for a condition, click a view and then
 * idle, type into a TextInputLayout, and read the dialog tagged error. login builds LoginActivity,
 * fills in the email and password and presses enter; tests then wait for the refusal message or
 * for the next started activity. The splash tests advance the looper four seconds. The drawer test
 * checks the header name and that logging out empties the store's sessions.
 */
package pe.gob.jalvavel.appandroid.ui.welcome

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.login.LoginActivity
import standin.backend.BackendRule
import java.time.Duration

/**
 * The part's jobs from the user's side, against the stand-in: first run (splash, onboarding,
 * pre-sign-in), login (a known user gets in, a wrong password is refused), the drawer with the
 * user's name and the log out back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @get:Rule
    val server = BackendRule()

    private fun idle(seconds: Long = 0) {
        // Advances the main looper's clock by the given seconds; zero runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before each idle, so one already true returns at once.
        while (!found()) {
            assertTrue("no answer in 10 s", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun AppCompatActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling after the click lets the work the click posted run before the next step.
        idle()
    }

    private fun AppCompatActivity.type(id: Int, text: String) {
        findViewById<TextInputLayout>(id).editText!!.setText(text)
    }

    /** The message of the error dialog the login screen shows (BaseFragment.showErrorModel). */
    private fun LoginActivity.errorShown(): String? =
        (supportFragmentManager.findFragmentByTag("error") as? AlertaCommonDialog)?.message

    private fun login(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.textInputEmail, email)
        login.type(R.id.textInputPassword, password)
        login.click(R.id.actionEnter)
        return login
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun firstRunGoesFromTheSplashThroughTheOnboardingToPreSignIn() {
        // visible() attaches the window so the views get sizes for drawing.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible().get()
        // Four seconds of looper time lets the splash delay end so the onboarding shows.
        idle(4)
        // The onboarding's page dots show, the current page's told apart (each tab's centre).
        val tabs = welcome.findViewById<TabLayout>(R.id.intoTabLayout)
        // The tab layout is drawn into a bitmap of its own size; the native graphics mode on this
        // test is what gives real pixels.
        val drawn = Bitmap.createBitmap(tabs.width, tabs.height, Bitmap.Config.ARGB_8888).also { tabs.draw(Canvas(it)) }
        // One pixel at each tab's centre, from its left, top, width and height, samples the dot
        // colour of the first three tabs.
        val dots = (0..2).map { tabs.getTabAt(it)!!.view.run { drawn.getPixel(left + width / 2, top + height / 2) } }
        // The second dot must be drawn, differ from the first and match the third, so the first
        // page is told apart from the other two.
        assertTrue("dots $dots", dots[1] != 0 && dots[0] != dots[1] && dots[1] == dots[2])
        welcome.click(R.id.btnSkip)
        // One more second lets the skip take effect before the sign-in button is checked.
        idle(1)
        assertTrue(welcome.findViewById<View>(R.id.btnSignIn).isShown)

        welcome.click(R.id.btnSignIn)
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingDuringTheSplashDoesNotCrashWhenItsDelayEnds() {
        // The activity is destroyed while the splash delay is still pending; the idle below runs
        // that delay, and the test passes only if nothing throws.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup().pause().stop().destroy()
        idle(4)
    }

    @Test
    fun aKnownUserGetsInAndAWrongPasswordIsRefused() {
        val refused = login("ana.quispe@correo.example", "otra")
        awaitMain { refused.errorShown() != null }
        // A wrong password must give exactly this message.
        assertEquals("Email o contraseña incorrectos", refused.errorShown())

        val accepted = login("ana.quispe@correo.example", "Clave2024")
        var next: Intent? = null
        // The started intent is kept inside the wait, as reading nextStartedActivity takes it off
        // the shadow's queue.
        awaitMain { shadowOf(accepted).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun theDrawerShowsTheUserAndLogoutReturnsToLogin() {
        val login = login("ana.quispe@correo.example", "Clave2024")
        // Waiting until login starts its next activity means the session is in place before home
        // is built.
        awaitMain { shadowOf(login).nextStartedActivity != null }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val header = home.findViewById<NavigationView>(R.id.navView).getHeaderView(0)
        awaitMain { header.findViewById<TextView>(R.id.drawerName).text.isNotEmpty() }
        assertEquals("Ana María Quispe Rojas", header.findViewById<TextView>(R.id.drawerName).text.toString())

        // performIdentifierAction runs the logout item as if it were chosen in the drawer.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_logout, 0)
        var next: Intent? = null
        awaitMain { shadowOf(home).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // Logout must finish home and remove the session from the server store.
        assertTrue(home.isFinishing)
        assertTrue(server.store().sessions.isEmpty())
    }
}
