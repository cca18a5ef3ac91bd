/*
 * Deferred no-argument action that opens the office detail screen. When invoked, it reads the
 * fragment's current marker at that moment and bundles it with the office item, its destination
 * point and the item's type as title into a ToDetailOfficeSearchAction. It then navigates through
 * the fragment's NavController.
 */
package app.office;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.maps.model.LatLng;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class NavigateToDetailTask extends Lambda<Unit> implements Function0<Unit> {
    public final ListOfficeResultItem item;
    public final LatLng destination;
    public final OfficeSearchFragment fragment;

    public NavigateToDetailTask(ListOfficeResultItem listOfficeResultItem, OfficeSearchFragment officeSearchFragment, LatLng latLng) {
        super(0);
        this.item = listOfficeResultItem;
        this.fragment = officeSearchFragment;
        this.destination = latLng;
    }

    @Override
    public final Unit invoke() {
        ListOfficeResultItem listOfficeResultItem = this.item;
        String type = listOfficeResultItem.getType();
        OfficeSearchFragment officeSearchFragment = this.fragment;
        Marker marker = officeSearchFragment.currentMarker;
        // The start position is read at invoke time, not construction time, and is null when no
        // marker is placed; the detail action accepts a null start, since its hashCode checks for
        // it.
        LatLng position = marker != null ? marker.getPosition() : null;
        LatLng latLng = this.destination;
        Intrinsics.checkNotNullParameter(latLng, "destiny");
        // The item's type doubles as the screen title, and a null type fails here before any
        // navigation happens.
        Intrinsics.checkNotNullParameter(type, "title");
        ToDetailOfficeSearchAction toDetailOfficeSearchAction = new ToDetailOfficeSearchAction(listOfficeResultItem, position, latLng, type);
        NavHostFragment.findNavController(officeSearchFragment).navigate(toDetailOfficeSearchAction);
        return Unit.INSTANCE;
    }
}
