package app.office;

import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

import w4.hb_2;

public final class RouteDistanceHandler extends k8.k_2 implements j8.l_2 {
    public final OfficeSearchFragment fragment;
    public final LatLng destination;

    public RouteDistanceHandler(OfficeSearchFragment officeSearchFragment, LatLng latLng) {
        super(1);
        this.fragment = officeSearchFragment;
        this.destination = latLng;
    }

    @Override
    public final Object x(Object obj) {
        ListOfficeResultItem listOfficeResultItem = (ListOfficeResultItem) obj;
        k8.i_2.f(listOfficeResultItem, "it");
        OfficeSearchFragment officeSearchFragment = this.fragment;
        c5.b_2 marker = officeSearchFragment.currentMarker;
        // With no current marker, the click does nothing and shows no message.
        if (marker != null) {
            LatLng position = marker.a();
            LatLng latLng = this.destination;
            // Only routes to offices within 10 km of the current position
            if (hb_2.v(position, latLng) / 1000 <= 10.0) {
                LatLng position2 = marker.a();
                k8.i_2.e(position2, "it.position");
                // Both points passed here are non-null, as ToOfficeRouteAction.hashCode requires.
                ToOfficeRouteAction toOfficeRouteAction = new ToOfficeRouteAction(position2, latLng);
                n4.a_2.l(officeSearchFragment).n(toOfficeRouteAction);
            } else {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(officeSearchFragment.getContext(), "La distancia es mayor a 10km", 1).show();
            }
        }
        z7.o_2 unit = z7.o_2.a;
        return unit;
    }
}
