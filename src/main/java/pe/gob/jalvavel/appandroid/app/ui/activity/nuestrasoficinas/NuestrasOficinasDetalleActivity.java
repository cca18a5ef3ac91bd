/*
 * Shows one office passed in the "oficina" intent extra: its type icon, address, all attention
 * schedules, first phone, and the walking and driving route texts the map screen cached on it. GPS
 * updates are registered in initUI and removed in onDestroy. The first fix writes the route texts
 * again, and myPosition keeps later fixes from repeating this. Tapping the phone row opens the
 * dialer with the first phone number.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.maps.GeoApiContext;

import java.util.concurrent.TimeUnit;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.Attention;
import pe.gob.jalvavel.appandroid.model.Oficina;

public class NuestrasOficinasDetalleActivity extends JalvavelActivity implements LocationListener {
    /**
     * Bound by ButterKnife.bind in onCreate, which must run after setContentView so the views
     * exist.
     */
    @BindView(R.id.imgOficina) ImageView imgOficina;
    @BindView(R.id.txtOficina) TextView txtOficina;
    @BindView(R.id.txtHorario) TextView txtHorario;
    @BindView(R.id.txtTelefono) TextView txtTelefono;
    @BindView(R.id.tviDistPie) TextView tviDistPie;
    @BindView(R.id.tviDistAuto) TextView tviDistAuto;
    @BindView(R.id.lytTelefono) LinearLayout lytTelefono;

    private Oficina oficina;
    /**
     * Set by the first location fix so the route texts are rewritten only once. A failed rewrite
     * resets it so the next fix tries again.
     */
    private boolean myPosition = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_nuestras_oficinas_detalle);
        ButterKnife.bind(this);

        // initUI sets the phone click handler before loadData fills oficina. The handler reads
        // oficina only when tapped.
        initUI();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Updates are removed before super.onDestroy, so this listener gets no fixes after the
        // activity is gone.
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(this);
        super.onDestroy();
    }

    private void initUI() {
        // Lifts StrictMode on this thread, so no disk or network access made on it throws.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
            android.os.StrictMode.setThreadPolicy(policy);
        }
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Asks GPS for fixes at most every 1000 ms and only after moving 500 m.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER,1000, 500.0f, this);

        lytTelefono.setOnClickListener((v)->{
            // Strips parentheses and spaces from the first phone. For example, "(1) 23 45" dials
            // "tel:12345".
            String uri = "tel:" + oficina.phones.get(0).phone.replace("(","").replace(")","").replace(" ","");
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        });
    }

    private void loadData() {
        // Requires the "oficina" extra with at least one attention and one phone. Otherwise the
        // lines below throw. An office without a type gets the central office icon.
        oficina = (Oficina)getIntent().getSerializableExtra("oficina");

        int markerIcon;
        // Same type-to-icon mapping as the map markers. An unknown or null type falls to the
        // central office icon.
        if ("Zona Registral".equals(oficina.type)) markerIcon = R.drawable.ico_map_zona_registrales;
        else if ("Oficina Receptora".equals(oficina.type)) markerIcon = R.drawable.ico_map_oficina_receptoras;
        else if ("Oficina Registral".equals(oficina.type)) markerIcon = R.drawable.ico_map_oficina_registrales;
        else if ("Tribunal Registral".equals(oficina.type)) markerIcon = R.drawable.ico_map_tribuna_registrales;
        else if ("Oficina Otras".equals(oficina.type)) markerIcon = R.drawable.ico_map_oficina_otras;
        else markerIcon = R.drawable.ico_map_sede_centr;

        setTitle( oficina .office);
        //noinspection deprecation
        imgOficina.setImageDrawable(getResources().getDrawable(markerIcon));

        txtOficina.setText(oficina.address);

        // Builds bold area headings with one schedule per line. The first attention has no leading
        // gap, and each later one starts with an extra line break. For example, area "Caja" with
        // schedule "L-V" gives "<b>Caja</b><br/>L-V<br/>".
        Attention attention = oficina.attentions.get(0);
        String textoHorario = "<b>" + attention.area + "</b><br/>";
        for (int i=0;i<attention.schedules.size();i++)
            textoHorario += attention.schedules.get(i) + "<br/>";
        for (int i=1;i<oficina.attentions.size();i++) {
            attention = oficina.attentions.get(i);
            textoHorario += "<br /><b>" + attention.area + "</b><br/>";
            for (int i2=0;i2<attention.schedules.size();i2++)
                textoHorario += attention.schedules.get(i2) + "<br/>";
        }

        //noinspection deprecation
        txtHorario.setText(Html.fromHtml(textoHorario));

        // Only the first phone is shown. A non-empty annex is appended directly, with no
        // separator.
        String telefono = oficina.phones.get(0).phone;
        if (oficina.phones.get(0).annex != null && !oficina.phones.get(0).annex.equals("")) {
            telefono += oficina.phones.get(0).annex;
        }
        txtTelefono.setText(telefono);

        // If the map screen cached no routes, these fields are null and string concatenation
        // prints them as "null".
        try {
            tviDistPie.setText(oficina.routePieTime + ", " + oficina.routePieDistance);
            tviDistAuto.setText(oficina.routeAutoTime + ", " + oficina.routeAutoDistance);
        } catch (Exception e) {   //FALTA: Es para que se ejecute una vez
            e.printStackTrace();
            myPosition = false;
        }
    }


    private GeoApiContext getGeoContext() {
        return new GeoApiContext(new NuestrasOficinasActivity.BackendRequestHandler())
                .setQueryRateLimit(3)
                .setApiKey("AIzaYOUR_API_KEY")
                .setConnectTimeout(1, TimeUnit.SECONDS)
                .setReadTimeout(1, TimeUnit.SECONDS)
                .setWriteTimeout(1, TimeUnit.SECONDS);
    }

    @Override
    public String getActivityTitle() {
        // Returns an empty title until loadData has read the office.
        if (oficina != null) return oficina.office;
        else return "";
    }

    @Override
    public void onLocationChanged(Location loc) {
        // Only the first fix after each failure rewrites the texts. A route text is not requested
        // here but read from the office passed in.
        if (!myPosition) {
            myPosition = true;
            try {
                tviDistPie.setText(oficina.routePieTime + ", " + oficina.routePieDistance);
                tviDistAuto.setText(oficina.routeAutoTime + ", " + oficina.routeAutoDistance);
            } catch (Exception e) {   //FALTA: Es para que se ejecute una vez
                e.printStackTrace();
                myPosition = false;
            }
        }
    }
    @Override
    public void onProviderDisabled(String provider) { }
    @Override
    public void onProviderEnabled(String provider) { }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }
}
