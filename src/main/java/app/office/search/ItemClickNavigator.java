package app.office.search;

import com.google.android.gms.maps.model.LatLng;

import j8.l_2;

import k8.k_2;

import n4.a_2;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.search.SearchsItemsFragment;

import x1.q_2;

import ya.j_2;

import z7.o_2;

/**
 * Click callback that opens the office detail screen for the tapped office.
 */
public final class ItemClickNavigator extends k_2 implements l_2 {
    public final SearchsItemsFragment fragment;

    public ItemClickNavigator(SearchsItemsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object it) {
        ListOfficeResultItem info = (ListOfficeResultItem) it;
        // The office type becomes the detail screen title.
        String title = info.getType();
        final LatLng myposition = fragment.location;
        // Coordinates come as text; commas are removed before parsing
        final LatLng destiny = new LatLng(
                Double.parseDouble(j_2.S(info.getLat(), ",", "")), Double.parseDouble(j_2.S(info.getLon(), ",", ""))
        );

        final SearchToDetailAction action = new SearchToDetailAction(info, myposition, destiny, title);
        final q_2 navAction = action;

        a_2.l(fragment).n(navAction);
        return o_2.a;
    }
}
