/*
 * A serializable settlement record of seven strings with plain getters and setters. It holds its
 * values only and does no calculation.
 */
package com.domain.model;

import java.io.Serializable;

public class Liquidacion implements Serializable {
    private String solicitudId;
    private String descripcion;
    /**
     * The creation time is kept as text with no format enforced, so any ordering by date must
     * parse it first.
     */
    private String tsCrea;
    /**
     * The total is a string, not a number. A caller that adds or compares totals must parse it
     * first and handle text that is not a number, or null.
     */
    private String total;
    private String email;
    private String solicitante;
    /**
     * The payment type is free text, and no set of allowed values is checked here.
     */
    private String tpoPago;

    public String getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(String solicitudId) {
        this.solicitudId = solicitudId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTsCrea() {
        return tsCrea;
    }

    public void setTsCrea(String tsCrea) {
        this.tsCrea = tsCrea;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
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
}
