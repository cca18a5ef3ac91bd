/*
 * Navigation arguments for the office detail screen: an office result item, an optional current
 * position, a destination and a title. Companion.fromBundle rebuilds an instance from a Bundle. It
 * checks the keys in a fixed order (title, info, myposition, destiny) and throws at the first key
 * that is missing or null where that is not allowed. equals, hashCode and toString compare and
 * print all four fields.
 */
package brirefen;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

public final class DetailOfficeSearchFragmentArgs {
    public final ListOfficeResultItem info;
    public final String title;
    public final LatLng destiny;
    /**
     * This is the only field that fromBundle lets stay null; hashCode treats a null value as 0.
     */
    public final LatLng myPosition;

    public DetailOfficeSearchFragmentArgs(ListOfficeResultItem info, LatLng myPosition, LatLng destiny, String title) {
        this.info = info;
        this.myPosition = myPosition;
        this.destiny = destiny;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetailOfficeSearchFragmentArgs)) {
            return false;
        }
        DetailOfficeSearchFragmentArgs detailOfficeSearchFragmentArgs = (DetailOfficeSearchFragmentArgs) o;
        if (!Intrinsics.areEqual(this.info, detailOfficeSearchFragmentArgs.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myPosition, detailOfficeSearchFragmentArgs.myPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destiny, detailOfficeSearchFragmentArgs.destiny)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, detailOfficeSearchFragmentArgs.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((info*31 + myPosition)*31 + destiny)*31 + title, with a null position
        // counting as 0 and int overflow wrapping. Example: hashes 1, null, 2, 3 give
        // ((31+0)*31+2)*31+3 = 29856. info, destiny and title are dereferenced, so a null in any
        // of them throws.
        int hashCode = this.info.hashCode() * 31;
        LatLng latLng = this.myPosition;
        return this.title.hashCode() + ((this.destiny.hashCode() + ((hashCode + (latLng == null ? 0 : latLng.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DetailOfficeSearchFragmentArgs(info=" + this.info + ", myposition=" + this.myPosition + ", destiny=" + this.destiny + ", title=" + this.title + ")";
    }

    public static final class Companion {

        public static DetailOfficeSearchFragmentArgs fromBundle(Bundle bundle) {
            String string;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting this class loader lets the Bundle unmarshal parcelled app types such as
            // ListOfficeResultItem when they are read below.
            bundle.setClassLoader(DetailOfficeSearchFragmentArgs.class.getClassLoader());
            // title is optional. A missing key falls back to "", but a key that is present with a
            // null value is rejected.
            if (bundle.containsKey("title")) {
                string = bundle.getString("title");
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                }
            } else {
                string = "";
            }
            // info has no default, so a Bundle without this key fails before any position is read.
            if (!bundle.containsKey("info")) {

                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ListOfficeResultItem.class) && !Serializable.class.isAssignableFrom(ListOfficeResultItem.class)) {

                throw new UnsupportedOperationException(ListOfficeResultItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // Bundle.get returns Object, so a value of another type under "info" throws
                // ClassCastException on this cast.
                ListOfficeResultItem modelsData = (ListOfficeResultItem)bundle.get("info");
                if (modelsData == null) {

                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("myposition")) {

                    throw new IllegalArgumentException("Required argument \"myposition\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(LatLng.class) && !Serializable.class.isAssignableFrom(LatLng.class)) {

                    throw new UnsupportedOperationException(LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    // Unlike info and destiny, a null position is accepted here and passed on
                    // unchanged.
                    LatLng googleMaps = (LatLng)bundle.get("myposition");
                    if (!bundle.containsKey("destiny")) {

                        throw new IllegalArgumentException("Required argument \"destiny\" is missing and does not have an android:defaultValue");
                    } else if (!Parcelable.class.isAssignableFrom(LatLng.class) && !Serializable.class.isAssignableFrom(LatLng.class)) {

                        throw new UnsupportedOperationException(LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    } else {
                        LatLng googleMaps2 = (LatLng)bundle.get("destiny");
                        if (googleMaps2 == null) {

                            throw new IllegalArgumentException("Argument \"destiny\" is marked as non-null but was passed a null value.");
                        } else {
                            // The constructor order (info, myPosition, destiny, title) differs
                            // from the order the values were read in.
                            return new DetailOfficeSearchFragmentArgs(modelsData, googleMaps, googleMaps2, string);
                        }
                    }
                }
            }
        }
    }
}
