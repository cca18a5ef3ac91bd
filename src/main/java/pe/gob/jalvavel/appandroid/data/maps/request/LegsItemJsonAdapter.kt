/*
 * Converts LegsItem objects to and from JSON with Moshi, mapping the snake_case JSON keys to the
 * nine constructor properties. fromJson reads the object in a single pass. It matches each key by
 * index against options, hands each value to a nested adapter built from the Moshi instance given
 * to the constructor, and rejects an explicit null at once. After the object closes, it rejects
 * any key that never appeared, so every property is required. toJson writes all nine keys in a
 * fixed order using the same nested adapters, so its output can be read back by fromJson.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LegsItemJsonAdapter(moshi: Moshi): JsonAdapter<LegsItem>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so branches 0 to
     * 8 depend on this exact order. Inserting or reordering a name silently shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "start_location", "distance", "start_address", "end_location", "end_address", "via_waypoint", "steps", "traffic_speed_entry")

    private val durationAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java, emptySet(), "duration")
    
    private val startLocationAdapter: JsonAdapter<StartLocation?> = moshi.adapter(StartLocation::class.java, emptySet(), "startLocation")
    
    private val distanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java, emptySet(), "distance")
    
    /**
     * One adapter serves both start_address and end_address. The third argument only names the
     * property in Moshi's lookup error messages, so "startAddress" has no effect on which key is
     * read.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startAddress")
    
    
    private val endLocationAdapter: JsonAdapter<EndLocation?> = moshi.adapter(EndLocation::class.java, emptySet(), "endLocation")
    
    /**
     * Because the element type is Any, Moshi decodes elements as generic JSON values such as maps,
     * lists, strings, doubles and booleans. The same adapter is reused for traffic_speed_entry.
     */
    private val listOfAnyAdapter = moshi.adapter<List<Any>>(newParameterizedType(List::class.java, Any::class.java), emptySet(), "viaWaypoint")
    
    private val listOfStepsItemAdapter = moshi.adapter<List<StepsItem>>(newParameterizedType(List::class.java, StepsItem::class.java), emptySet(), "steps")
    
    
    /**
     * Reads exactly one JSON object from the reader. It throws on an explicit null value, on a
     * missing key, or on any failure raised by a nested adapter.
     */
    override fun fromJson(reader: JsonReader): LegsItem {
        // Each local starts as null so that, after the loop, null means the key never appeared. If
        // a key appears twice, the later value overwrites the earlier one.
        var duration: Duration? = null
        var startLocation: StartLocation? = null
        var distance: Distance? = null
        var startAddress: String? = null
        var endLocation: EndLocation? = null
        var endAddress: String? = null
        var viaWaypoint: List<Any>? = null
        var steps: List<StepsItem>? = null
        var trafficSpeedEntry: List<Any>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the list,
            // which the last branch handles.
            when (reader.selectName(options)) {
                0 -> {
                    // notnull-json-property parse
                    duration = durationAdapter.fromJson(reader)
                    
                    // A key present with a JSON null fails here with unexpectedNull, before the
                    // loop ends. For example, {"duration": null} throws at this point, while an
                    // object with no duration key at all passes the loop and fails later at the
                    // missing-property checks.
                    if (duration == null) {
                        throw unexpectedNull(
                                "duration",
                                "duration",
                                reader
                            
                        )
                    }
                    
                }
                
                1 -> {
                    // notnull-json-property parse
                    startLocation = startLocationAdapter.fromJson(reader)
                    
                    if (startLocation == null) {
                        throw unexpectedNull(
                                "startLocation",
                                "start_location",
                                reader
                            
                        )
                    }
                    
                }
                
                2 -> {
                    // notnull-json-property parse
                    distance = distanceAdapter.fromJson(reader)
                    
                    if (distance == null) {
                        throw unexpectedNull(
                                "distance",
                                "distance",
                                reader
                            
                        )
                    }
                    
                }
                
                3 -> {
                    // notnull-json-property parse
                    startAddress = stringAdapter.fromJson(reader)
                    
                    if (startAddress == null) {
                        throw unexpectedNull(
                                "startAddress",
                                "start_address",
                                reader
                            
                        )
                    }
                    
                }
                
                4 -> {
                    // notnull-json-property parse
                    endLocation = endLocationAdapter.fromJson(reader)
                    
                    if (endLocation == null) {
                        throw unexpectedNull(
                                "endLocation",
                                "end_location",
                                reader
                            
                        )
                    }
                    
                }
                
                5 -> {
                    // notnull-json-property parse
                    endAddress = stringAdapter.fromJson(reader)
                    
                    if (endAddress == null) {
                        throw unexpectedNull(
                                "endAddress",
                                "end_address",
                                reader
                            
                        )
                    }
                    
                }
                
                6 -> {
                    // notnull-json-property parse
                    viaWaypoint = listOfAnyAdapter.fromJson(reader)
                    
                    if (viaWaypoint == null) {
                        throw unexpectedNull(
                                "viaWaypoint",
                                "via_waypoint",
                                reader
                            
                        )
                    }
                    
                }
                
                7 -> {
                    // notnull-json-property parse
                    steps = listOfStepsItemAdapter.fromJson(reader)
                    
                    if (steps == null) {
                        throw unexpectedNull(
                                "steps",
                                "steps",
                                reader
                            
                        )
                    }
                    
                }
                
                8 -> {
                    // notnull-json-property parse
                    trafficSpeedEntry = listOfAnyAdapter.fromJson(reader)
                    
                    if (trafficSpeedEntry == null) {
                        throw unexpectedNull(
                                "trafficSpeedEntry",
                                "traffic_speed_entry",
                                reader
                            
                        )
                    }
                    
                }
                
                -1 -> {
                    // unknown json-property skip
                    reader.skipName()
                    // Skipping both the name and the whole value, nested objects and arrays
                    // included, lets the response carry extra keys without breaking parsing.
                    reader.skipValue()
                }
                
            }

        }
        // endObject consumes the closing brace, so the required-key checks below run only after
        // the whole object has been read.
        reader.endObject()
        
        
        // These checks run in declaration order, so when several keys are absent, only the first
        // one in this order is reported.
        if (duration == null) {
            throw missingProperty(
                    "duration",
                    "duration",
                    reader
            )
        }
        
        
        if (startLocation == null) {
            throw missingProperty(
                    "startLocation",
                    "start_location",
                    reader
            )
        }
        
        
        if (distance == null) {
            throw missingProperty(
                    "distance",
                    "distance",
                    reader
            )
        }
        
        
        if (startAddress == null) {
            throw missingProperty(
                    "startAddress",
                    "start_address",
                    reader
            )
        }
        
        
        if (endLocation == null) {
            throw missingProperty(
                    "endLocation",
                    "end_location",
                    reader
            )
        }
        
        
        if (endAddress == null) {
            throw missingProperty(
                    "endAddress",
                    "end_address",
                    reader
            )
        }
        
        
        if (viaWaypoint == null) {
            throw missingProperty(
                    "viaWaypoint",
                    "via_waypoint",
                    reader
            )
        }
        
        
        if (steps == null) {
            throw missingProperty(
                    "steps",
                    "steps",
                    reader
            )
        }
        
        
        if (trafficSpeedEntry == null) {
            throw missingProperty(
                    "trafficSpeedEntry",
                    "traffic_speed_entry",
                    reader
            )
        }
        
        
        // The checks above smart-cast every local to a non-null type, which the LegsItem
        // constructor needs.
        return LegsItem (
            duration = duration,
            startLocation = startLocation,
            distance = distance,
            startAddress = startAddress,
            endLocation = endLocation,
            endAddress = endAddress,
            viaWaypoint = viaWaypoint,
            steps = steps,
            trafficSpeedEntry = trafficSpeedEntry
        )
    }
    
    /**
     * Writes one complete object. Every key is always written, and each value's form is decided by
     * its nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LegsItem?) {
        if (value_ == null) {
            // This adapter does not accept null itself; a caller that needs to write a nullable
            // LegsItem must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        // Keys are written with the same snake_case names listed in options, so fromJson can read
        // this output back.
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        
        writer.name("start_location")
        startLocationAdapter.toJson(writer, value_.startLocation)
        
        writer.name("distance")
        distanceAdapter.toJson(writer, value_.distance)
        
        writer.name("start_address")
        stringAdapter.toJson(writer, value_.startAddress)
        
        writer.name("end_location")
        endLocationAdapter.toJson(writer, value_.endLocation)
        
        writer.name("end_address")
        stringAdapter.toJson(writer, value_.endAddress)
        
        writer.name("via_waypoint")
        listOfAnyAdapter.toJson(writer, value_.viaWaypoint)
        
        writer.name("steps")
        listOfStepsItemAdapter.toJson(writer, value_.steps)
        
        writer.name("traffic_speed_entry")
        listOfAnyAdapter.toJson(writer, value_.trafficSpeedEntry)
        
        writer.endObject()
    }
    
    /**
     * The capacity of 30 matches the result length: 21 characters for "GeneratedJsonAdapter(", 8
     * for "LegsItem" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("LegsItem")
        append(')')
    }
    
}
