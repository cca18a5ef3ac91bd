/*
 * Holds three id and name pairs, for dpto, prov and dist, as private Strings with plain accessors.
 * Each value is set on its own, so nothing keeps an id consistent with its name or with the other
 * levels. Unlike most neighbouring classes, it does not implement Serializable.
 */
package com.domain.model;

public class Ubigeo {

    /**
     * All six fields start null until their setters run.
     */
    private String dptoId;
    private String nomDpto;
    private String provId;
    private String nomProv;
    private String distId;
    private String nomDist;

    public String getDptoId() {
        return dptoId;
    }

    public void setDptoId(String dptoId) {
        this.dptoId = dptoId;
    }

    public String getNomDpto() {
        return nomDpto;
    }

    public void setNomDpto(String nomDpto) {
        this.nomDpto = nomDpto;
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

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getNomDist() {
        return nomDist;
    }

    public void setNomDist(String nomDist) {
        this.nomDist = nomDist;
    }

}
