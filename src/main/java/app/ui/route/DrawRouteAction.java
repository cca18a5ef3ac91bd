/*
 * Turns a routing response into a line on the fragment's Google map. invoke walks routes, legs and
 * steps, decodes each step's encoded polyline and stores its points as maps of latitude and
 * longitude strings. It then parses those back into LatLng values, puts them in PolylineOptions
 * and adds that to the fragment's map, which must already be set.
 */
package app.ui.route;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

import pe.gob.jalvavel.appandroid.data.maps.request.DirectionsResponse;
import pe.gob.jalvavel.appandroid.data.maps.request.LegsItem;
import pe.gob.jalvavel.appandroid.data.maps.request.Polyline;
import pe.gob.jalvavel.appandroid.data.maps.request.RoutesItem;
import pe.gob.jalvavel.appandroid.data.maps.request.StepsItem;
import pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteFragment;

public final class DrawRouteAction extends Lambda<Unit> implements Function1<DirectionsResponse, Unit> {

    public final OfficeRouteFragment fragment;

    public DrawRouteAction(OfficeRouteFragment fragment) {
        // The 1 given to Lambda is the arity: invoke takes one argument.
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(DirectionsResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each entry is a list of point maps; the drawing loop below reads them back.
        ArrayList routes = new ArrayList<>();
        try {
            // lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }
            for (RoutesItem route : it.getRoutes()) {
                List<LegsItem> legs = route.getLegs();
                if (legs == null) {
                    legs = new ArrayList<>();
                }
                ArrayList path = new ArrayList<>();
                Iterator<LegsItem> iterator = legs.iterator();
                while (iterator.hasNext()) {
                    for (StepsItem step : iterator.next().getSteps()) {
                        Polyline polyline = step.getPolyline();
                        String encoded;
                        // A step with no polyline, or with null points, is decoded from the empty
                        // string rather than skipped.
                        if (polyline == null || (encoded = polyline.getPoints()) == null) {
                            encoded = "";
                        }
                        ArrayList decoded = OfficeRouteFragment.decodePolyline(encoded);
                        int size = decoded.size();
                        for (int i = 0; i < size; i++) {
                            // Points are kept as strings under "lat" and "lng"; String.valueOf on
                            // a double parses back to the same double, so the round trip keeps
                            // full precision.
                            HashMap point = new HashMap<>();
                            point.put("lat", String.valueOf(((LatLng) decoded.get(i)).latitude));
                            point.put("lng", String.valueOf(((LatLng) decoded.get(i)).longitude));
                            path.add(point);
                        }
                    }
                    routes.add(path);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PolylineOptions options = new PolylineOptions();
        int size = routes.size();
        for (int i = 0; i < size; i++) {
            ArrayList positions = new ArrayList<>();
            options = new PolylineOptions();
            List path = (List) routes.get(i);
            int pathSize = path.size();
            for (int j = 0; j < pathSize; j++) {
                HashMap point = (HashMap) path.get(j);
                Object lat = point.get("lat");
                Intrinsics.checkNotNull(lat);
                double latitude = Double.parseDouble((String) lat);
                Object lng = point.get("lng");
                Intrinsics.checkNotNull(lng);
                double longitude = Double.parseDouble((String) lng);
                positions.add(new LatLng(latitude, longitude));
            }
            for (LatLng position : (ArrayList<LatLng>) positions) {
                options.add(position);
            }
            // Width is in screen pixels, -65536 is the ARGB value 0xFFFF0000 (opaque red), and
            // geodesic makes segments follow the earth's curvature.
            options.width(12.0F);
            options.color(-65536);
            options.geodesic(true);
        }
        GoogleMap map = this.fragment.map;
        if (map == null) {
            // This helper throws UninitializedPropertyAccessException, so the throw after it never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        map.addPolyline(options);
        return Unit.INSTANCE;
    }
}
