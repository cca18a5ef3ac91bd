package com.domain.model;

import java.io.Serializable;

public class RegisterOffice implements Serializable {
    private String name;
    private String oficRegId;
    private String regPubId;

    public RegisterOffice() {
    }

    public RegisterOffice(String name) {
        this.name = name;
    }

    /**
     * Spinners show an office by its name; the first row of a list is an office with only a name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOficRegId() {
        return oficRegId;
    }

    public void setOficRegId(String oficRegId) {
        this.oficRegId = oficRegId;
    }

    public String getRegPubId() {
        return regPubId;
    }

    public void setRegPubId(String regPubId) {
        this.regPubId = regPubId;
    }
}
