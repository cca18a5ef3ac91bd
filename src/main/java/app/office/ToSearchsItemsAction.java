/*
 * Navigation directions from the office search screen to the search results screen. The action
 * carries an array of offices, an optional start position and the search text, stored under the
 * keys items, myposition and search. equals, hashCode and toString follow the same field order.
 */
package app.office;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import androidx.navigation.NavDirections;

public final class ToSearchsItemsAction implements NavDirections {
    /**
     * The array is compared by identity in equals but hashed and printed by content, so two
     * actions with equal-content but distinct arrays are unequal yet hash the same.
     */
    public final ListOfficeResultItem[] items;
    public final LatLng myPosition;
    public final String search;

    public ToSearchsItemsAction(ListOfficeResultItem[] listOfficeResultItemArr, LatLng latLng, String str) {
        this.items = listOfficeResultItemArr;
        this.myPosition = latLng;
        this.search = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSearchsItemsAction)) {
            return false;
        }
        ToSearchsItemsAction toSearchsItemsAction = (ToSearchsItemsAction) obj;
        if (!Intrinsics.areEqual((Object) this.items, (Object) toSearchsItemsAction.items) || !Intrinsics.areEqual((Object) this.myPosition, (Object) toSearchsItemsAction.myPosition) || !Intrinsics.areEqual((Object) this.search, (Object) toSearchsItemsAction.search)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_officeSearchFragment_to_searchsItemsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("search", this.search);
        // The array goes in directly as a Parcelable array; passing it here requires
        // ListOfficeResultItem to be Parcelable, so no class checks are needed as for the LatLng
        // value.
        bundle.putParcelableArray("items", this.items);
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            bundle.putParcelable("myposition", this.myPosition);
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
            bundle.putSerializable("myposition", (Serializable) (Object) this.myPosition);
        } else {
            throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // The hash is (Arrays.hashCode(items)*31 + pos)*31 + search, with 0 for a null position;
        // Arrays.hashCode gives 0 for a null array, but a null search throws.
        int hashCode = Arrays.hashCode(this.items) * 31;
        LatLng latLng = this.myPosition;
        return this.search.hashCode() + ((hashCode + (latLng == null ? 0 : latLng.hashCode())) * 31);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each office's own toString inside brackets, e.g. [a, b], so the
        // text grows with the number of results.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ActionOfficeSearchFragmentToSearchsItemsFragment(items=");
        sb2.append(Arrays.toString(this.items));
        sb2.append(", myposition=");
        sb2.append(this.myPosition);
        sb2.append(", search=");
        return sb2.append(this.search).append(")").toString();
    }
}
