/*
 * Plain bean for a payment request: requester, email, description, payment type, total, creation
 * stamp and two ids, plus receipt number, publicity number and verification code. Each getter and
 * setter passes the value through unchecked, so nulls and negative numbers are kept as given.
 */
package com.projects.osp.data.rest.response;

public class PayRequestResponse {
    private String solicitante;
    private String email;
    private String descripcion;
    private String tpoPago;
    /**
     * Stored as a double, so the amount carries binary floating-point rounding, and it reads 0.0
     * when never set.
     */
    private double total;
    private String tsCrea;
    /**
     * The request id is an int while the payment request id below is a long, so their accessors
     * take different types.
     */
    private int solicitudId;
    private long pagoSolicitudId;

    /**
     * These strings stay null until set, while the numeric fields above default to zero.
     */
    private String numeroRecibo;
    private String numeroPublicidad;
    private String codVerificacion;

    public int getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(int solicitudId) {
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

    public String getNumeroRecibo() {
        return numeroRecibo;
    }

    public void setNumeroRecibo(String numeroRecibo) {
        this.numeroRecibo = numeroRecibo;
    }

    public String getNumeroPublicidad() {
        return numeroPublicidad;
    }

    public void setNumeroPublicidad(String numeroPublicidad) {
        this.numeroPublicidad = numeroPublicidad;
    }

    public String getCodVerificacion() {
        return codVerificacion;
    }

    public void setCodVerificacion(String codVerificacion) {
        this.codVerificacion = codVerificacion;
    }
}
