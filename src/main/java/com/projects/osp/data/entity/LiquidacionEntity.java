/*
 * Holds seven String values filled through setters after the no-argument constructor, with no
 * parsing or validation in any accessor.
 */
package com.projects.osp.data.entity;

public class LiquidacionEntity {
    private String solicitudId;
    /**
     * The identifier contains an accented letter, which Java allows; the bean property name is
     * therefore descripción with the accent, and any tool that matches names as text must use that
     * exact spelling.
     */
    private String descripción;
    private String tsCrea;
    /**
     * Kept as text, so no arithmetic or numeric check happens here, and callers must parse it
     * themselves.
     */
    private String total;
    private String email;
    private String solicitante;
    private String tpoPago;

    public LiquidacionEntity() { }

    public String getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(String solicitudId) {
        this.solicitudId = solicitudId;
    }

    public String getDescripción() {
        return descripción;
    }

    public void setDescripción(String descripción) {
        this.descripción = descripción;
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
