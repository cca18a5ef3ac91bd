package pe.gob.jalvavel.appandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import pe.gob.jalvavel.appandroid.ui.welcome.WelcomeActivity;
import standin.backend.Backend;

/**
 * "Start the program": mvn -q test -Dtest=LaunchMain [-Dscreenshot=screen.png]
 * Starts the stand-in backend, points the app at it, launches WelcomeActivity under Robolectric,
 * lets the splash go on to the next screen, prints the view tree with its texts and saves a PNG.
 * (Not matched by surefire's default *Test includes, so it only runs when asked for.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {

    @Test
    public void run() throws IOException {
        Backend backend = new Backend().start(0);
        System.setProperty("jalvavel.backend", backend.url());
        try {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
            // The splash navigates 3 s after it asks where to go.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            View root = activity.getWindow().getDecorView();
            System.out.println("=== " + activity.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            dump(root, "");
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            String out = System.getProperty("screenshot", "screen.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + out);
        } finally {
            System.clearProperty("jalvavel.backend");
            backend.stop();
        }
    }

    /** A view's id as named in the resources, or in hex when it was generated (ViewPager2's list). */
    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return Integer.toHexString(v.getId());
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
