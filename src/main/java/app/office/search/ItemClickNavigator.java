/*
 * Handles a tap on an office search result by navigating to the office detail screen. The item's
 * type becomes the title and the fragment's current location the start point. The item's latitude
 * and longitude are parsed into a destination, and all four values go to SearchToDetailAction.
 */
package app.office.search;

import com.google.android.gms.maps.model.LatLng;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.search.SearchsItemsFragment;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickNavigator extends Lambda<Unit> implements Function1<ListOfficeResultItem, Unit> {
    public final SearchsItemsFragment fragment;

    public ItemClickNavigator(SearchsItemsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ListOfficeResultItem info) {
        String title = info.getType();
        // SearchToDetailAction's hashCode accepts a null start position, but not a null
        // destination or title.
        final LatLng myposition = fragment.getLocation();
        // Coordinates come as text; commas are removed before parsing
        final LatLng destiny = new LatLng(
                Double.parseDouble(info.getLat().replace(",", "")), Double.parseDouble(info.getLon().replace(",", ""))
        );

        // A coordinate that parseDouble rejects throws NumberFormatException before this action is
        // built, so no navigation happens.
        final SearchToDetailAction action = new SearchToDetailAction(info, myposition, destiny, title);
        final NavDirections navAction = action;

        NavHostFragment.findNavController(fragment).navigate(navAction);
        return Unit.INSTANCE;
    }
}
