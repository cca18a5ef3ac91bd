/*
 * Converts between JSON objects and ListOfficeResultItem values with Moshi. fromJson reads the
 * object's keys in one pass, matching each against the options table and storing its value in a
 * local, then builds the item once the object is closed; toJson writes all ten properties back in
 * a fixed order. Nine properties must be present and non-null, while distance may be null or
 * missing. A bit mask records whether distance was seen, so a missing distance takes the class's
 * own default through a constructor found by reflection and cached.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListOfficeResultItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListOfficeResultItem>() {

    /**
     * Key order here fixes the index that selectName returns, so the when branches in fromJson
     * must keep the same order; a key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("head", "address", "zone",
        "attentions", "phones", "lon", "office", "type", "lat", "distance")

    /**
     * One non-null String adapter serves head, address, zone, lon, office, type and lat.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "head")

    private val listOfAttentionsItemAdapter: JsonAdapter<List<AttentionsItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttentionsItem::class.java),
            emptySet(), "attentions")

    private val listOfPhonesItemAdapter: JsonAdapter<List<PhonesItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhonesItem::class.java),
            emptySet(), "phones")

    /**
     * Used only for distance, the one property that accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "distance")

    // Cached constructor that fills in default values for absent properties
    @Volatile
    private var constructorRef: Constructor<ListOfficeResultItem>? = null

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ListOfficeResultItem)"
    }

    /**
     * Fails on the first required property that is null, and after the object closes on any
     * required property that never appeared; unknown keys are ignored.
     */
    override fun fromJson(reader: JsonReader): ListOfficeResultItem {
        reader.beginObject()
        // Each cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Locals start as null so that a key never seen can be told apart from one that was read;
        // a repeated key simply overwrites the earlier value.
        var head: String? = null
        var address: String? = null
        var zone: String? = null
        var attentions: List<AttentionsItem>? = null
        var phones: List<PhonesItem>? = null
        var lon: String? = null
        var office: String? = null
        var type: String? = null
        var lat: String? = null
        var distance: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property fails here at once through
                    // unexpectedNull, before the missing-property checks run.
                    head = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("head", "head", reader)
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                }
                2 -> {
                    zone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zone", "zone", reader)
                }
                3 -> {
                    attentions = listOfAttentionsItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attentions", "attentions", reader)
                }
                4 -> {
                    phones = listOfPhonesItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phones", "phones", reader)
                }
                5 -> {
                    lon = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lon", "lon", reader)
                }
                6 -> {
                    office = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("office", "office", reader)
                }
                7 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                8 -> {
                    lat = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                9 -> {
                    // A JSON null is kept as null here, since distance is nullable.
                    distance = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 9 marks distance as present even when its value is null: mask0
                    // goes from -1 to -513, which is the inverse of 512.
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -513 only when distance was read, so no default is needed and the primary
        // constructor takes distance as read, null included.
        if (mask0 == (1 shl 9).inv()) {
            return ListOfficeResultItem(
                    head ?: throw Util.missingProperty("head", "head", reader),
                    address ?: throw Util.missingProperty("address", "address", reader),
                    zone ?: throw Util.missingProperty("zone", "zone", reader),
                    attentions ?: throw Util.missingProperty("attentions", "attentions", reader),
                    phones ?: throw Util.missingProperty("phones", "phones", reader),
                    lon ?: throw Util.missingProperty("lon", "lon", reader),
                    office ?: throw Util.missingProperty("office", "office", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    lat ?: throw Util.missingProperty("lat", "lat", reader),
                    distance
                    )
        } else {
            // A missing distance leaves mask0 at -1. The constructor looked up has Kotlin's
            // default-argument shape: the ten properties, then an Int mask, then the marker type.
            // It is looked up once and kept in constructorRef for later calls.
            val localConstructor: Constructor<ListOfficeResultItem> = this.constructorRef
                ?: ListOfficeResultItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 9 set in mask0, the constructor fills in ListOfficeResultItem's default for
            // distance. The final null fills the marker parameter. Required properties still throw
            // missingProperty before the call.
            return localConstructor.newInstance(
                    head ?: throw Util.missingProperty("head", "head", reader),
                    address ?: throw Util.missingProperty("address", "address", reader),
                    zone ?: throw Util.missingProperty("zone", "zone", reader),
                    attentions ?: throw Util.missingProperty("attentions", "attentions", reader),
                    phones ?: throw Util.missingProperty("phones", "phones", reader),
                    lon ?: throw Util.missingProperty("lon", "lon", reader),
                    office ?: throw Util.missingProperty("office", "office", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    lat ?: throw Util.missingProperty("lat", "lat", reader),
                    distance,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Writes every key, distance included, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: ListOfficeResultItem?) {
        if (value_ == null) {
            // A null value is refused; a caller that needs a JSON null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("head")
        stringAdapter.toJson(writer, value_.head)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("zone")
        stringAdapter.toJson(writer, value_.zone)
        writer.name("attentions")
        listOfAttentionsItemAdapter.toJson(writer, value_.attentions)
        writer.name("phones")
        listOfPhonesItemAdapter.toJson(writer, value_.phones)
        writer.name("lon")
        stringAdapter.toJson(writer, value_.lon)
        writer.name("office")
        stringAdapter.toJson(writer, value_.office)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("distance")
        // A null distance is written as a JSON null; the writer's serializeNulls setting decides
        // whether the name and the null are kept.
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }
}
