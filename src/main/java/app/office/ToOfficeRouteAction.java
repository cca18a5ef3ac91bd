/*
 * Navigation directions from the office search screen to the route screen. The action carries a
 * start point and a destination under the keys myposition and destiny. equals, hashCode and
 * toString are value-based. RouteDistanceHandler builds it only after confirming a marker exists
 * and the distance is at most 10 km.
 */
package app.office;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;

import androidx.navigation.NavDirections;

public final class ToOfficeRouteAction implements NavDirections {
    public final LatLng myPosition;
    public final LatLng destiny;

    public ToOfficeRouteAction(LatLng latLng, LatLng latLng2) {
        this.myPosition = latLng;
        this.destiny = latLng2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToOfficeRouteAction)) {
            return false;
        }
        ToOfficeRouteAction toOfficeRouteAction = (ToOfficeRouteAction) obj;
        // Both points are compared with the null-safe Intrinsics.areEqual, so equality holds even
        // when a point is null, although hashCode would then throw.
        if (!Intrinsics.areEqual((Object) this.myPosition, (Object) toOfficeRouteAction.myPosition) || !Intrinsics.areEqual((Object) this.destiny, (Object) toOfficeRouteAction.destiny)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_officeSearchFragment_to_officeRouteFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a LatLng goes in as a Parcelable; the Serializable and
        // exception branches apply only to a class implementing neither.
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            bundle.putParcelable("myposition", this.myPosition);
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
            bundle.putSerializable("myposition", (Serializable) (Object) this.myPosition);
        } else {
            throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            bundle.putParcelable("destiny", this.destiny);
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
            bundle.putSerializable("destiny", (Serializable) (Object) this.destiny);
        } else {
            throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Unlike the detail action, both points are dereferenced, so a null position throws
        // NullPointerException here; the result is destiny + 31 * myPosition.
        return this.destiny.hashCode() + (this.myPosition.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ActionOfficeSearchFragmentToOfficeRouteFragment(myposition=" + this.myPosition + ", destiny=" + this.destiny + ')';
    }
}
