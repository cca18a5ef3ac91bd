/*
 * Keeps one TypeDocument entry as five private Strings. toString returns name, so the object
 * displays as its name wherever string conversion is used, such as when rendered in a list.
 */
package com.domain.model;

import java.io.Serializable;

public class TypeDocument implements Serializable {

    private  String tipoDocId;
    private  String name;
    private  String tipoPer;
    private  String state;
    private  String description;

    /**
     * Returns name unchanged. An instance whose name was never set returns null here, and string
     * concatenation shows it as "null".
     */
    @Override
    public String toString() {
        return name;
    }

    public String getTipoDocId() {
        return tipoDocId;
    }

    public void setTipoDocId(String tipoDocId) {
        this.tipoDocId = tipoDocId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTipoPer() {
        return tipoPer;
    }

    public void setTipoPer(String tipoPer) {
        this.tipoPer = tipoPer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
