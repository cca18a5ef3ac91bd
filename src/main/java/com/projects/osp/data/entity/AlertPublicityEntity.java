/*
 * Holds one record of text values and a nullable Integer key in a mutable bean. A caller creates
 * it with the no-argument constructor, fills it through the setters and reads it back through the
 * getters. No method computes, converts or validates anything, so a getter returns exactly what
 * its setter stored, null included. Each field has its own getter and setter, and no field is
 * derived from another. The accessors are ordered roughly alphabetically rather than in field
 * order, so find a member by name, not by position.
 */
package com.projects.osp.data.entity;

public class AlertPublicityEntity {
    /**
     * Boxed Integer rather than int, so it starts as null and stays null until setIdRgst is
     * called; unboxing it into an int while it is still unset throws NullPointerException.
     */
    private Integer idRgst;
    private String codSolPub;
    /**
     * Held as a String like fecRegiAlr, fecRegiPub and fecRegiPar, so no date parsing or format
     * check happens in this class; the text the caller sets is kept as it is.
     */
    private String feSolPub;
    private String aaSolPub;
    private String nroSolPub;
    private String desSolPub;
    private String tiDoc;
    private String nroDoc;
    private String aaCont;
    private String nuCont;
    private String apellidos;
    private String nombres;
    private String rznSocial;
    private String tiPers;
    /**
     * coRegi, coArea and coSede have look-alike siblings with Pub and Par suffixes further down;
     * each is a separate field, and setting one leaves the others unchanged.
     */
    private String coRegi;
    private String coArea;
    /**
     * Codes and numbers here are Strings, so padding or leading zeros in a value survive, and a
     * non-numeric value is accepted without complaint.
     */
    private String coLibr;
    private String nuPart;
    private String nroRecibo;
    private String nuPartSarp;
    private String appIdUsua;
    private String idUsuaCrea;
    private String appId;
    private String appVersion;
    private String fecRegiAlr;
    private String coSede;
    private String locaAten;
    private String coLocaAten;
    private String estado;
    /**
     * This group and the Par group below change only through their own setters; nothing copies
     * coRegi, coSede or coArea into them, so a caller who wants matching values must set each
     * field.
     */
    private String coRegiPub;
    private String coSedePub;
    private String fecRegiPub;
    private String numPlaca;
    private String coRegiPar;
    private String coAreaPar;
    private String coSedePar;
    private String fecRegiPar;
    /**
     * Leaves every field null, idRgst included; no constructor takes values, so a complete object
     * needs one setter call per field.
     */
    public AlertPublicityEntity() { }
    public String getAaCont() {
        return aaCont;
    }
    public void setAaCont(String aaCont) {
        this.aaCont = aaCont;
    }
    public String getAaSolPub() {
        return aaSolPub;
    }
    public void setAaSolPub(String aaSolPub) {
        this.aaSolPub = aaSolPub;
    }
    public String getApellidos() {
        return apellidos;
    }
    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }
    public String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public String getAppIdUsua() {
        return appIdUsua;
    }
    public void setAppIdUsua(String appIdUsua) {
        this.appIdUsua = appIdUsua;
    }
    public String getAppVersion() {
        return appVersion;
    }
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    public String getCoArea() {
        return coArea;
    }
    public void setCoArea(String coArea) {
        this.coArea = coArea;
    }
    public String getCoAreaPar() {
        return coAreaPar;
    }
    public void setCoAreaPar(String coAreaPar) {
        this.coAreaPar = coAreaPar;
    }
    public String getCoLibr() {
        return coLibr;
    }
    public void setCoLibr(String coLibr) {
        this.coLibr = coLibr;
    }
    public String getCoLocaAten() {
        return coLocaAten;
    }
    public void setCoLocaAten(String coLocaAten) {
        this.coLocaAten = coLocaAten;
    }
    public String getCoRegi() {
        return coRegi;
    }
    public void setCoRegi(String coRegi) {
        this.coRegi = coRegi;
    }
    public String getCoRegiPar() {
        return coRegiPar;
    }
    public void setCoRegiPar(String coRegiPar) {
        this.coRegiPar = coRegiPar;
    }
    public String getCoRegiPub() {
        return coRegiPub;
    }
    public void setCoRegiPub(String coRegiPub) {
        this.coRegiPub = coRegiPub;
    }
    public String getCoSede() {
        return coSede;
    }
    public void setCoSede(String coSede) {
        this.coSede = coSede;
    }
    public String getCoSedePar() {
        return coSedePar;
    }
    public void setCoSedePar(String coSedePar) {
        this.coSedePar = coSedePar;
    }
    public String getCoSedePub() {
        return coSedePub;
    }
    public void setCoSedePub(String coSedePub) {
        this.coSedePub = coSedePub;
    }

    public String getCodSolPub() {
        return codSolPub;
    }

    public void setCodSolPub(String codSolPub) {
        this.codSolPub = codSolPub;
    }

    public String getDesSolPub() {
        return desSolPub;
    }

    public void setDesSolPub(String desSolPub) {
        this.desSolPub = desSolPub;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFeSolPub() {
        return feSolPub;
    }

    public void setFeSolPub(String feSolPub) {
        this.feSolPub = feSolPub;
    }

    public String getFecRegiAlr() {
        return fecRegiAlr;
    }

    public void setFecRegiAlr(String fecRegiAlr) {
        this.fecRegiAlr = fecRegiAlr;
    }

    public String getFecRegiPar() {
        return fecRegiPar;
    }

    public void setFecRegiPar(String fecRegiPar) {
        this.fecRegiPar = fecRegiPar;
    }

    public String getFecRegiPub() {
        return fecRegiPub;
    }

    public void setFecRegiPub(String fecRegiPub) {
        this.fecRegiPub = fecRegiPub;
    }

    /**
     * Returns the boxed value, which is null on a fresh instance, so callers comparing it with ==
     * or unboxing it must handle null first.
     */
    public Integer getIdRgst() {
        return idRgst;
    }

    /**
     * Accepts null, which puts the object back in its unset state for this key.
     */
    public void setIdRgst(Integer idRgst) {
        this.idRgst = idRgst;
    }

    public String getIdUsuaCrea() {
        return idUsuaCrea;
    }

    public void setIdUsuaCrea(String idUsuaCrea) {
        this.idUsuaCrea = idUsuaCrea;
    }

    public String getLocaAten() {
        return locaAten;
    }

    public void setLocaAten(String locaAten) {
        this.locaAten = locaAten;
    }

    public String getNombres() {
        return nombres;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public String getNroDoc() {
        return nroDoc;
    }

    public void setNroDoc(String nroDoc) {
        this.nroDoc = nroDoc;
    }

    public String getNroRecibo() {
        return nroRecibo;
    }

    public void setNroRecibo(String nroRecibo) {
        this.nroRecibo = nroRecibo;
    }

    public String getNroSolPub() {
        return nroSolPub;
    }

    public void setNroSolPub(String nroSolPub) {
        this.nroSolPub = nroSolPub;
    }

    public String getNuCont() {
        return nuCont;
    }

    public void setNuCont(String nuCont) {
        this.nuCont = nuCont;
    }

    public String getNuPart() {
        return nuPart;
    }

    public void setNuPart(String nuPart) {
        this.nuPart = nuPart;
    }

    public String getNuPartSarp() {
        return nuPartSarp;
    }

    public void setNuPartSarp(String nuPartSarp) {
        this.nuPartSarp = nuPartSarp;
    }

    public String getNumPlaca() {
        return numPlaca;
    }

    public void setNumPlaca(String numPlaca) {
        this.numPlaca = numPlaca;
    }

    public String getRznSocial() {
        return rznSocial;
    }

    public void setRznSocial(String rznSocial) {
        this.rznSocial = rznSocial;
    }

    public String getTiDoc() {
        return tiDoc;
    }

    public void setTiDoc(String tiDoc) {
        this.tiDoc = tiDoc;
    }

    public String getTiPers() {
        return tiPers;
    }

    public void setTiPers(String tiPers) {
        this.tiPers = tiPers;
    }
}
