/*
 * A navigation direction that carries the user's position and a destination to the office route
 * screen. getActionId names the navigation action, and getArguments packs both coordinates into a
 * Bundle under the keys "myposition" and "destiny". These are the same key spellings that
 * DetailOfficeSearchFragmentArgs.fromBundle reads. equals, hashCode and toString give it value
 * semantics over the two coordinates.
 */
package brirefen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;

public final class ActionDetailOfficeSearchFragmentToOfficeRouteFragment implements NavDirections {
    public final LatLng myPosition;
    public final LatLng destiny;

    public ActionDetailOfficeSearchFragmentToOfficeRouteFragment(LatLng myPosition, LatLng destiny) {
        this.myPosition = myPosition;
        this.destiny = destiny;
    }

    @Override
    public final int getActionId() {
        return R.id.action_detailOfficeSearchFragment_to_officeRouteFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class checks depend only on LatLng, not on the field values. For a given build the
        // same branch is taken every time: Parcelable if LatLng implements it, otherwise
        // Serializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            LatLng googleMaps = this.myPosition;
            // A null position is still stored under the key; only the type of LatLng is checked,
            // not the value.
            bundle.putParcelable("myposition", googleMaps);
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
            LatLng googleMaps2 = this.myPosition;
            bundle.putSerializable("myposition", (Serializable) (Object) googleMaps2);
        } else {
            throw new UnsupportedOperationException(LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The destination goes through the same type dispatch as the position, so both keys always
        // use the same Bundle encoding.
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            LatLng googleMaps3 = this.destiny;
            bundle.putParcelable("destiny", googleMaps3);
        } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
            LatLng googleMaps4 = this.destiny;
            bundle.putSerializable("destiny", (Serializable) (Object) googleMaps4);
        } else {
            throw new UnsupportedOperationException(LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionDetailOfficeSearchFragmentToOfficeRouteFragment)) {
            return false;
        }
        ActionDetailOfficeSearchFragmentToOfficeRouteFragment actionDetailOfficeSearchFragmentToOfficeRouteFragment = (ActionDetailOfficeSearchFragmentToOfficeRouteFragment)o;
        // Intrinsics.areEqual is null-safe: two null positions compare equal, and a null on one
        // side only compares unequal.
        if (!Intrinsics.areEqual(this.myPosition, actionDetailOfficeSearchFragmentToOfficeRouteFragment.myPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destiny, actionDetailOfficeSearchFragmentToOfficeRouteFragment.destiny)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null field makes this throw NullPointerException.
        // Example: position hash 2 and destination hash 5 give 5 + 2*31 = 67.
        return this.destiny.hashCode() + (this.myPosition.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionDetailOfficeSearchFragmentToOfficeRouteFragment(myposition=" + this.myPosition + ", destiny=" + this.destiny + ")";
    }
}
