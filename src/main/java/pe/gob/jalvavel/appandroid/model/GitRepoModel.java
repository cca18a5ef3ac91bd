/*
 * Holds one name string that Gson fills from the JSON key name.
 */
package pe.gob.jalvavel.appandroid.model;

import com.google.gson.annotations.SerializedName;

public class GitRepoModel {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
