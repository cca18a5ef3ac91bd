package pe.gob.jalvavel.appandroid.app.ui.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the old screens: moving on to the next screen, and a status bar the content stays below.
 */
public class BaseToolbarActivity extends AppCompatActivity {

    protected void initStatusBarTranslucent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Opens the next screen with the extras; this one stays open when nonActivity is true.
     */
    protected void nextData(Class<?> nextActivity, Bundle extras, boolean nonActivity) {
        Intent intent = new Intent(this, nextActivity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (!nonActivity) {
            finish();
        }
    }

    /**
     * Opens the next screen as the only one of the task, so back cannot return here.
     */
    protected void nextDataClearActivity(Class<?> nextActivity, Bundle extras, boolean nonActivity) {
        Intent intent = new Intent(this, nextActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (!nonActivity) {
            finish();
        }
    }
}
