/*
 * Navigation directions from the office search screen to the office detail screen. The action
 * holds the office, an optional start position, the destination and a title, and it reports a
 * fixed action id. getArguments packs the four values into a Bundle under the keys title, info,
 * myposition and destiny. equals, hashCode and toString are value-based, so two actions with equal
 * fields are interchangeable.
 */
package app.office;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import androidx.navigation.NavDirections;

public final class ToDetailOfficeSearchAction implements NavDirections {
    public final ListOfficeResultItem info;
    /**
     * This is the only field that may be null: hashCode guards it, while info, destiny and title
     * are dereferenced directly.
     */
    public final LatLng myPosition;
    public final LatLng destiny;
    public final String title;

    public ToDetailOfficeSearchAction(ListOfficeResultItem listOfficeResultItem, LatLng latLng, LatLng latLng2, String str) {
        this.info = listOfficeResultItem;
        this.myPosition = latLng;
        this.destiny = latLng2;
        this.title = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToDetailOfficeSearchAction)) {
            return false;
        }
        ToDetailOfficeSearchAction toDetailOfficeSearchAction = (ToDetailOfficeSearchAction) obj;
        // Intrinsics.areEqual is null-safe, so two actions whose start positions are both null
        // compare equal.
        if (!Intrinsics.areEqual((Object) this.info, (Object) toDetailOfficeSearchAction.info) || !Intrinsics.areEqual((Object) this.myPosition, (Object) toDetailOfficeSearchAction.myPosition) || !Intrinsics.areEqual((Object) this.destiny, (Object) toDetailOfficeSearchAction.destiny) || !Intrinsics.areEqual((Object) this.title, (Object) toDetailOfficeSearchAction.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_officeSearchFragment_to_detailOfficeSearchFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        // Each value is stored as Parcelable when its class implements it, else as Serializable,
        // else the call throws. The check is on the class, not the instance, so every call takes
        // the same branch, and a null myPosition is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(ListOfficeResultItem.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(ListOfficeResultItem.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(ListOfficeResultItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
        // Fields are combined with the usual 31 multiplier in order info, myPosition, destiny,
        // title, with 0 for a null start: ((info*31 + pos)*31 + destiny)*31 + title, and int
        // overflow wraps silently.
        int hashCode = this.info.hashCode() * 31;
        LatLng latLng = this.myPosition;
        int positionHash = 0;
        if (latLng != null) {
            positionHash = latLng.hashCode();
        }
        return this.title.hashCode() + ((this.destiny.hashCode() + ((hashCode + positionHash) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The label uses the action's long name rather than the class name, with keys matching the
        // Bundle keys.
        return "ActionOfficeSearchFragmentToDetailOfficeSearchFragment(info=" + this.info + ", myposition=" + this.myPosition + ", destiny=" + this.destiny + ", title=" + this.title + ')';
    }
}
