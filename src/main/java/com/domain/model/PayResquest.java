/*
 * Holds ten values in a mutable bean with a getter and setter per field and no checks. Unlike
 * ListGrav and PartidaDirectaResult it does not implement Serializable, so writing it with Java
 * serialization throws NotSerializableException.
 */
package com.domain.model;

/**
 * Modelo para generar la operación de servicio de pagos.
 */
public class PayResquest {

    /**
     * An int, so an unset request reads as 0 rather than null.
     */
    private int solicitudId;
    private String description;
    /**
     * The creation time is kept as the raw String set, with no date parsing.
     */
    private String tsCrea;
    /**
     * A double, so amounts with cents may not be exact in binary, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; rounding is left to the caller.
     */
    private double total;
    private String email;
    private String solicitante;
    private String tpoPago;
    private String numeroRecibo;
    private String numeroPublicidad;
    private String codVerificacion;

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
