package pe.gob.jalvavel.appandroid.utils;

import android.util.Patterns;

/**
 * Checks on the text of the old forms.
 */
public class Validation {

    /**
     * The zeros that pad a number of {@code length} digits to 8: completeCeros(3) gives "00000".
     */
    public static String completeCeros(int length) {
        StringBuilder zeros = new StringBuilder();
        for (int i = length; i < 8; i++) {
            zeros.append('0');
        }
        return zeros.toString();
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 8 characters, with letters and digits.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8
                && password.matches(".*[a-zA-Z].*") && password.matches(".*\\d.*");
    }
}
