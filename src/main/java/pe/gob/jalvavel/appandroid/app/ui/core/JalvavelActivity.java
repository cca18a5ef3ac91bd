/*
 * Base activity that puts each subclass's screen inside a shared frame with a navigation drawer, a
 * four-tab bottom menu and a loading overlay. onCreate inflates the frame and initUI wires the
 * views, preselects a drawer row from the launch "option" extra, checks connectivity, may start a
 * one-time app version check, and requests runtime permissions. Drawer and tab taps start another
 * activity and usually finish this one. The current bottom tab is kept in PreferencesHelper, so
 * tapping the active tab does nothing, and onDestroy resets it. Closing the session goes from a
 * confirm dialog to MenuPresenter, whose callbacks clear stored session data and restart the task
 * at the login screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.core;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.domain.model.CloseSession;
import com.domain.model.NewUser;
import com.domain.model.User;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.presenter.MenuPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.NewLoginActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.NotificationActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ProfileActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.QRActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.SendCommentsActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.SplashActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.ARTabHostActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta.ARLoginActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes.AvisosImportantesActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.contactenos.ContactenosActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas.NuestrasOficinasActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.ServiciosActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DrawerListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;
import pe.gob.jalvavel.appandroid.listeners.OnAppVersionCallback;
import pe.gob.jalvavel.appandroid.model.DrawerItem;
import pe.gob.jalvavel.appandroid.services.tasks.GetLastVersionAppTask;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.PermissionResultCallback;
import pe.gob.jalvavel.appandroid.utils.PermissionUtils;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public abstract class JalvavelActivity extends BaseToolbarActivity implements OnAppVersionCallback,
        ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback, MenuPresenter.CloseSessionOnView, CustomDialogJebus.OnDialogJebusListener{

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;

    //Informacion de la version
    private String AppVersionServer;

    private DrawerListAdapter drawerListAdapter;
    /**
     * Drawer row shown as selected by the adapter. It comes from the launch extra's position and
     * stays 0 when there is no extra or it cannot be read.
     */
    private int indexItemSelect = 0;
    /**
     * Set to true only by selectItemMenuBottom, just before it finishes this activity, so
     * onDestroy does not overwrite the tab index it has just stored.
     */
    private boolean keepOptionMenuBottom = false;

    public ImageView iviHome;
    public ImageView iviQR;
    public ImageView iviNotification;
    public ImageView iviProfile;

    public TextView tviHome;
    public TextView tviQR;
    public TextView tviNotification;
    public TextView tviProfile;
    /**
     * Full-screen overlay shown and hidden by showLoading and hideLoading.
     */
    private View rlaLoading;
    private View llaContentMenuBottom;
    private View llaHome;
    private View llaQR;
    private View llaNotification;
    private View llaProfile;
    private FrameLayout contentLayout;
    private MenuPresenter menuPresenter;
    private CustomDialogJebus customDialogJebus;
    /**
     * Session read once in initUI. Its user and device ids are sent when the close-session dialog
     * is accepted.
     */
    private NewUser newUser;
    /**
     * Holds the most recent dialog. The dialog callbacks dismiss whatever this field holds, so
     * each new dialog replaces the reference to the last one.
     */
    private Dialog dialog;

    private DrawerItem drawerItem;

    private PermissionUtils permissionUtils;
    /**
     * Runtime permissions requested once from initUI with request code 1.
     */
    private ArrayList<String> permissions = new ArrayList<>();


    /**
     *
     * HOOK METHODS
     *
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version because this class overrides setContentView to put views
        // into contentLayout, which is still null until initUI runs.
        super.setContentView(R.layout.act_jalvavel);

        initUI();
        loadData();


    }

    private void initUI() {
        // Read before any view work, because the accept button of the close-session dialog uses
        // its ids.
        newUser = new PreferencesHelper().getUserSession(this);
        menuPresenter = new MenuPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        contentLayout = (FrameLayout) findViewById(R.id.content_frame);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        llaContentMenuBottom = findViewById(R.id.llaContentMenuBottom);
        rlaLoading = findViewById(R.id.rlaLoading);
        llaHome = findViewById(R.id.llaHome);
        llaQR = findViewById(R.id.llaQR);
        llaNotification = findViewById(R.id.llaNotification);
        llaProfile = findViewById(R.id.llaProfile);

        iviHome = (ImageView) findViewById(R.id.iviHome);
        iviQR = (ImageView) findViewById(R.id.iviQR);
        iviNotification = (ImageView) findViewById(R.id.iviNotification);
        iviProfile = (ImageView) findViewById(R.id.iviProfile);


        tviHome = (TextView) findViewById(R.id.tviHome);
        tviQR = (TextView) findViewById(R.id.tviQR);
        tviNotification = (TextView) findViewById(R.id.tviNotification);
        tviProfile = (TextView) findViewById(R.id.tviProfile);


        // Set the drawer shadow
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        initStatusBarTranslucent();


        // The "option" extra is the DrawerItem that selectItem attached when it opened this
        // screen. It is used to hide the bottom menu for some entries.
        if (getIntent().getExtras() != null) {
            drawerItem = (DrawerItem) getIntent().getExtras().getSerializable("option");
            selectItemView(drawerItem);
        }


        // With no connection this shows a toast, opens the splash screen and calls finish().
        // finish() does not leave the method, so the setup below still runs, but primeravez stays
        // false and no version check starts.
        boolean primeravez = false;
        if (isNetworkAvailable(Jalvavel.getContext())) {
            primeravez = true;
        } else {
            Toast.makeText(Jalvavel.getContext(), R.string.app_required_internet, Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

        // The version check runs at most once per stored flag, because OnAppVersion saves it as
        // done. Any exception from the check is ignored.
        try {
            if (primeravez)
                if (!new PreferencesHelper().getServiceVerificateVersion(this)) {
                    new GetLastVersionAppTask(this, this).execute("abiapp");
                }
        } catch (Exception ex) {
        }

        // Reads the same extra again for its position. A missing or wrongly typed extra throws
        // inside the try, and the index stays 0.
        try {
            if (getIntent().getExtras() != null) {
                int position = ((DrawerItem) getIntent().getExtras().getSerializable("option")).getPosition();
                indexItemSelect = position;
            }
        } catch (Exception e) {
        }

        // set up the drawer's list view with items and click listener
        drawerListAdapter = new DrawerListAdapter(this, Jalvavel.Lists.drawerItems);
        drawerListAdapter.setItemSelect(indexItemSelect);
        mDrawerList.setAdapter(drawerListAdapter);
        // The click position indexes Jalvavel.Lists.drawerItems, the same list the adapter shows, so
        // goToOptions gets the matching item.
        mDrawerList.setOnItemClickListener((parent, view, position, id) -> {

            mDrawerList.setItemChecked(position, true);
            mDrawerLayout.closeDrawer(mDrawerList);
            drawerListAdapter.setItemSelect(position);

            // Navigation runs 180 ms later on the main thread, after closeDrawer has started its
            // animation and the adapter has moved the highlight.
            new Handler().postDelayed(() -> {

                goToOptions(position);

            }, 180L);


        });

        // enable ActionBar app icon to behave as action to toggle nav drawer
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this, // host Activity
                mDrawerLayout, // DrawerLayout object
                R.string.empty_string, R.string.empty_string) {

            @Override
            public void onDrawerClosed(View view) {
                getSupportActionBar().setTitle(getActivityTitle());
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

                if (getActivityTitle() != null) {
                    getSupportActionBar().setTitle(getActivityTitle());
                }
                invalidateOptionsMenu();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // The tab indexes 0 to 3 match the switch in selectItemMenuBottom and the value it stores
        // as the current tab.
        llaHome.setOnClickListener(view -> selectItemMenuBottom(0));

        llaQR.setOnClickListener(view -> selectItemMenuBottom(1));

        llaNotification.setOnClickListener(view -> selectItemMenuBottom(2));

        llaProfile.setOnClickListener(view -> selectItemMenuBottom(3));



        //Validacion inicial de permisos
        permissionUtils = new PermissionUtils(this);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);

        // The result returns through onRequestPermissionsResult to PermissionUtils, which calls
        // one of the four callbacks below. Each of them only logs.
        permissionUtils.check_permission(permissions, "Explain here why the app needs permissions", 1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionUtils, which decides which callback applies.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION","GRANTED");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY","GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION","DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION","NEVER ASK AGAIN");
    }

    //Metodo que carga inicialmente de acuerdo al menu seleccionado
    private void selectItemView(DrawerItem drawerItem) {
        if (drawerItem != null) {
            switch (drawerItem.texto) {
                case "Alerta Registral":
                    llaContentMenuBottom.setVisibility(View.GONE);
                    break;
                case "Servicios":
                    break;
                case "Cont\u00e1ctanos":
                    break;
                case "Nuestras Oficinas":
                    llaContentMenuBottom.setVisibility(View.GONE);
                    break;
                case "Tutor Registral":
                    break;
                case "Avisos Importantes":
                    break;
            }
        }
    }

    /**
     * Title for the action bar, read on every resume and whenever the drawer opens or closes.
     */
    public abstract String getActivityTitle();

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Puts a subclass layout into the content frame and removes whatever was there before.
     * Inflating with the frame as parent but not attached gives the view the frame's layout
     * params. A subclass must call super.onCreate first, because contentLayout is set there.
     */
    @Override
    public void setContentView(int layoutResId) {

        contentLayout.removeAllViews();
        View newView = getLayoutInflater().inflate(layoutResId, contentLayout, false);
        contentLayout.addView(newView);
    }

    @Override
    public void setContentView(View view) {

        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        contentLayout.removeAllViews();
        contentLayout.addView(view, params);
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate() and onConfigurationChanged()...
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        // Syncs the toggle after state restore so the home icon matches whether the drawer is
        // open.
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * position indexes the same list the drawer adapter shows, so a value outside that list
     * throws. A zero transition turns off the animation for the start and finish done in
     * selectItem.
     */
    public void goToOptions(int position) {
        DrawerItem drawerItem = Jalvavel.Lists.drawerItems.get(position);
        selectItem(drawerItem);
        overridePendingTransition(0, 0);
    }

    private void selectItem(DrawerItem drawerItem) {
        // Stores -1 so that no bottom tab counts as current, which means the next tap on any tab
        // navigates.
        new PreferencesHelper().saveOptionMenuBottom(getApplicationContext(), -1);

        Intent intento1 = null;


        switch (drawerItem.texto) {
            case "Alerta Registral":
                // This entry opens the tabbed screen only when the stored user has a non-blank
                // IdRgst, and its login screen otherwise. For example, an IdRgst of "  " trims to
                // length 0 and goes to login.
                User user = UserPreferences.loadUserFromPreferences();
                boolean session = false;
                if (user != null) {
                    if (user.IdRgst != null && user.IdRgst.trim().length() > 0) {
                        session = true;
                    }
                }

                if (session) {
                    intento1 = new Intent(this, ARTabHostActivity.class);
                } else {
                    intento1 = new Intent(this, ARLoginActivity.class);
                }

                break;
            case "Servicios":
                intento1 = new Intent(this, ServiciosActivity.class);
                break;
            case "Cont\u00e1ctanos":
                intento1 = new Intent(this, ContactenosActivity.class);
                break;
            case "Nuestras Oficinas":
                intento1 = new Intent(this, NuestrasOficinasActivity.class);
                break;
            case "Tutor Registral":
                // Opens the browser and leaves intento1 null, so this activity is not finished.
                // The close-session case below also leaves it null.
                Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jalvavel.gob.pe/seccion/tutor-registral/index.html"));
                startActivity(intent);
                break;
            case "Enviar comentario":
                intento1 = new Intent(this, SendCommentsActivity.class);
                break;

            case "Avisos Importantes":
                intento1 = new Intent(this, AvisosImportantesActivity.class);
                break;

            case "Cerrar Sesi\u00f3n":

                closeSession();

                break;
        }

        // Every started entry gets its DrawerItem as the "option" extra, which the next screen's
        // initUI reads to preselect the drawer row.
        if (intento1 != null) {
            intento1.putExtra("option", drawerItem);
            startActivity(intento1);
            finish();
        }
    }

    /**
     * Only shows the confirmation. The session is closed only when its accept button calls the
     * presenter.
     */
    public void closeSession() {
        dialog = createCustomDialog(getString(R.string.app_name),
                getString(R.string.message_close_session), this);
        dialog.show();
    }

    /**
     * Compares the tap with the stored tab. For example, with 1 stored (QR), tapping QR does
     * nothing, while tapping Profile starts ProfileActivity, stores 3 and marks the value to be
     * kept through onDestroy.
     */
    private void selectItemMenuBottom(int i) {
        int optionMenuBottom = new PreferencesHelper().getOptionMenuBottom(getApplicationContext());
        if (optionMenuBottom != i) {

            switch (i) {
                case 0:
                    nextData(MenuActivity.class, null, false);
                    break;
                case 1:
                    nextData(QRActivity.class, null, false);
                    break;
                case 2:
                    nextData(NotificationActivity.class, null, false);
                    break;
                case 3:
                    nextData(ProfileActivity.class, null, false);
                    break;
            }
            new PreferencesHelper().saveOptionMenuBottom(getApplicationContext(), i);
            keepOptionMenuBottom = true;

            finish();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The toggle needs the new configuration to update its indicator.
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggls
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Refreshes the title on every resume because subclasses may return different text.
        setTitle(getActivityTitle());
    }
    


    /**
     * Returns true only when there is an active network that reports itself connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    public void OnAppVersion(String result) {
        // Marks the check as done before parsing, so a null reply is not retried on later screens
        // either.
        new PreferencesHelper().saveServiceVerificateVersion(this, true);

        AppVersionServer = result;
        boolean ver = false;

        if (AppVersionServer != null) {
            // The server reply is a semicolon-separated list of accepted versions, and the running
            // version must equal one of them exactly. For example, "2.0;2.1" accepts 2.1, while
            // 2.1.0 matches neither, so the app shows a toast, goes to the splash screen and
            // finishes.
            for (String r : result.split("\\;")) {
                if (Jalvavel.getAppVersion().equals(r)) {
                    ver = true;
                    break;
                }
            }

            if (!ver) {
                Toast.makeText(this, R.string.app_update_message, Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }

        } else {
            // A null reply only warns. The user stays on this screen.
            Toast.makeText(this, R.string.app_required_webservice, Toast.LENGTH_LONG).show();
        }


    }


    @Override
    protected void nextData(Class<?> nextActivity, Bundle extras, boolean nonActivity) {
        Intent intent = new Intent(this, nextActivity);

        String[] splitPackage = nextActivity.getPackage().getName().split("\\.");
        String lastPackage = splitPackage[splitPackage.length - 1];

        if (lastPackage.equals("consultatitulos")) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("https://siguelo.jalvavel.gob.pe/siguelo/?ref=appandr"));
            startActivity(intent2);
        } else if(lastPackage.equals("certificadoliteral")) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("https://enlinea.jalvavel.gob.pe/"));
            startActivity(intent2);
        } else {
            
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
            if (!nonActivity) {
                finish();
            }
        }
    }


    @Override
    protected void nextDataClearActivity(Class<?> nextActivity, Bundle extras,
                                         boolean nonActivity) {
        Intent intent = new Intent(this, nextActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (!nonActivity) {
            finish();
        }
    }


    /**
     * When clearFragment is false, the top back-stack entry is popped at once before adding, so
     * the new fragment takes its place. When it is true, the fragment goes on top of the existing
     * stack. toString() is used as both the tag and the back-stack name.
     */
    protected void replaceFragment(int idView, JalvavelFragment jalvavelFragment,
                                   Bundle extras, boolean clearFragment) {
        if (extras != null) {
            jalvavelFragment.setArguments(extras);
        }
        // Add the fragment and register it on the back stack
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!clearFragment) {
            fragmentManager.popBackStackImmediate();
        }

        fragmentTransaction.add(idView, jalvavelFragment, jalvavelFragment.toString());
        fragmentTransaction.addToBackStack(jalvavelFragment.toString());
        fragmentTransaction.commit();
    }

    //Dialog Custon
    public Dialog createCustomDialog(final String titulo, final String mensaje, final Context act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View customDialog = View.inflate(act, R.layout.custom_dialog_jebus,
                null);

        // Referencias visuales
        TextView tviTitle = (TextView) customDialog.findViewById(R.id.tviTitle);
        TextView tviMessage = (TextView) customDialog.findViewById(R.id.tviMessage);

        Button butAccept = (Button) customDialog.findViewById(R.id.butAccept);
        Button butCancel = (Button) customDialog.findViewById(R.id.butCancel);

        // Se valida que sea obligatorio el titulo
        if (titulo == null) {
            tviTitle.setVisibility(View.GONE);
        }

        // Se valida que sea obligatorio el mensaje
        if (mensaje == null) {
            tviMessage.setVisibility(View.GONE);
        }

        butAccept.setOnClickListener(p -> {

            dialog.dismiss();

            menuPresenter.closeSession(newUser.getIdUser(), newUser.getIdUserDevice());

        });

        butCancel.setOnClickListener(p -> {

            dialog.dismiss();

        });


        tviTitle.setText(titulo);
        tviMessage.setText(mensaje);
        dialog.setContentView(customDialog);

        // Para hacer el fondo transparente
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // Se hace un resize al showdialog
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only the width and height change, to full
        // width and to the height of the content.
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = RadioGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = RadioGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(wmlp);

        return dialog;
    }

    @Override
    public void closeSessionSuccess(Object object) {

        CloseSession closeSession = (CloseSession) object;

        // Code "0" shows a session-expired dialog with request code 321 that cannot be cancelled.
        // Accepting it reaches the same cleanup that code "1" runs directly. Any other code does
        // nothing.
        switch (closeSession.getCode()) {
            case "0":
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                        getString(R.string.message_session_expired), getContext(), 321, true, false);
                dialog.setCancelable(false);
                dialog.show();
                break;
            case "1":
                new PreferencesHelper().clearSession(this);
                UserPreferences.deleteUserFromPreferences();
                nextDataClearActivity(NewLoginActivity.class, null, false);
                break;
        }

    }

    @Override
    public void closeSessionError(Object object) {
        showMessageDialog(object.toString());
    }

    @Override
    public void closeSessionServerError(Object object, int code) {
        // An unauthorized reply is handled like an expired session, through the same 321 dialog.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    private void showMessageDialog(String message) {
        // A null message shows no dialog. The request code -1 falls into the default branch of
        // onAcceptDialog, which only dismisses.
        if (message == null) {
            return;
        }

        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                message, getContext(), -1, true, false);
        dialog.show();
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // 321 is the request code that the session-expired dialogs share. It clears both stores of
        // session data and restarts the task at login.
        switch (requestCode) {
            case 321:
                dialog.dismiss();
                new PreferencesHelper().clearSession(this);
                UserPreferences.deleteUserFromPreferences();
                nextDataClearActivity(NewLoginActivity.class, null, false);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int requestCode) {
        // Cancelling any dialog only dismisses the one held in the dialog field.
        dialog.dismiss();
    }

    @Override
    public void showLoading() {
        // Shown as requested by the presenter interface while the close-session request runs.
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores -1, the same no-tab value selectItem writes, unless this screen closed for a
        // bottom tab switch that already stored the new tab.
        if (!keepOptionMenuBottom) {
            new PreferencesHelper().saveOptionMenuBottom(getApplicationContext(), -1);
        }
    }

    private void loadData() {

    }
}
