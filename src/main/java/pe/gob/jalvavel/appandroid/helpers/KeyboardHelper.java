package pe.gob.jalvavel.appandroid.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    public static void hideSoftKeyboard(View view) {
        // The view's window token names the window whose keyboard is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only: a keyboard already hidden stays hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
