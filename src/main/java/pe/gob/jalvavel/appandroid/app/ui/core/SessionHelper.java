/*
 * Ends the user session by clearing stored session data, opening SplashActivity in a new task that
 * replaces the back stack, and finishing the calling activity.
 */
package pe.gob.jalvavel.appandroid.app.ui.core;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.app.ui.activity.SplashActivity;

public class SessionHelper {

    public static final int ID_SESSION_EXPIRED = 321;

    /**
     * The context must be an AppCompatActivity, or the final cast throws.
     */
    public static void logOut(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        new PreferencesHelper().clearSession(context);
        context.startActivity(intent);
        ((AppCompatActivity) context).finish();
    }
}
