package com.domain.model;

/**
 * Clase Publicidad: datos de una solicitud de publicidad registral.
 */
public class AlertPublicity {


    // ** numero de atencion
    private String numberAtention;
    // ** nombre del servicio de publicidad
    private String servicePublicity;
    // ** numero del documento con identidad del solicitante
    private String numberDocument;
    // ** Solicitante
    private String nameSolic;
    // ** numero de la partida electronica
    private String numberPartida;
    // ** Sede registral
    private String sede;
    // ** Fecha de la solicitud de la publicidad
    private String date;

    /**
     * Every field is a String with no checks. Each setter stores what it is given, null included,
     * and unset fields read back as null. Unlike the other model classes here, this one does not
     * implement Serializable.
     */
    public String getNumberAtention() {
        return numberAtention;
    }

    public void setNumberAtention(String numberAtention) {
        this.numberAtention = numberAtention;
    }

    public String getServicePublicity() {
        return servicePublicity;
    }

    public void setServicePublicity(String servicePublicity) {
        this.servicePublicity = servicePublicity;
    }

    public String getNumberDocument() {
        return numberDocument;
    }

    public void setNumberDocument(String numberDocument) {
        this.numberDocument = numberDocument;
    }

    public String getNameSolic() {
        return nameSolic;
    }

    public void setNameSolic(String nameSolic) {
        this.nameSolic = nameSolic;
    }

    public String getNumberPartida() {
        return numberPartida;
    }

    public void setNumberPartida(String numberPartida) {
        this.numberPartida = numberPartida;
    }

    public String getSede() {
        return sede;
    }

    public void setSede(String sede) {
        this.sede = sede;
    }

    /**
     * The request date is kept as text exactly as supplied; nothing here parses it or fixes its
     * format.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
