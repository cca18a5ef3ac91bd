/*
 * Holds one ValidateCE result as five private Strings: names, lastName, motherLastName,
 * migratoryQuality and responseCode. Each is set and read independently, so responseCode can be
 * present while the name fields stay null.
 */
package com.domain.model;

import java.io.Serializable;

public class ValidateCE implements Serializable {

    private String migratoryQuality;
    private String names;
    private String lastName;
    private String motherLastName;
    /**
     * responseCode is text, so callers compare it as a String; "0" and "00" are different values
     * here, and no numeric parsing takes place.
     */
    private String responseCode;

    public String getMigratoryQuality() {
        return migratoryQuality;
    }

    public void setMigratoryQuality(String migratoryQuality) {
        this.migratoryQuality = migratoryQuality;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

}
