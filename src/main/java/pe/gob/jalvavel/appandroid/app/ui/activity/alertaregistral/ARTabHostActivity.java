/*
 * Shows three tabs whose real pages are fragments placed in R.id.realtabcontent; the TabHost
 * itself only gets empty placeholder views. initialiseTabHost builds one TabInfo per tag and
 * registers the tab specs. It then calls onTabChanged once for the remembered tag, and only after
 * that starts listening for taps. onTabChanged detaches the previous page and attaches, or first
 * creates, the new one in a single transaction, and records the shown tab in mLastTab. Because
 * currentTab is static, reopening the screen in the same process returns to the last tab, and the
 * title follows it.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta.ARCuentaFragment;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.mandato.ARMandatoListaFragment;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.partida.ARPartidaBusquedas;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

public class ARTabHostActivity extends JalvavelActivity implements TabHost.OnTabChangeListener {

    private TabHost mTabHost;
    /**
     * Static, so the last selected tag outlives this activity instance and is shared by every
     * instance in the process.
     */
    private static String currentTab;
    /**
     * Filled only after all addTab calls, and keyed by the same tags used for the tab specs and
     * the fragment transactions.
     */
    private HashMap<String, TabInfo> mapTabInfo = new HashMap<>();
    /**
     * Null until the first onTabChanged; compared by reference so that reselecting the shown tab
     * does nothing.
     */
    private TabInfo mLastTab = null;

    @Override
    public String getActivityTitle() {
        // A null tag (before initialisation) gives "Cuenta", and any tag other than "cuenta" or
        // "partidas" falls through to "Mandatos".
        if (currentTab == null)
            return "Cuenta";
        else if (currentTab.equals("cuenta"))
            return "Cuenta";
        else if (currentTab.equals("partidas"))
            return "Partidas";
        return "Mandatos";
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        setContentView(R.layout.act_ar_tabhost);

        initialiseTabHost(bundle);
    }

    private void initialiseTabHost(Bundle bundle) {

        mTabHost = (TabHost) findViewById(R.id.tabHostAlertaRegistral);
        mTabHost.setup();

        // Each TabInfo gets the activity's saved-state bundle as its fragment arguments; that
        // bundle is null on a first launch.
        TabInfo cuentaTabInfo = new TabInfo("cuenta", ARCuentaFragment.class, bundle);
        TabInfo partidasTabInfo = new TabInfo("partidas", ARPartidaBusquedas.class, bundle);
        TabInfo mandatosTabInfo = new TabInfo("mandatos", ARMandatoListaFragment.class, bundle);

        TabHost.TabSpec tabSpecCuenta = mTabHost.newTabSpec("cuenta").setIndicator("Cuenta", getResources().getDrawable(R.drawable.ico_serv_pred_nat_jur));
        TabHost.TabSpec tabSpecPartidas = mTabHost.newTabSpec("partidas");
        tabSpecPartidas.setIndicator("Partidas", getResources().getDrawable(R.drawable.ico_serv_consulta_vehicular));
        TabHost.TabSpec tabSpecMandatos = mTabHost.newTabSpec("mandatos");
        tabSpecMandatos.setIndicator("Mandatos", getResources().getDrawable(R.drawable.ico_serv_estado_solicitud_publicidad));
        addTab(mTabHost, tabSpecCuenta, cuentaTabInfo);
        addTab(mTabHost, tabSpecPartidas, partidasTabInfo);
        addTab(mTabHost, tabSpecMandatos, mandatosTabInfo);


        mapTabInfo.put(cuentaTabInfo.tag, cuentaTabInfo);
        mapTabInfo.put(partidasTabInfo.tag, partidasTabInfo);
        mapTabInfo.put(mandatosTabInfo.tag, mandatosTabInfo);

        // Defaults to the first tab when nothing was selected earlier in this process.
        if (currentTab == null || currentTab.trim().length() == 0) {
            currentTab = "cuenta";
        }

        // Called by hand to show the first page; the listener is registered afterwards, so the
        // setCurrentTabByTag inside onTabChanged cannot re-enter it before mLastTab is updated.
        onTabChanged(currentTab);

        //DETECT TAB CHANGED
        mTabHost.setOnTabChangedListener(this);

    }

    private void addTab(TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(new TabFactory(this));
        FragmentManager fragmentManager = getSupportFragmentManager();

        //Check to see if we already have a fragment for this tab
        tabInfo.fragment = fragmentManager.findFragmentByTag(tabSpec.getTag());
        //If a fragment already exists and is attached, detach it
        if(tabInfo.fragment != null && !tabInfo.fragment.isDetached()){
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.detach(tabInfo.fragment);
            ft.commit();
        }

        tabHost.addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tag) {
        currentTab = tag;
        TabInfo newTabInfo = mapTabInfo.get(tag);
        if (mLastTab != newTabInfo) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            //detach the fragment (PAGE) if found
            if (mLastTab != null) {
                if (mLastTab.fragment != null) {
                    ft.detach(mLastTab.fragment);
                }
            }

            //create the fragment if not found and attach if found
            if (newTabInfo != null) {
                //check if fragment is there
                if (newTabInfo.fragment == null) {
                    //create and add fragment
                    newTabInfo.fragment = Fragment.instantiate(this, newTabInfo.clss.getName(), newTabInfo.args);
                    ft.add(R.id.realtabcontent, newTabInfo.fragment, newTabInfo.tag);
                } else {
                    ft.attach(newTabInfo.fragment);
                }
            }

            mTabHost.setCurrentTabByTag(tag);
            // An unknown tag leaves newTabInfo null: the old page is detached, nothing is
            // attached, and mLastTab becomes null.
            mLastTab = newTabInfo;
            ft.commit();
        }
    }


    class TabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            // A zero-size view is enough, because the tab body is never used for content.
            View view = new View(mContext);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        }

    }

    /**
     * Links a tab tag to its fragment class, its creation arguments and the fragment instance once
     * it has been found or created.
     */
    private class TabInfo {
        private  String tag;
        private  Class clss;
        private  Bundle args;
        private  Fragment fragment;

        TabInfo(String tag, Class clss, Bundle arg)
        {
            this.tag = tag;
            this.clss = clss;
            this.args = arg;
        }
    }

}
