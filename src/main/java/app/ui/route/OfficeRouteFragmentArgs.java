/*
 * Carries two non-null LatLng navigation arguments, a starting position and a destination.
 * BundleFactory.fromBundle reads them from a Bundle, checking key presence, type support and a
 * non-null value for myposition before doing the same for destiny, and it throws on the first
 * failure. equals, hashCode and toString are value-based over both fields.
 */
package app.ui.route;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class OfficeRouteFragmentArgs {
    public final LatLng myposition;
    public final LatLng destiny;
    public static final class BundleFactory {
        public static OfficeRouteFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader lets the Bundle unmarshal the Parcelable LatLng values it stores.
            bundle.setClassLoader(OfficeRouteFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("myposition")) {
                throw new IllegalArgumentException(
                    "Required argument \"myposition\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(LatLng.class)
                && !Serializable.class.isAssignableFrom(LatLng.class)) {
                throw new UnsupportedOperationException(
                    LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // bundle.get returns null both for an absent key and for a stored null, but
                // absence was ruled out above, so null here means a stored null value.
                LatLng myposition = (LatLng) bundle.get("myposition");
                if (myposition == null) {
                    throw new IllegalArgumentException(
                        "Argument \"myposition\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("destiny")) {
                    throw new IllegalArgumentException(
                        "Required argument \"destiny\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(LatLng.class)
                    && !Serializable.class.isAssignableFrom(LatLng.class)) {
                    throw new UnsupportedOperationException(
                        LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    LatLng destiny = (LatLng) bundle.get("destiny");
                    if (destiny == null) {
                        throw new IllegalArgumentException(
                            "Argument \"destiny\" is marked as non-null but was passed a null value.");
                    } else {
                        return new OfficeRouteFragmentArgs(myposition, destiny);
                    }
                }
            }
        }
    }
    /**
     * Stores the values without checks; fromBundle is what guarantees they are non-null.
     */
    public OfficeRouteFragmentArgs(LatLng myposition, LatLng destiny) {
        this.myposition = myposition;
        this.destiny = destiny;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfficeRouteFragmentArgs)) {
            return false;
        } else {
            OfficeRouteFragmentArgs that = (OfficeRouteFragmentArgs) other;
            // areEqual is null-safe and then uses equals, so two args match when both coordinates
            // match by value.
            if (!Intrinsics.areEqual(this.myposition, that.myposition)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destiny, that.destiny)) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public int hashCode() {
        // Standard 31-based combination: with hash codes 2 and 5, the result is 2 * 31 + 5 = 67.
        // Both fields must be non-null, or this throws.
        int value = myposition.hashCode() * 31;
        return value + destiny.hashCode();
    }
    @Override
    public String toString() {
        return "OfficeRouteFragmentArgs(myposition="
            + myposition
            + ", destiny="
            + destiny
            + ")";
    }
}
