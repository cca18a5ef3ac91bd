/*
 * Builds three tabs at run time and swaps the fragment in the content area to match the chosen
 * tab, starting on the first one. Each selection creates a new fragment, so a tab's entered fields
 * are not kept when the user leaves that tab and comes back.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.app.ui.fragment.JalvavelFragment;

/**
 * Status of a request, searched in one of three tabs: publicity (by request number, or by
 * publicity year and number), property requests and vehicle requests. Each tab's fragment opens
 * ServiciosSolicitudDetalleActivity.
 */
public class ServiciosSolicitudMainActivity extends JalvavelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_solicitud_main);

        TabLayout tabSolicitud = findViewById(R.id.tabSolicitud);
        tabSolicitud.addTab(tabSolicitud.newTab().setText(R.string.tab_publicidad));
        tabSolicitud.addTab(tabSolicitud.newTab().setText(R.string.tab_predios));
        tabSolicitud.addTab(tabSolicitud.newTab().setText(R.string.tab_vehicular));
        tabSolicitud.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab goes to onTabReselected, which does nothing, so the
                // fragment on screen is kept.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is already selected when it is added, before the listener exists, so its
        // fragment has to be shown here by hand.
        showTab(0);
    }

    private void showTab(int position) {
        // Positions follow the order of the addTab calls: 1 is property and 2 is vehicles, while 0
        // or any other value falls back to publicity.
        JalvavelFragment fragment = position == 1 ? new ServiciosSolicitudPredialFragment()
                : position == 2 ? new ServiciosSolicitudVehicularFragment() : new ServiciosSolicitudPublicitariaFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.contentSolicitud, fragment).commit();
    }

    @Override
    public String getActivityTitle() {
        return "Estado de solicitud";
    }
}
