/*
 * Shows registry offices as markers on a Google map, lets the user filter them by type, and opens
 * a detail or a list screen. Offices are fetched only once the map is ready. onOficinasLoaded
 * stores the full list and draws it through aplicarFiltro, filtrarOficinas and showMarkers.
 * showMarkers writes each marker id back to its office as idMarket, so clicks and info windows can
 * find the office again. Location fixes set currentLocation and latLngOrigin and refill
 * straight-line distances. latLngOrigin is the start point for the walking and driving routes each
 * info window fetches in the background and caches on its office.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.PendingResult;
import com.google.maps.internal.ApiResponse;
import com.google.maps.internal.ExceptionsAllowedToRetry;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import app.api.BackendUrl;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnFilterClickCallback;
import pe.gob.jalvavel.appandroid.listeners.OnFilterClickListener;
import pe.gob.jalvavel.appandroid.listeners.OnOficinasLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Oficina;
import pe.gob.jalvavel.appandroid.services.tasks.GetOficinasTask;

public class NuestrasOficinasActivity extends JalvavelActivity implements OnMapReadyCallback, OnOficinasLoadedCallback, OnFilterClickCallback {
    @Override
    public String getActivityTitle() {
        return "Nuestras Oficinas";
    }

    /**
     * Holds the map view. Its map arrives later through onMapReady.
     */
    SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs. onResume asks for the map again only while this is still null.
     */
    GoogleMap map;
    /**
     * Null until the first location fix. The first non-null fix centres the camera, and from then
     * on showMarkers no longer moves it.
     */
    Location currentLocation;
    /**
     * Full, unfiltered office list. It is only replaced by a non-empty load, and both filtering
     * and the list screen read it.
     */
    ArrayList<Oficina> oficinas;
    /**
     * All seven filter views, so pintarFiltro can clear every one except the chosen one.
     */
    ArrayList<TextView> txtFilters;

    /**
     * Filter panel. btnFilter toggles it, and each applied filter hides it.
     */
    LinearLayout lytFilters;
    ImageButton btnFilter;
    TextView txtZonaRegistral;
    TextView txtOficinaRegistral;
    TextView txtOficinaReceptora;
    TextView txtTribunaRegistral;
    TextView txtSedeCentral;
    TextView txtTodos;
    TextView txtOficinaOtra;

    /**
     * Start point for route requests. It stays null until the first location fix.
     */
    private LatLng latLngOrigin;
    /** The marker whose window is drawn again to show the routes just cached on its office. */
    private Marker markerConRutas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifts StrictMode on this thread, so no disk or network access made on it throws.
        setContentView(R.layout.act_nuestras_oficinas);

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
            android.os.StrictMode.setThreadPolicy(policy);
        }

        setTitle("Nuestras Oficinas");
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs once the map is ready, and loading of offices waits for it.
        mapFragment.getMapAsync(this);

        btnFilter = (ImageButton)findViewById(R.id.btnFilter);
        lytFilters = (LinearLayout)findViewById(R.id.lytFilters);
        txtZonaRegistral = (TextView)findViewById(R.id.txtZonaRegistral);
        txtOficinaRegistral = (TextView)findViewById(R.id.txtOficinaRegistral);
        txtOficinaReceptora = (TextView)findViewById(R.id.txtOficinaReceptora);
        txtTribunaRegistral = (TextView)findViewById(R.id.txtTribunaRegistral);
        txtSedeCentral = (TextView)findViewById(R.id.txtSedeCentral);
        txtTodos = (TextView)findViewById(R.id.txtTodos);
        txtOficinaOtra = (TextView)findViewById(R.id.txtOficinaOtra);

        // Each listener gets this activity as its OnFilterClickCallback and the id of its own
        // view. onFilterClick hands that id to aplicarFiltro.
        txtZonaRegistral.setOnClickListener(new OnFilterClickListener(this, R.id.txtZonaRegistral));
        txtOficinaRegistral.setOnClickListener(new OnFilterClickListener(this, R.id.txtOficinaRegistral));
        txtOficinaReceptora.setOnClickListener(new OnFilterClickListener(this, R.id.txtOficinaReceptora));
        txtTribunaRegistral.setOnClickListener(new OnFilterClickListener(this, R.id.txtTribunaRegistral));
        txtSedeCentral.setOnClickListener(new OnFilterClickListener(this, R.id.txtSedeCentral));
        txtTodos.setOnClickListener(new OnFilterClickListener(this, R.id.txtTodos));
        txtOficinaOtra.setOnClickListener(new OnFilterClickListener(this, R.id.txtOficinaOtra));

        txtFilters = new ArrayList<>();
		txtFilters.add(txtZonaRegistral);
		txtFilters.add(txtOficinaRegistral);
		txtFilters.add(txtOficinaReceptora);
		txtFilters.add(txtTribunaRegistral);
		txtFilters.add(txtSedeCentral);
		txtFilters.add(txtOficinaOtra);
		txtFilters.add(txtTodos);

		btnFilter.setOnClickListener((v)->toggleFiltros());
    }
    
    @Override
    public void onResume() {
		super.onResume();
		if (map == null)
			mapFragment.getMapAsync(this);
	}

	/**
	 * Highlights the view whose id equals idFiltro and makes every other one transparent. An id
	 * that matches no view leaves all of them transparent. It returns early if called before
	 * onCreate has built the list.
	 */
	void pintarFiltro(int idFiltro) {
		if (txtFilters == null) return;
		for (TextView t : txtFilters) {
			if (t.getId() != idFiltro) {
				t.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
				continue;
			}
			t.setBackgroundColor(Color.parseColor("#aaaaaaaa"));
		}
	}

	void toggleFiltros() {
    	// Any state other than VISIBLE, including INVISIBLE, opens the panel. Otherwise it is
    	// removed from layout with GONE.
    	if (lytFilters.getVisibility() != View.VISIBLE) lytFilters.setVisibility(View.VISIBLE);
		else lytFilters.setVisibility(View.GONE);
	}

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setMyLocationEnabled(true);

        // Loading starts only now, so showMarkers, reached from onOficinasLoaded, has a map to
        // draw on.
        new GetOficinasTask(this, this).execute("All");

        map.setOnInfoWindowClickListener((marker)->{
            Intent intent = new Intent(NuestrasOficinasActivity.this, NuestrasOficinasDetalleActivity.class);
            String id = marker.getId();
            Oficina oficina = null;
            // Finds the office by the marker id that showMarkers stored in idMarket. A marker
            // matching no office opens nothing.
            for (int i=0;i<oficinas.size();i++) {
                if (id.equals(oficinas.get(i).idMarket)) {
                    oficina = oficinas.get(i);
                    oficina.idMarket = marker.getId();
                    break;
                }
            }
            if (oficina != null) {
                intent.putExtra("oficina", oficina);
                startActivity(intent);
            }
        });

        map.setOnMyLocationChangeListener((location)->{
            if (location == null) return;
            // Only the first fix moves the camera, so later fixes do not pull the view away from
            // where the user panned.
            if (currentLocation == null) {
                LatLngBounds.Builder constructor = new LatLngBounds.Builder();
                constructor.include(new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude()));
                LatLngBounds bounds = constructor.build();
                // A bounds built from one point centres the camera on it. The animation then
                // settles at zoom 12 over 1000 ms.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                map.animateCamera(CameraUpdateFactory.zoomTo(12), 1000, null);
            }
            // The location must be stored before calculateDistances, which returns early while
            // currentLocation is null.
            currentLocation = location;
            calculateDistances();
            latLngOrigin = new LatLng(location.getLatitude(), location.getLongitude());
        });

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                LayoutInflater inflater = getLayoutInflater();
                // A new view is inflated on every drawing. Its content is read when the window is
                // drawn and is not updated later.
                View dialogView = inflater.inflate(R.layout.view_oficina_snippet, null);
                String id = marker.getId();
                Oficina oficina = null;
                for (int i=0;i<oficinas.size();i++) {
                    if (id.equals(oficinas.get(i).idMarket)) {
                        oficina = oficinas.get(i);
                        break;
                    }
                }
                if (oficina != null) {
                    TextView txtOficina = (TextView) dialogView.findViewById(R.id.txtOficina);
                    TextView txtDireccion = (TextView) dialogView.findViewById(R.id.txtDireccion);
                    TextView txtTelefono = (TextView) dialogView.findViewById(R.id.txtTelefono);
                    TextView txtHorario = (TextView) dialogView.findViewById(R.id.txtHorario);
                    TextView tviDistPie = (TextView) dialogView.findViewById(R.id.tviDistPie);
                    TextView tviDistAuto = (TextView) dialogView.findViewById(R.id.tviDistAuto);
                    txtOficina.setText(oficina.office);
                    txtDireccion.setText(oficina.address);
                    // Requires at least one attention with at least one schedule. This line is
                    // outside the route request, so an empty list throws.
                    txtHorario.setText(oficina.attentions.get(0).schedules.get(0));
                    // The window drawn again once its routes arrived shows them. Any other drawing
                    // shows none yet and asks for them off the main thread.
                    if (marker.equals(markerConRutas)) {
                        markerConRutas = null;
                        tviDistPie.setText(oficina.routePieDistance);
                        tviDistAuto.setText(oficina.routeAutoDistance);
                        return dialogView;
                    }
                    // Captures the origin at drawing time, so a later fix does not change a
                    // request already running.
                    final Oficina oficinaRutas = oficina;
                    final LatLng origen = latLngOrigin;
                    new AsyncTask<Void, Void, String[]>() {
                        @Override
                        protected String[] doInBackground(Void... nada) {
                            // Any failure, such as an unparsable coordinate or an empty routes
                            // array, is caught here. The distances are then left unset.
                            try {
                                LatLng destino = new LatLng(Double.valueOf(oficinaRutas.lat), Double.valueOf(oficinaRutas.lon));
                                // Both requests share one departure time, so walking and driving
                                // are compared for the same moment.
                                DateTime now = new DateTime();
                                DirectionsResult resultPie = DirectionsApi.newRequest(getGeoContext())
                                        .mode(TravelMode.WALKING).origin(origen)
                                        .destination(destino).departureTime(now)
                                        .await();
                                DirectionsResult resultAuto = DirectionsApi.newRequest(getGeoContext())
                                        .mode(TravelMode.DRIVING).origin(origen)
                                        .destination(destino).departureTime(now)
                                        .await();
                                // Order is walking time, walking distance, driving time, driving
                                // distance. onPostExecute reads the texts back by these indices.
                                return new String[] {
                                        resultPie.routes[0].legs[0].duration.humanReadable,
                                        resultPie.routes[0].legs[0].distance.humanReadable,
                                        resultAuto.routes[0].legs[0].duration.humanReadable,
                                        resultAuto.routes[0].legs[0].distance.humanReadable};
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(String[] rutas) {
                            // On failure the office keeps whatever route texts it had before.
                            if (rutas == null) return;
                            // Caches the texts on the office so the detail screen can show them
                            // after it is passed there, and draws the window again if still open.
                            oficinaRutas.routePieTime = rutas[0];
                            oficinaRutas.routePieDistance = rutas[1];
                            oficinaRutas.routeAutoTime = rutas[2];
                            oficinaRutas.routeAutoDistance = rutas[3];
                            if (marker.isInfoWindowShown()) {
                                // Setting this before showInfoWindow makes the redraw take the
                                // cached branch above. Without it, every redraw would start
                                // another pair of requests and then redraw again.
                                markerConRutas = marker;
                                marker.showInfoWindow();
                            }
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                return dialogView;
            }

            // Returning null makes the map use getInfoContents inside the default frame
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        });
    }

    /**
     * Builds a fresh context on every call. The one-second timeouts bound how long each Directions
     * request waits. The query limit is 3 per second. The key is a
     * placeholder in the form the client accepts (it refuses keys not starting with "AIza").
     */
    private GeoApiContext getGeoContext() {
        return new GeoApiContext(new BackendRequestHandler())
                .setQueryRateLimit(3)
                .setApiKey("AIzaYOUR_API_KEY")
                .setConnectTimeout(1, TimeUnit.SECONDS)
                .setReadTimeout(1, TimeUnit.SECONDS)
                .setWriteTimeout(1, TimeUnit.SECONDS);
    }

    /** Sends the Directions requests to the host the app's backend setting names (BackendUrl). */
    static class BackendRequestHandler extends OkHttpRequestHandler {
        @Override
        public <T, R extends ApiResponse<T>> PendingResult<T> handle(String hostName, String url, String userAgent, Class<R> clazz,
                FieldNamingPolicy fieldNamingPolicy, long errorTimeout, Integer maxRetries, ExceptionsAllowedToRetry exceptionsAllowedToRetry) {
            // Only the host is rewritten, through BackendUrl.of. Every other argument reaches the
            // stock handler unchanged.
            return super.handle(BackendUrl.of(hostName), url, userAgent, clazz, fieldNamingPolicy, errorTimeout, maxRetries, exceptionsAllowedToRetry);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nuestras_oficinas, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id != R.id.action_list) return super.onOptionsItemSelected(item);

        // Returning true after the toast consumes the click even though no screen opens.
        if (oficinas == null || oficinas.size() == 0) {
            Toast.makeText(NuestrasOficinasActivity.this, "Actualmente no hay oficinas que mostrar.", Toast.LENGTH_LONG).show();
            return true;
        }

        Intent intent = new Intent(NuestrasOficinasActivity.this, NuestrasOficinasListaActivity.class);
        // Sends the full list, not the filtered one, so the list screen ignores the chosen filter.
        intent.putExtra("oficinas", oficinas);
        startActivity(intent);
        return true;
    }

    /**
     * Removes every comma before parsing. A string without commas comes back unchanged.
     */
    private String removeCommas(String str) {
        return str.replaceAll(",", "");
    }

    public void showMarkers(List<Oficina> lstOficinas){
        if (lstOficinas == null) {
            Toast.makeText(this, "Hubo un error cargando las oficinas. Intentelo más tarde", Toast.LENGTH_LONG).show();
            return;
        }
        // Clears all earlier markers, so each drawn office gets a fresh marker and a fresh
        // idMarket.
        map.clear();

        ArrayList<Marker> marcadores = new ArrayList<>();
        for (Oficina oficina : lstOficinas) {
            // A coordinate that still fails to parse throws NumberFormatException and stops
            // drawing the rest.
            double lat = Double.parseDouble(removeCommas(oficina.lat));
            double lon = Double.parseDouble(removeCommas(oficina.lon));
            com.google.android.gms.maps.model.LatLng coordenadasNuevas = new com.google.android.gms.maps.model.LatLng(lat, lon);

            int markerIcon;
            final String typeOficina = oficina.type;
            // A null type is mapped to "" because a switch on a null String throws
            // NullPointerException.
            switch (typeOficina == null ? "" : typeOficina) {
                case "Zona Registral":
                    markerIcon = R.drawable.ico_map_zona_registrales; break;
                case "Oficina Registral":
                    markerIcon = R.drawable.ico_map_oficina_registrales; break;
                case "Oficina Receptora":
                    markerIcon = R.drawable.ico_map_oficina_receptoras; break;
                case "Tribunal Registral":
                    markerIcon = R.drawable.ico_map_tribuna_registrales; break;
                case "Oficina Otras":
                    markerIcon = R.drawable.ico_map_oficina_otras; break;
                // Any unlisted type, including "Sede Central", or no type gets the central office icon.
                default:
                    markerIcon = R.drawable.ico_map_sede_centr; break;
            }

            // create marker
            Marker marcador = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(markerIcon)).position(coordenadasNuevas).title(oficina.office));
            // Writing the id back is what lets the click listener and the info window adapter find
            // this office.
            oficina.idMarket = marcador.getId();
            marcadores.add(marcador);
        }

        // Once a fix exists, the camera stays where the location listener put it.
        if (currentLocation != null) return;

        if(marcadores.size() > 0){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for(Marker marker:marcadores){
                builder.include(marker.getPosition());
            }

            // Zero padding fits the markers edge to edge. With a single marker the bounds is one
            // point.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
            map.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onOficinasLoaded(ArrayList<Oficina> oficinas) {
        // An empty or failed load only shows a toast, so any list already shown stays in place.
        if (oficinas == null || oficinas.size() == 0) {
            Toast.makeText(this, "No se encontraron oficinas que mostrar.", Toast.LENGTH_LONG).show();
            return;
        }
        this.oficinas = oficinas;
        // Distances are filled here when a fix came before the offices. Otherwise the location
        // listener fills them later.
        calculateDistances();
        aplicarFiltro(R.id.txtTodos);
    }

    /**
     * Highlights the chosen view, draws only the matching offices, then closes the panel.
     */
    void aplicarFiltro(int idFiltro) {
    	pintarFiltro(idFiltro);
		ArrayList<Oficina> oficinasFiltradas = filtrarOficinas(idFiltro);
		showMarkers(oficinasFiltradas);
		lytFilters.setVisibility(View.GONE);
	}

	/**
	 * Always returns a new list, which is empty when nothing is loaded, so showMarkers never
	 * receives null from here.
	 */
	ArrayList<Oficina> filtrarOficinas(int idTFiltro) {
		ArrayList<Oficina> oficinasFiltradas = new ArrayList<>();
        if (oficinas == null || oficinas.size() == 0) return oficinasFiltradas;
        if (idTFiltro == R.id.txtTodos) {
            for (Oficina oficina:oficinas) oficinasFiltradas.add(oficina);
            return oficinasFiltradas;
        }

        // An id matching no branch leaves "", so only offices whose type is exactly "" pass. Types
        // are compared case-sensitively.
        String typeOficina = "";
        if (idTFiltro == R.id.txtZonaRegistral) typeOficina = "Zona Registral";
        else if (idTFiltro == R.id.txtOficinaRegistral) typeOficina = "Oficina Registral";
        else if (idTFiltro == R.id.txtOficinaReceptora) typeOficina = "Oficina Receptora";
        else if (idTFiltro == R.id.txtSedeCentral) typeOficina = "Sede Central";
        else if (idTFiltro == R.id.txtTribunaRegistral) typeOficina = "Tribunal Registral";
        else if (idTFiltro == R.id.txtOficinaOtra) typeOficina = "Oficina Otras";
		for (Oficina o:oficinas) if (o.type != null && o.type.equals(typeOficina)) oficinasFiltradas.add(o);
        return oficinasFiltradas;
	}

    /**
     * Needs both the office list and a fix, and does nothing until both exist. It uses the
     * straight-line distance, not the route distance.
     */
    public void calculateDistances() {
        if (oficinas == null || currentLocation == null) return;
        for (Oficina oficina : oficinas) {
            oficina.distance = calculateDistance(Double.parseDouble(removeCommas(oficina.lat)), Double.parseDouble(removeCommas(oficina.lon)), currentLocation.getLatitude(), currentLocation.getLongitude());
        }
    }

    /**
     * Great-circle distance in kilometres by the haversine formula. For example, (0, 0) to (0, 1)
     * gives a = sin²(0.0087266) ≈ 7.615e-5, c ≈ 0.0174533, and a result of about 111.19 km.
     */
    public double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6371; // in kilometers
        double latDiff = Math.toRadians(lat2 - lat1);
        double lngDiff = Math.toRadians(lng2 - lng1);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
        // asin of the square root gives half the central angle, which is why it is doubled.
        double c = 2 * Math.asin(Math.sqrt(a));
        return (earthRadius * c);
    }

    @Override
    public void onFilterClick(int idFiltro) {
		aplicarFiltro(idFiltro);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		nextDataClearActivity(MenuActivity.class, null, false);
    }
}
