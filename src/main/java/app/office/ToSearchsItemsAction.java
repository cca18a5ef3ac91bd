package app.office;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Arrays;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import x1.q_2;

public final class ToSearchsItemsAction implements q_2 {
    public final ListOfficeResultItem[] items;
    public final LatLng myPosition;
    public final String search;

    public ToSearchsItemsAction(ListOfficeResultItem[] listOfficeResultItemArr, LatLng latLng, String str) {
        // The array is stored as given, not copied, so later changes by the caller show up in this
        // action.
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
        if (!k8.i_2.a((Object) this.items, (Object) toSearchsItemsAction.items) || !k8.i_2.a((Object) this.myPosition, (Object) toSearchsItemsAction.myPosition) || !k8.i_2.a((Object) this.search, (Object) toSearchsItemsAction.search)) {
            return false;
        }
        return true;
    }

    @Override
    public int b() {
        return R.id.action_officeSearchFragment_to_searchsItemsFragment;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("search", this.search);
        // This call compiles only because ListOfficeResultItem is Parcelable.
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
        // Arrays.hashCode hashes the elements and returns 0 for a null array; search is
        // dereferenced and must be non-null. Example: hashes 4 and 7 with a null position give
        // (4*31+0)*31+7 = 3851.
        int hashCode = Arrays.hashCode(this.items) * 31;
        LatLng latLng = this.myPosition;
        return this.search.hashCode() + ((hashCode + (latLng == null ? 0 : latLng.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ActionOfficeSearchFragmentToSearchsItemsFragment(items=");
        // Arrays.toString prints each element instead of the array identity.
        sb2.append(Arrays.toString(this.items));
        sb2.append(", myposition=");
        sb2.append(this.myPosition);
        sb2.append(", search=");
        return androidx.appcompat.widget.c_2.f(sb2, this.search, ")");
    }
}
