/*
 * Converts ListOfficeResponse to and from a JSON object with one required key, listOfficeResult.
 * Both directions pass the list through a nested adapter for List<ListOfficeResultItem> obtained
 * from the Moshi instance, so how each element is handled depends on the adapter Moshi resolves
 * for ListOfficeResultItem.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ListOfficeResponseJsonAdapter(moshi: Moshi): JsonAdapter<ListOfficeResponse>() {
    /**
     * Index 0 of these options corresponds to the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listOfficeResult")

    private val listOfListOfficeResultItemAdapter = moshi.adapter<List<ListOfficeResultItem>>(newParameterizedType(List::class.java, ListOfficeResultItem::class.java), emptySet(), "listOfficeResult")
    
    
    override fun fromJson(reader: JsonReader): ListOfficeResponse {
        // Remains null until the key is read, so null after the loop means the key was missing.
        var listOfficeResult: List<ListOfficeResultItem>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // notnull-json-property parse
                    listOfficeResult = listOfListOfficeResultItemAdapter.fromJson(reader)
                    
                    // A present but null listOfficeResult fails here, whereas an empty array [] is
                    // accepted as an empty list.
                    if (listOfficeResult == null) {
                        throw unexpectedNull(
                                "listOfficeResult",
                                "listOfficeResult",
                                reader
                            
                        )
                    }
                    
                }
                
                -1 -> {
                    // unknown json-property skip
                    reader.skipName()
                    // Any other key, together with its full value, is discarded.
                    reader.skipValue()
                }
                
            }

        }
        reader.endObject()
        
        
        // Fails when the object had no listOfficeResult key at all, for example {}.
        if (listOfficeResult == null) {
            throw missingProperty(
                    "listOfficeResult",
                    "listOfficeResult",
                    reader
            )
        }
        
        
        return ListOfficeResponse (
            listOfficeResult = listOfficeResult
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: ListOfficeResponse?) {
        if (value_ == null) {
            // Writing a null response needs the adapter to be wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        writer.name("listOfficeResult")
        listOfListOfficeResultItemAdapter.toJson(writer, value_.listOfficeResult)
        
        writer.endObject()
    }
    
    /**
     * A capacity of 40 is exactly the length of "GeneratedJsonAdapter(ListOfficeResponse)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ListOfficeResponse")
        append(')')
    }
    
}
