/*
 * Holds the navigation arguments for the office search results screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn. The search value is optional and falls back to an
 * empty string. The items value is required and is read as a Parcelable array that is then cast
 * element by element. The myposition key must be present, but its value may be null. A missing
 * required key, or a null where none is allowed, throws IllegalArgumentException.
 */
package app.office.search

import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem

data class SearchsItemsFragmentArgs(
    val items: Array<ListOfficeResultItem>,
    val myposition: LatLng?,
    val search: String = ""
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchsItemsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as
            // ListOfficeResultItem.
            bundle.classLoader = SearchsItemsFragmentArgs::class.java.classLoader
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
                }
            } else {
                __search = ""
            }
            val __items : Array<ListOfficeResultItem>?
            if (bundle.containsKey("items")) {
                // Each element is cast, so an element of the wrong type fails with
                // ClassCastException rather than IllegalArgumentException.
                __items = bundle.getParcelableArray("items")?.map { it as ListOfficeResultItem }?.toTypedArray()
                if (__items == null) {
                    throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            val __myposition : LatLng?
            if (bundle.containsKey("myposition")) {
                // LatLng from Google Play services is Parcelable, so this check passes and the
                // value is read directly.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                    Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    __myposition = bundle.get("myposition") as LatLng?
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"myposition\" is missing and does not have an android:defaultValue")
            }
            return SearchsItemsFragmentArgs (
                __items,
                __myposition,
                __search
            )
        }
    }
}
