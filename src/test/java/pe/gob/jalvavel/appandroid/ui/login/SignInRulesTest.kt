/*
 * Drives login, loading the drawer, the splash's session and onboarding checks, and log out
 * through the view models, taking repositories and preferences from the application's generated
 * component so they share the app's own objects. The shared preferences are the state the tests
 * seed and read back to see what a flow kept or cleared, while the BackendRule store holds the
 * server-side users and sessions. Answers are awaited with a generic awaitMain that returns the
 * first non-null value. Log out and skipping the onboarding are started by launching suspend
 * lambdas, cast to coroutine blocks, in the view model's scope.
 */
package pe.gob.jalvavel.appandroid.ui.login

import android.os.Looper
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import app.camera.AppComponent
import app.drawer.LogoutTask
import app.ui.error.ErrorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnBoardingSuspendLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.gob.jalvavel.appandroid.JalvavelApplication
import pe.gob.jalvavel.appandroid.ui.home.HomeViewModel
import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel
import pe.gob.jalvavel.appandroid.ui.welcome.splash.SplashViewModel
import standin.backend.BackendRule
import startup.checkSession
import startup.loadNavigation

/**
 * The rules sign-in rests on, through the view models and repositories the screens use, against
 * the stand-in: the password check, the drawer's data after login, the session check's 401, the
 * log out, and the onboarding flag that decides the splash's next screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    @get:Rule
    val server = BackendRule()

    /**
     * A getter, so each use reads the component from the application again.
     */
    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as JalvavelApplication).generatedComponent() as AppComponent
    /**
     * Also a getter, so every read goes through the component's preferences manager.
     */
    private val preferences get() = component.preferencesManager.get().sharedPreferences

    /**
     * Returns at once; sendData runs in viewModelScope and its answer arrives later in
     * loginSuccess or errors.
     */
    private fun loginViewModel(email: String, password: String) =
        LoginViewModel(component.loginRepository.get(), component.profileRepository.get()).apply {
            // Set before the launch below, since sendData runs with these values.
            this.email = email
            this.password = password
            viewModelScope.launch { sendData() }
        }

    /** Runs the main looper until value() gives something (the calls answer on OkHttp's threads). */
    private fun <T> awaitMain(value: () -> T?): T {
        // 10 s deadline; past it an AssertionError ends the test.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling before reading lets values posted from network callbacks land first.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer in 10 s")
    }

    @Test
    fun aKnownUserSignsInAndTheDrawerShowsTheirData() {
        // The capital letters differ from the e-mail the other tests use, and the login still has
        // to succeed.
        val login = loginViewModel("Ana.Quispe@correo.example", "Clave2024")
        assertTrue(awaitMain { login.loginSuccess.value })

        // A new view model, so the drawer data comes from what the login stored, not from the
        // login view model.
        val home = HomeViewModel(component.loginRepository.get(), component.preferencesManager.get())
        home.getDrawerInformation()
        val drawer = awaitMain { home.drawerInfo.value }
        // trim keeps the comparison to the joined names and ignores outer spaces.
        assertEquals("Ana María Quispe Rojas", drawer.username.trim())
        assertEquals("45871236", drawer.docNumber)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNoSessionIsKept() {
        val login = loginViewModel("ana.quispe@correo.example", "otra")
        val error: ErrorModel = awaitMain { login.errors.value }
        assertEquals("Email o contraseña incorrectos", error.message)
        assertNull(login.loginSuccess.value)
        // After a refusal the stored token must be empty.
        assertEquals("", component.preferencesManager.get().token())
    }

    @Test
    fun theSplashEndsASessionTheServerNoLongerKnows() {
        // A token the server does not know, which the class comment calls the session check's 401
        // case.
        preferences.edit().putString("token", "vencido").putString("name", "Ana").apply()
        val splash = SplashViewModel(component.stateHolder.get(), component.loginRepository.get())
        splash.checkSession()
        assertFalse(awaitMain { splash.sessionState.value })
        // Both the token and the name must be cleared, not only the token.
        assertNull(preferences.getString("token", null))
        assertNull(preferences.getString("name", null))

        // A real session, checked by a fresh view model, must be kept.
        preferences.edit().putString("token", server.store().openSession("ana.quispe@correo.example")).apply()
        val again = SplashViewModel(component.stateHolder.get(), component.loginRepository.get())
        again.checkSession()
        assertTrue(awaitMain { again.sessionState.value })
    }

    @Test
    fun logoutClosesTheSessionOnTheServerAndHere() {
        val token = server.store().openSession("ana.quispe@correo.example")
        preferences.edit().putString("token", token).putString("name", "Ana").apply()
        val home = HomeViewModel(component.loginRepository.get(), component.preferencesManager.get())
        // The cast of LogoutTask to a coroutine block cannot be checked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        home.viewModelScope.launch(block = LogoutTask(home, null) as suspend CoroutineScope.() -> Unit)

        assertTrue(awaitMain { home.logoutState.value })
        // The server must no longer map the token to a user, besides it being cleared here.
        assertNull(server.store().userOfSession(token))
        assertNull(preferences.getString("token", null))
        assertNull(preferences.getString("name", null))
    }

    @Test
    fun theSplashShowsTheOnboardingUntilItIsSkipped() {
        val first = SplashViewModel(component.stateHolder.get(), component.loginRepository.get())
        first.loadNavigation()
        // Read without waiting: loadNavigation has set the value by the time it returns, false
        // while the onboarding was never skipped.
        assertFalse(first.navigationState.value!!)

        val onboarding = OnBoardingViewModel(component.stateHolder.get())
        @Suppress("UNCHECKED_CAST")
        onboarding.viewModelScope.launch(block = OnBoardingSuspendLambda(onboarding, null) as suspend CoroutineScope.() -> Unit)
        // Waits for the onboarding's flag, set once its task has run.
        assertTrue(awaitMain { onboarding.flag.value })

        val next = SplashViewModel(component.stateHolder.get(), component.loginRepository.get())
        next.loadNavigation()
        // A new splash now sees the skipped onboarding and navigates on.
        assertTrue(next.navigationState.value!!)
    }
}
