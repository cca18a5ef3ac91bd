/*
 * Holds one string that Gson fills from the JSON key GetLastVersionResult; it can be read through
 * the getter, and no setter exists.
 */
package pe.gob.jalvavel.appandroid.model;

import com.google.gson.annotations.SerializedName;

public class AppVersion {
    @SerializedName("GetLastVersionResult")
    private String getLastVersionResult;

    public String getGetLastVersionResult() {
        return getLastVersionResult;
    }
}
