package pe.gob.jalvavel.appandroid.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;
import standin.backend.BackendRule;

/**
 * Test harness of the old UI's screens: a signed-in user with the app's permissions granted, as the
 * sign-in screen leaves it (a session of the stand-in backend kept in PreferencesHelper); waiting
 * for the background tasks' answers; the card payment a screen opens.
 */
public final class OldUi {
    public static final String EMAIL = "ana.quispe@correo.example";

    private OldUi() {
    }

    public static NewUser signIn(BackendRule backend) {
        Application app = RuntimeEnvironment.getApplication();
        // As allowed on the device; the old screens ask for them when they open.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        try { // each test's app has new folders, while FileProvider keeps the roots it read first in a static cache
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("idUser", "501");
        user.put("email", EMAIL);
        user.put("nombres", "ANA MARIA");
        user.put("priApe", "QUISPE");
        user.put("segApe", "ROJAS");
        user.put("tipoDoc", "09");
        user.put("nroDoc", "45871236");
        user.put("sexo", "F");
        user.put("fecNac", "1990-04-12");
        user.put("nroCelular", "987654321");
        user.put("userKeyId", "K-501");
        backend.store().users.put(EMAIL, user);
        NewUser newUser = new NewUser();
        newUser.setIdUser("501");
        newUser.setEmail(EMAIL);
        newUser.setNames("ANA MARIA");
        newUser.setLastName("QUISPE");
        newUser.setMotherLastName("ROJAS");
        newUser.setTypeDocument("09");
        newUser.setNumberDocument("45871236");
        newUser.setSex("F");
        newUser.setBirthDate("1990-04-12");
        newUser.setCellPhoneNumber("987654321");
        newUser.setUserKeyId("K-501");
        newUser.setUserSessionId(backend.store().openSession(EMAIL));
        new PreferencesHelper().saveUserSession(app, newUser);
        return newUser;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on the middle of the view: the window gives it to what lies on top there. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the card payment the screen opens (the SDK's payment screen, for a result). */
    public static ShadowActivity.IntentForResult awaitPayment(Activity payer) {
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(payer).peekNextStartedActivityForResult();
            return next != null && VisaNetActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
        return shadowOf(payer).getNextStartedActivityForResult();
    }

    /** The card payment screen (the SDK's stand-in) answers the screen that opened it. */
    public static void pay(Activity payer, ShadowActivity.IntentForResult payment) {
        VisaNetActivity card = Robolectric.buildActivity(VisaNetActivity.class, payment.intent).setup().get();
        shadowOf(payer).receiveResult(payment.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the screen to open a PDF viewer: true when it shows the document name.pdf, written to the downloads, holding text. */
    public static boolean opensPdf(Activity screen, String name, String text) throws IOException {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        File pdf = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AppJalvavel/" + name + ".pdf");
        return "application/pdf".equals(shadowOf(screen).getNextStartedActivity().getType())
                && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains(text);
    }

    /** Waits for the screen to start the given screen; screens it started before are passed over. */
    public static Intent awaitStart(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                 next = shadowOf(activity).getNextStartedActivity()) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
