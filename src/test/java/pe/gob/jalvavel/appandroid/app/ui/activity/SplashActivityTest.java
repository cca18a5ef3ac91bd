/*
 * Checks the version gate at start-up. Each half rewrites the accepted versions stored under
 * appVersions for the app abiapp and launches a new splash. With an accepted version, the splash
 * must start the new sign-in screen; otherwise it must show the update prompt and start nothing.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import standin.backend.BackendRule;

/**
 * The old start's version gate: with the installed version (the manifest's 2.4.3) among those
 * the server accepts, the splash goes on to sign-in; with another one it asks to update and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void startGoesOnOnlyWithAnAcceptedVersion() {
        // A semicolon-separated list that includes the installed version, so this splash should
        // pass the gate.
        backend.backend.data.find("appVersions", "app", "abiapp").put("version", "2.4.2;2.4.3");
        SplashActivity accepted = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll advances the main looper by 200 ms so posted or delayed work can run, then
        // peeks at the next started activity without consuming it.
        OldUi.waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return shadowOf(accepted).peekNextStartedActivity() != null;
        });
        assertEquals(NewLoginActivity.class.getName(),
                shadowOf(accepted).getNextStartedActivity().getComponent().getClassName());

        // 2.5.0 is not the installed version, so this splash should show the update prompt
        // instead.
        backend.backend.data.find("appVersions", "app", "abiapp").put("version", "2.5.0");
        SplashActivity outdated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OldUi.waitFor(() -> outdated.findViewById(R.id.txtActualizar).getVisibility() == View.VISIBLE);
        // Two more seconds of looper time give any delayed navigation its chance to fire, so the
        // null check shows the splash stays rather than simply not having moved yet.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(outdated).getNextStartedActivity());
    }
}
