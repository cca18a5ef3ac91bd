/*
 * Serves as the home screen. On creation it asks the server for the accepted app versions when a
 * network is available, and OnAppVersion warns if the running version is not among them. It also
 * reads and removes the "option" extra from its intent, falling back to a default drawer item.
 * Finally it opens the important-notices screen at most once per day by keeping the last shown
 * date in the stored session user.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes.AvisosImportantesActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnAppVersionCallback;
import pe.gob.jalvavel.appandroid.model.DrawerItem;
import pe.gob.jalvavel.appandroid.services.tasks.GetLastVersionAppTask;
import pe.gob.jalvavel.appandroid.utils.DateHelper;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class MainActivity extends JalvavelActivity implements
        OnAppVersionCallback {
    /**
     * Holds the raw version string last received in OnAppVersion.
     */
    String AppVersionServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        // Without a connection there is no version check, only a toast.
        if (isNetworkAvailable(Jalvavel.getContext())) {
            try {
                // The task reports back through OnAppVersion, which this activity implements.
                new GetLastVersionAppTask(this, this).execute(new String[] { "abiapp" });
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(Jalvavel.getContext(), R.string.app_required_internet,
                    Toast.LENGTH_LONG).show();

        }

        if (getIntent() != null) {
            DrawerItem item = (DrawerItem) getIntent()
                    .getSerializableExtra("option");
            if (item == null) {
                item = new DrawerItem(R.drawable.icon_drawer_alertaregistral,
                        "Alerta Registral", 1);
            }
            // Removing the extra means later reads of this intent no longer see the option.
            getIntent().removeExtra("option");

        }

        NewUser user = new PreferencesHelper().getUserSession(this);

        // Show the important notices at most once per day
        if (user.getDate().equals("") || !user.getDate().equals(DateHelper.getDate())) {
            Intent intent = new Intent(this, AvisosImportantesActivity.class);
            startActivity(intent);

            // Stamping today's date stops a second notice today. For example, a stored "" or
            // yesterday's date opens the notices, and today's date skips them.
            user.setDate(DateHelper.getDate());
            new PreferencesHelper().saveUserSession(this, user);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns null, and the check yields false.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void OnAppVersion(String AppVersion) {
        AppVersionServer = AppVersion;
        Boolean valido = false;
        // A null version means the service gave no answer, so the web-service-required toast is
        // shown instead.
        if (AppVersionServer != null) {
            // Accepts a semicolon-separated list. For example, with "1.0;1.1" and app version
            // "1.1", the second entry matches, valido becomes true, and no update toast appears.
            String[] Vs_split = AppVersion.split("\\;");
            for (String VersionServer : Vs_split) {
                if (Jalvavel.getAppVersion().equals(VersionServer)) {
                    valido = true;
                    break;
                }
            }
            if (!valido) {
                Toast.makeText(this, R.string.app_update_message,
                        Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(this, R.string.app_required_webservice,
                    Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public String getActivityTitle() {
        return "Inicio";
    }

}
