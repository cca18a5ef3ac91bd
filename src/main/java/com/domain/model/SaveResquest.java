/*
 * Holds nine values for one saved request through plain getter and setter pairs with no
 * validation. Numeric fields start at zero and Strings start at null.
 */
package com.domain.model;

/**
 * Clase modelo para guardar los datos de una solicitud.
 */
public class SaveResquest {

    /**
     * An int here, while Request keeps its solicitudId as a String; values above Integer.MAX_VALUE
     * cannot be stored.
     */
    private int solicitudId;
    private String description;
    /**
     * Creation time is kept as text, and no parsing or format check happens here.
     */
    private String tsCrea;
    /**
     * A double, so the total is held in binary floating point and fractions such as 0.10 are
     * approximate.
     */
    private double total;
    private String email;
    private String solicitante;
    private String tpoPago;
    /**
     * A long, wider than solicitudId, so it holds ids beyond the int range.
     */
    private long pagoSolicitudId;
    private String codLibroOpc;

    public int getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(int solicitudId) {
        this.solicitudId = solicitudId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTsCrea() {
        return tsCrea;
    }

    public void setTsCrea(String tsCrea) {
        this.tsCrea = tsCrea;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public String getTpoPago() {
        return tpoPago;
    }

    public void setTpoPago(String tpoPago) {
        this.tpoPago = tpoPago;
    }

    public long getPagoSolicitudId() {
        return pagoSolicitudId;
    }

    public void setPagoSolicitudId(long pagoSolicitudId) {
        this.pagoSolicitudId = pagoSolicitudId;
    }

    public String getCodLibroOpc() {
        return codLibroOpc;
    }

    public void setCodLibroOpc(String codLibroOpc) {
        this.codLibroOpc = codLibroOpc;
    }
}
