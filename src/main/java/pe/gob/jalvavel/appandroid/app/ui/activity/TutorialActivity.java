package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.os.Bundle;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;

/**
 * Shown after signing in: a short guide to the app, then the menu.
 */
public class TutorialActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        initStatusBarTranslucent();
        findViewById(R.id.tviStart).setOnClickListener(view -> nextData(MenuActivity.class, null, false));
    }
}
