/*
 * Navigation directions from the office search list to the office detail screen, carrying the
 * office item, the user's position, the destination point and a title. getArguments writes the
 * title as a string and each object as a Parcelable or Serializable, chosen by checking its class.
 * A class with neither interface stops the build with UnsupportedOperationException. equals,
 * hashCode and toString treat the action as a value over its four fields.
 */
package app.office.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Objects;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import androidx.navigation.NavDirections;

public final class SearchToDetailAction implements NavDirections {
    public final ListOfficeResultItem info;
    public final LatLng myPosition;
    public final LatLng destiny;
    public final String title;

    public SearchToDetailAction(ListOfficeResultItem info, LatLng myPosition, LatLng destiny, String title) {
        this.info = info;
        this.myPosition = myPosition;
        this.destiny = destiny;
        this.title = title;
    }

    @Override
    public final int getActionId() {
        return R.id.action_searchsItemsFragment_to_detailOfficeSearchFragment;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The title is written first and may be null.
        bundle.putString("title", this.title);
        if (Parcelable.class.isAssignableFrom(ListOfficeResultItem.class)) {
            bundle.putParcelable("info", this.info);
        } else {
          if (!Serializable.class.isAssignableFrom(ListOfficeResultItem.class)) {
              throw new UnsupportedOperationException(ListOfficeResultItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
          bundle.putSerializable("info", (Serializable) (Object) this.info);
        }

        // myPosition and destiny share the LatLng class, so both take the same branch, and in the
        // Maps library LatLng is Parcelable. The key here is the lowercase "myposition", which
        // differs from the field name.
        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            bundle.putParcelable("myposition", this.myPosition);
        } else {
          if (!Serializable.class.isAssignableFrom(LatLng.class)) {
              throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
          bundle.putSerializable("myposition", (Serializable) (Object) this.myPosition);
        }

        if (Parcelable.class.isAssignableFrom(LatLng.class)) {
            bundle.putParcelable("destiny", this.destiny);
        } else {
            if (!Serializable.class.isAssignableFrom(LatLng.class)) {
                throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("destiny", (Serializable) (Object) this.destiny);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchToDetailAction)) {
            return false;
        } else {
            SearchToDetailAction that = (SearchToDetailAction) obj;
            // Objects.equals counts two null fields as equal, so actions with null positions can
            // still match.
            if (!Objects.equals(this.info, that.info)) {
                return false;
            } else if (!Objects.equals(this.myPosition, that.myPosition)) {
                return false;
            } else if (!Objects.equals(this.destiny, that.destiny)) {
                return false;
            } else {
                return Objects.equals(this.title, that.title);
            }
        }
    }

    @Override
    public final int hashCode() {
        // info, destiny and title are hashed directly, so they must be non-null; only myPosition
        // may be null, and then it adds 0. With h1 to h4 as the field hashes, the result is
        // ((h1*31 + h2)*31 + h3)*31 + h4, wrapping on int overflow.
        int infoHash = this.info.hashCode() * 31;
        LatLng position = this.myPosition;
        int result = infoHash + (position == null ? 0 : position.hashCode());
        result = result * 31 + this.destiny.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is the navigation action's name, and it uses the bundle key spelling
        // myposition.
        return "ActionSearchsItemsFragmentToDetailOfficeSearchFragment(info=" + this.info + ", myposition=" + this.myPosition + ", destiny=" + this.destiny + ", title=" + this.title + ")";
    }
}
