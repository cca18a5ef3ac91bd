/*
 * Splash screen that checks for a network connection, then requests the accepted app versions
 * through GetLastVersionAppTask. OnAppVersion, the OnAppVersionCallback method, receives a
 * semicolon-separated version list. If the installed version is not in that list it shows an
 * update prompt. Otherwise, after a 1 s delay, it routes to login, tutorial or the main menu
 * depending on the user session stored in PreferencesHelper. Pull-to-refresh reruns initUI, so the
 * check can be repeated after the device gets online.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.listeners.OnAppVersionCallback;
import pe.gob.jalvavel.appandroid.services.tasks.GetLastVersionAppTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class SplashActivity extends AppCompatActivity implements OnAppVersionCallback {

    /**
     * Views found by id in onCreate and shared by initUI and OnAppVersion: the update button, the
     * message text and the pull-to-refresh container.
     */
    public TextView txtActualizar;
    public TextView txtMensajeActualizar;
    public SwipeRefreshLayout sreRefreshLayout;

    // Se mantiene por 1 s (1,000 ms) la pantalla de carga
    private final int SPLASH_DISPLAY_LENGTH = 1000;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_splash);

        txtActualizar = (TextView) findViewById(R.id.txtActualizar);
        txtMensajeActualizar = (TextView) findViewById(R.id.txtMensajeActualizar);
        sreRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.sreRefreshLayout);

        // The views are looked up first because initUI sets their text and listeners.
        this.initUI();
    }

    /**
     * Inicializa y configura los elementos de la presentación.
     */
    private void initUI() {
        if (isNetworkAvailable(Jalvavel.getContext()))	{
            // The version check only starts when a connection is reported; the string argument is
            // passed to the task unchanged.
            new GetLastVersionAppTask(this, this).execute("abiapp");
            this.txtMensajeActualizar.setText(R.string.app_update_message);
        } else{
            // When offline, the screen shows the internet-required message and the update button;
            // pulling to refresh retries the whole check.
            this.txtMensajeActualizar.setVisibility(View.VISIBLE);
            this.txtActualizar.setVisibility(View.VISIBLE);
            this.txtMensajeActualizar.setText(R.string.app_required_internet);
        }

        // Stops the refresh indicator at once and reruns initUI, which re-registers these
        // listeners and, when online, starts another version task.
        sreRefreshLayout.setOnRefreshListener(() -> {
            sreRefreshLayout.setRefreshing(false);
            initUI();
        });

        // Opens the app's store listing; setPackage restricts the view Intent to a single handler
        // package.
        txtActualizar.setOnClickListener(view -> {
            // Capa de presentación
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            String urlApp = "https://play.google.com/store/apps/details?id=pe.gob.jalvavel.appandroid";
            myIntent.setData(Uri.parse(urlApp));
            myIntent.setPackage("com.android.vending");
            startActivity(myIntent);
        });
    }

    @Override
    public void OnAppVersion(String appVersions) {
        PreferencesHelper helper = new PreferencesHelper();
        // The flag is saved before parsing, so it is stored even when appVersions is null.
        helper.saveServiceVerificateVersion(SplashActivity.this, true);
        // Becomes true when the installed version exactly equals one list entry; e.g. "1.0;1.1"
        // with installed "1.1" splits into ["1.0","1.1"] and matches at index 1.
        Boolean newVersion = false;
        // With a null result nothing on screen changes and no navigation happens, so the user
        // stays on the splash screen.
        if (appVersions != null) {
            final String[] versions = appVersions.split("\\;");
            for (int i = 0; i < versions.length; i++) {
                if (Jalvavel.getAppVersion().equals(versions[i])) {
                    newVersion = true;
                    break;
                }
            }

            // If nothing matches, the update message is shown with the installed version in
            // parentheses on a new line, together with the update button.
            if (!newVersion) {
                this.txtMensajeActualizar.setVisibility(View.VISIBLE);
                this.txtMensajeActualizar.setText(getString(R.string.app_update_message) + "\n("+ Jalvavel.getAppVersion()+")");
                this.txtActualizar.setVisibility(View.VISIBLE);
            } else {
                this.txtMensajeActualizar.setVisibility(View.GONE);
                this.txtActualizar.setVisibility(View.GONE);

                // Inicializa y configura el hilo de carga
                new Handler().postDelayed(() -> {
                    PreferencesHelper helper1 = new PreferencesHelper();
                    NewUser currentUser = helper1.getUserSession(SplashActivity.this);
                    Intent intent = null;

                    // No stored user goes to login; a user whose isTutorial is true goes to the
                    // tutorial; any other user goes to the menu.
                    if (currentUser == null) {
                        // Capa de presentación
                        intent = new Intent(SplashActivity.this, NewLoginActivity.class);
                    } else {
                        if (currentUser.isTutorial()) {
                            // Capa de prensentación
                            intent = new Intent(SplashActivity.this, TutorialActivity.class);
                        } else {
                            // Capa de prensentación
                            intent = new Intent(SplashActivity.this, MenuActivity.class);
                        }
                    }

                    startActivity(intent);
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                }, SPLASH_DISPLAY_LENGTH);
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network counts as offline.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }

}
