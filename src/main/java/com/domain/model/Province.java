/*
 * Pairs a province id with its name; both are set in the only constructor and can be changed later
 * by setters.
 */
package com.domain.model;

public class Province {
    private String provId;
    private String nomProv;

    public Province(String provId, String nomProv) {
        this.provId = provId;
        this.nomProv = nomProv;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getNomProv() {
        return nomProv;
    }

    public void setNomProv(String nomProv) {
        this.nomProv = nomProv;
    }

    /**
     * Shows only nomProv, so string concatenation of a Province gives its name, or "null" when
     * unset.
     */
    @Override
    public String toString() {
        return nomProv;
    }
}
