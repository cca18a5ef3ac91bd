/*
 * Holds ten String values for one request, each read and written through its own getter and setter
 * pair. There are no checks, conversions or defaults, so every value stays null until its setter
 * runs, and any string, empty or null, is stored exactly as given.
 */
package com.domain.model;

public class Request {

    /**
     * Kept as a String, while SaveResquest holds its solicitudId as an int, so moving a value
     * between the two needs the caller to parse or format it.
     */
    private String solicitudId;
    private String estado;
    private String certificadoId;
    private String csolflgaban;
    private String csolFlgdeneg;
    private String csolFlgobs;
    /**
     * Stored separately from estado; nothing here links the two, so setting one leaves the other
     * unchanged.
     */
    private String csolEstado;
    private String csolFlgliq;
    private String csolflgdesis;
    private String csolFlgAclar;

    public String getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(String solicitudId) {
        this.solicitudId = solicitudId;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCertificadoId() {
        return certificadoId;
    }

    public void setCertificadoId(String certificadoId) {
        this.certificadoId = certificadoId;
    }

    public String getCsolflgaban() {
        return csolflgaban;
    }

    public void setCsolflgaban(String csolflgaban) {
        this.csolflgaban = csolflgaban;
    }

    public String getCsolFlgdeneg() {
        return csolFlgdeneg;
    }

    public void setCsolFlgdeneg(String csolFlgdeneg) {
        this.csolFlgdeneg = csolFlgdeneg;
    }

    public String getCsolFlgobs() {
        return csolFlgobs;
    }

    public void setCsolFlgobs(String csolFlgobs) {
        this.csolFlgobs = csolFlgobs;
    }

    public String getCsolEstado() {
        return csolEstado;
    }

    public void setCsolEstado(String csolEstado) {
        this.csolEstado = csolEstado;
    }

    public String getCsolFlgliq() {
        return csolFlgliq;
    }

    public void setCsolFlgliq(String csolFlgliq) {
        this.csolFlgliq = csolFlgliq;
    }

    public String getCsolflgdesis() {
        return csolflgdesis;
    }

    public void setCsolflgdesis(String csolflgdesis) {
        this.csolflgdesis = csolflgdesis;
    }

    public String getCsolFlgAclar() {
        return csolFlgAclar;
    }

    public void setCsolFlgAclar(String csolFlgAclar) {
        this.csolFlgAclar = csolFlgAclar;
    }
}
