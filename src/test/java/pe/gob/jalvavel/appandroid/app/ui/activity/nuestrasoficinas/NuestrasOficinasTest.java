/*
 * Drives the offices map screen under Robolectric against a per-test backend. officesInLima signs
 * in, builds the map activity and waits until the office markers are drawn and no AsyncTask pool
 * thread is busy. It then feeds a GPS fix and drains the main looper. The tests find markers by
 * walking the map's view tree for a TextView holding the office title, and read the activity's own
 * offices list to wait for the route fields. From a marker or a list row they follow the started
 * intents into the detail and list activities, checking the phone, the dial intent and the walking
 * and driving route texts.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.model.Oficina;
import standin.backend.BackendRule;

/**
 * Our offices: the map screen shows the offices as markers, filtered by kind; a marker opens
 * the office with its phone and the routes to it from where the user is (the drive shorter than
 * the walk), and the list shows them all.
 */
@RunWith(RobolectricTestRunner.class)
public class NuestrasOficinasTest {

    /**
     * A fresh backend per test. Its data can be edited before the screen loads, and its backend
     * object is the monitor the second test holds while tapping.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void officeOnTheMapOpensWithItsPhone() {
        NuestrasOficinasActivity offices = officesInLima();
        View map = offices.findViewById(R.id.map);
        // Picks the filter for the other kind of office. After it the Cusco registry office has no
        // marker, while Callao still has one.
        offices.findViewById(R.id.txtOficinaOtra).performClick();
        assertEquals(null, marker(map, "Oficina Registral de Cusco"));
        View callao = marker(map, "Oficina Callao");
        callao.performClick(); // its window asks for the routes
        // Polls the activity's live Oficina object, since the route answer is written there. A set
        // driving distance is taken as the sign that the routes have been applied.
        OldUi.waitFor(() -> office(offices, "Oficina Callao").routeAutoDistance != null);
        // The returned intent is dropped here. The detail checked below is built from the start
        // made by the second tap.
        OldUi.awaitStart(offices, NuestrasOficinasDetalleActivity.class); // the stand-in map tapped that window at once
        callao.performClick(); // the window, now with the routes, tapped
        NuestrasOficinasDetalleActivity detail = Robolectric.buildActivity(NuestrasOficinasDetalleActivity.class,
                OldUi.awaitStart(offices, NuestrasOficinasDetalleActivity.class)).setup().get();
        assertEquals("(01) 429-0510", ((TextView) detail.findViewById(R.id.txtTelefono)).getText().toString());
        OldUi.tap(detail, detail.findViewById(R.id.txtTelefono));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The dial URI keeps only the digits and the dash: "(01) 429-0510" becomes tel:01429-0510,
        // so the parentheses and the space are dropped.
        assertEquals(Intent.ACTION_DIAL + " tel:01429-0510", dial.getAction() + " " + dial.getData());
        // Walking and driving share the 8.3 km distance but differ in time, 105 min against 16
        // min.
        assertEquals("105 min, 8.3 km", ((TextView) detail.findViewById(R.id.tviDistPie)).getText().toString());
        assertEquals("16 min, 8.3 km", ((TextView) detail.findViewById(R.id.tviDistAuto)).getText().toString());

        // Robolectric doesn't launch started activities, so the list is built from the intent the
        // menu action queued.
        shadowOf(offices).clickMenuItem(R.id.action_list);
        NuestrasOficinasListaActivity list = Robolectric.buildActivity(NuestrasOficinasListaActivity.class,
                OldUi.awaitStart(offices, NuestrasOficinasListaActivity.class)).setup().get();
        // Seven rows, even though the map filter was changed above: the list shows every office.
        assertEquals(7, ((ListView) list.findViewById(R.id.lstOficinas)).getAdapter().getCount());
    }

    @Test
    public void tappingAnOfficeDoesNotWaitForItsRoutes() {
        NuestrasOficinasActivity offices = officesInLima();
        View map = offices.findViewById(R.id.map);

        // The tap happens while the backend's monitor is held. The assertion below shows the
        // routes are still applied when their answer comes after the tap has returned.
        synchronized (backend.backend) { // the routes service is busy while the office is tapped
            marker(map, "Oficina Callao").performClick();
        }
        OldUi.waitFor(() -> office(offices, "Oficina Callao").routeAutoDistance != null);
        // Time and distance are joined with a space here, while the detail screen shows them as
        // "16 min, 8.3 km".
        assertEquals("16 min 8.3 km", office(offices, "Oficina Callao").routeAutoTime + " " + office(offices, "Oficina Callao").routeAutoDistance);
    }

    @Test
    public void anOfficeWithoutATypeIsShownWithTheOthers() {
        // Drops the type field of Callao in the backend data before the screen is built, so both
        // loads get that office without a kind.
        backend.backend.data.find("mapOffices", "office", "Oficina Callao").remove("type");
        NuestrasOficinasActivity offices = officesInLima();
        // The untyped office still gets a marker on the unfiltered map.
        assertNotNull(marker(offices.findViewById(R.id.map), "Oficina Callao"));

        shadowOf(offices).clickMenuItem(R.id.action_list);
        NuestrasOficinasListaActivity list = Robolectric.buildActivity(NuestrasOficinasListaActivity.class,
                OldUi.awaitStart(offices, NuestrasOficinasListaActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.lstOficinas);
        // Walks from the last row toward the first until the row whose office is Callao, so the
        // test doesn't depend on where the list places untyped offices.
        int callao = rows.getAdapter().getCount() - 1;
        while (!"Oficina Callao".equals(((Oficina) rows.getAdapter().getItem(callao)).office)) callao--;
        // performItemClick needs a row view. getView with no recycled view builds one for that
        // position, and the position is also passed as the id.
        rows.performItemClick(rows.getAdapter().getView(callao, null, rows), callao, callao);
        NuestrasOficinasDetalleActivity detail = Robolectric.buildActivity(NuestrasOficinasDetalleActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail reached from the list shows the same phone as the one reached from the map.
        assertEquals("(01) 429-0510", ((TextView) detail.findViewById(R.id.txtTelefono)).getText().toString());
    }

    /** The map screen, signed in, with every office loaded and the user in Lima. */
    private NuestrasOficinasActivity officesInLima() {
        // Signs in before the activity is built, so the screen starts with an account.
        OldUi.signIn(backend);
        NuestrasOficinasActivity offices = Robolectric.buildActivity(NuestrasOficinasActivity.class).setup().get();
        View map = offices.findViewById(R.id.map);
        // The offices load twice (onCreate and onResume); the second answer replaces the first list.
        OldUi.waitFor(() -> marker(map, "Oficina Registral de Cusco") != null
                && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-12.0464);
        here.setLongitude(-77.0428);
        // A GPS fix at latitude -12.0464, longitude -77.0428 is pushed through the shadow
        // LocationManager. The routes asked for later start from this point.
        shadowOf((LocationManager) offices.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Runs the location callback and whatever it posts before the test continues.
        ShadowLooper.idleMainLooper();
        return offices;
    }

    /**
     * Scans the activity's oficinas field by office name and returns the first match, or null when
     * none matches. Calling name.equals means an office with a null name never matches.
     */
    private static Oficina office(NuestrasOficinasActivity offices, String name) {
        for (Oficina oficina : offices.oficinas) {
            if (name.equals(oficina.office)) {
                return oficina;
            }
        }
        return null;
    }

    /** The stand-in map's line of the marker with that title, or null. */
    private static View marker(View view, String title) {
        // A TextView matches only when its whole text equals the title.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Searches children depth-first in order, and the first match wins, so with duplicate
        // titles the earliest view in the tree is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = marker(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
