/*
 * Holds one participant's two integer codes and four name strings behind plain getters and
 * setters, with no checks on any value.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * One participant of a request (grantor, support, curator, principal or attorney); Gson sends it as is.
 */
public class Intervinientes implements Serializable {
    /**
     * Both codes are primitive ints, so an unset code reads as 0, never null. Callers cannot tell
     * an unset code from a real 0.
     */
    private int tipoInter;
    private int tipoPart;
    private String apPaterno;
    private String apMaterno;
    private String nombres;
    /**
     * Every string field starts as null. A person-type participant may leave this one null, and a
     * company may leave the three name parts null, so readers must handle null in each.
     */
    private String razSocial;

    public int getTipoInter() {
        return tipoInter;
    }

    public void setTipoInter(int tipoInter) {
        this.tipoInter = tipoInter;
    }

    public int getTipoPart() {
        return tipoPart;
    }

    public void setTipoPart(int tipoPart) {
        this.tipoPart = tipoPart;
    }

    public String getApPaterno() {
        return apPaterno;
    }

    public void setApPaterno(String apPaterno) {
        this.apPaterno = apPaterno;
    }

    public String getApMaterno() {
        return apMaterno;
    }

    public void setApMaterno(String apMaterno) {
        this.apMaterno = apMaterno;
    }

    public String getNombres() {
        return nombres;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public String getRazSocial() {
        return razSocial;
    }

    public void setRazSocial(String razSocial) {
        this.razSocial = razSocial;
    }
}
