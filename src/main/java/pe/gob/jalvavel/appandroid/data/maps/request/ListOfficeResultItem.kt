/*
 * Describes one office entry, with its name fields, location coordinates held as strings,
 * attention and phone lists, and an optional distance. Moshi builds it from JSON, and a
 * hand-written Parcelable implementation lets it pass between Android components. writeToParcel
 * and createFromParcel must keep the same field order, because a parcel holds values only by
 * position.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * distance is the only mutable and nullable property. It defaults to an empty string when the JSON
 * omits it.
 */
@JsonClass(generateAdapter = true)
data class ListOfficeResultItem(

	@Json(name="head")
	val head: String,

	@Json(name="address")
	val address: String,

	@Json(name="zone")
	val zone: String,

	@Json(name="attentions")
	val attentions: List<AttentionsItem>,

	@Json(name="phones")
	val phones: List<PhonesItem>,

	@Json(name="lon")
	val lon: String,

	@Json(name="office")
	val office: String,

	@Json(name="type")
	val type: String,

	@Json(name="lat")
	val lat: String,

	@Json(name="distance")
	var distance: String? = "",
):
	Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order is head, address, zone, attentions, phones, lon, office, type, lat,
	 * distance, and createFromParcel must read the fields back in this same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(head)
		dest.writeString(address)
		dest.writeString(zone)
		// each list is written as its size followed by its items
		dest.writeInt(attentions.size)
		for (item in attentions) {
			item.writeToParcel(dest, flags)
		}
		dest.writeInt(phones.size)
		for (item in phones) {
			item.writeToParcel(dest, flags)
		}
		dest.writeString(lon)
		dest.writeString(office)
		dest.writeString(type)
		dest.writeString(lat)
		dest.writeString(distance)
	}
	companion object CREATOR: Parcelable.Creator<ListOfficeResultItem> {
		override fun createFromParcel(parcel: Parcel): ListOfficeResultItem {
			// The !! assertion throws if the parcel holds a null string here, so these non-null
			// fields must never be written as null.
			val head = parcel.readString()!!
			val address = parcel.readString()!!
			val zone = parcel.readString()!!
			val attentionsCount = parcel.readInt()
			val attentions = ArrayList<AttentionsItem>(attentionsCount)
			for (index in 0 until attentionsCount) {
				// Each nested item is read with its type's creator, which consumes exactly the
				// bytes that item's writeToParcel produced.
				attentions.add(parcelableCreator<AttentionsItem>().createFromParcel(parcel))
			}
			val phonesCount = parcel.readInt()
			val phones = ArrayList<PhonesItem>(phonesCount)
			for (index in 0 until phonesCount) {
				phones.add(PhonesItem.CREATOR.createFromParcel(parcel))
			}
			// The remaining arguments are read in parameter order, which is lon, office, type and
			// lat. distance is read last and without !!, so a null distance survives the round
			// trip.
			return ListOfficeResultItem(
				head,
				address,
				zone,
				attentions,
				phones,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls, as Parcelable.Creator
		 * requires.
		 */
		override fun newArray(size: Int): Array<ListOfficeResultItem?> {
			return arrayOfNulls(size)
		}

	}

}
