/*
 * A Serializable wrapper around one list of ZoneRegistry that starts empty. Its getter and setter
 * pass the list by reference, not by copy.
 */
package com.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchContent implements Serializable {

    private List<ZoneRegistry> registerOfficeList = new ArrayList<>();

    public List<ZoneRegistry> getRegisterOfficeList() {
        return registerOfficeList;
    }

    public void setRegisterOfficeList(List<ZoneRegistry> registerOfficeList) {
        this.registerOfficeList = registerOfficeList;
    }
}
