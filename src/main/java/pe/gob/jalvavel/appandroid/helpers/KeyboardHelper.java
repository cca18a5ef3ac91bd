package pe.gob.jalvavel.appandroid.helpers;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class KeyboardHelper {

    public static void hideSoftKeyboard() {
        // The Jalvavel application context is used here, so no view or window token is needed to
        // reach the input method service.
        InputMethodManager imm = (InputMethodManager) Jalvavel.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first argument is the show flag and the second the hide flag; this call passes
        // HIDE_IMPLICIT_ONLY as the show flag and 0 as the hide flag.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }
}
