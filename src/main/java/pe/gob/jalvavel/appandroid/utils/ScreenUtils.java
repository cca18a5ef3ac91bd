/*
 * Hides the soft keyboard through the input method service, using the focused view's window token.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ScreenUtils {

    /**
     * Closes the keyboard of the screen's focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With no focused view there is no token to pass, so nothing happens.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hides the keyboard even if it was shown explicitly.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
