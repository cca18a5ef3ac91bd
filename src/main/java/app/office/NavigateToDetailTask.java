package app.office;

import com.google.android.gms.maps.model.LatLng;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class NavigateToDetailTask extends k8.k_2 implements j8.a_2 {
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
    public final Object d() {
        ListOfficeResultItem listOfficeResultItem = this.item;
        // The detail screen's title is the office type, not its name.
        String type = listOfficeResultItem.getType();
        OfficeSearchFragment officeSearchFragment = this.fragment;
        // The marker is read when the task runs, not when it is built, so the latest position is
        // used; with no marker, myPosition is null.
        c5.b_2 marker = officeSearchFragment.currentMarker;
        LatLng position = marker != null ? marker.a() : null;
        LatLng latLng = this.destination;
        k8.i_2.f(latLng, "destiny");
        k8.i_2.f(type, "title");
        ToDetailOfficeSearchAction toDetailOfficeSearchAction = new ToDetailOfficeSearchAction(listOfficeResultItem, position, latLng, type);
        n4.a_2.l(officeSearchFragment).n(toDetailOfficeSearchAction);
        return z7.o_2.a;
    }
}
