/*
 * Callback run with a selected office that opens the route screen only when the office is close.
 * It measures the great-circle distance from the fragment's current marker to the destination
 * fixed at construction. At 10 km or less it navigates with a ToOfficeRouteAction, and otherwise
 * it shows a long toast. The office item is only null-checked, since the destination comes from
 * the constructor. With no marker placed, nothing happens.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;


public final class RouteDistanceHandler extends Lambda<Unit> implements Function1<ListOfficeResultItem, Unit> {
    public final OfficeSearchFragment fragment;
    public final LatLng destination;

    public RouteDistanceHandler(OfficeSearchFragment officeSearchFragment, LatLng latLng) {
        super(1);
        this.fragment = officeSearchFragment;
        this.destination = latLng;
    }

    @Override
    public final Unit invoke(ListOfficeResultItem obj) {
        ListOfficeResultItem listOfficeResultItem = obj;
        Intrinsics.checkNotNullParameter(listOfficeResultItem, "it");
        OfficeSearchFragment officeSearchFragment = this.fragment;
        Marker marker = officeSearchFragment.currentMarker;
        if (marker != null) {
            LatLng position = marker.getPosition();
            // computeDistanceBetween returns metres, so dividing by 1000 gives km: 9,500 m gives
            // 9.5 and routes, 10,001 m gives 10.001 and shows the toast, and exactly 10,000 m
            // still routes.
            LatLng latLng = this.destination;
            // Only routes to offices within 10 km of the current position
            if (SphericalUtil.computeDistanceBetween(position, latLng) / 1000 <= 10.0) {
                LatLng position2 = marker.getPosition();
                Intrinsics.checkNotNullExpressionValue(position2, "it.position");
                ToOfficeRouteAction toOfficeRouteAction = new ToOfficeRouteAction(position2, latLng);
                NavHostFragment.findNavController(officeSearchFragment).navigate(toOfficeRouteAction);
            } else {
                Toast.makeText(officeSearchFragment.getContext(), "La distancia es mayor a 10km", Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
