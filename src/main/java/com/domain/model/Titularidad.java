/*
 * Carries one Titularidad record as private fields, each behind a plain getter and setter, with no
 * logic between them. Every field is a String except flagMineria, which is an int. An unset
 * instance therefore reads null from every String getter but 0 from getFlagMineria, and callers
 * cannot tell an explicit 0 from a value that was never set. Nothing checks that related values
 * agree, for example that mineriaRazonSocial is present when flagMineria is non-zero. Instances
 * are Serializable.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing the field list changes the
 * computed identifier, and older serialized instances stop reading back.
 */
public class Titularidad implements Serializable {

    private String codigoGla;
    private String direccionPredio;
    private String fichaId;
    private String tomoId;
    private String fojaId;
    /**
     * Primitive int: it defaults to 0 and can never be null, unlike every other field here.
     * Passing a null Integer to setFlagMineria throws NullPointerException on unboxing, because
     * the parameter is int.
     */
    private int flagMineria;
    private String mineriaRazonSocial;
    private String regPubSiglas;
    private String numberPartida;
    /**
     * estado and estadoInd are separate fields with no link; setting one leaves the other
     * unchanged.
     */
    private String estado;
    private String areaRegisDescripcion;
    private String libroDescripcion;
    private String nombreOfic;
    private String numeroPlaca;
    /**
     * baja is a String, not a boolean, so any text is accepted, and checks made by callers depend
     * on the exact stored value.
     */
    private String baja;
    private String participanteDesc;
    private String estadoInd;
    private String numDocumPartic;
    private String tipoDocumPartic;
    private String descParticipacion;

    /**
     * Each getter returns the stored reference as is. Each setter replaces it with no trimming,
     * validation or null check.
     */
    public String getCodigoGla() {
        return codigoGla;
    }

    public void setCodigoGla(String codigoGla) {
        this.codigoGla = codigoGla;
    }

    public String getDireccionPredio() {
        return direccionPredio;
    }

    public void setDireccionPredio(String direccionPredio) {
        this.direccionPredio = direccionPredio;
    }

    public String getFichaId() {
        return fichaId;
    }

    public void setFichaId(String fichaId) {
        this.fichaId = fichaId;
    }

    public String getTomoId() {
        return tomoId;
    }

    public void setTomoId(String tomoId) {
        this.tomoId = tomoId;
    }

    public String getFojaId() {
        return fojaId;
    }

    public void setFojaId(String fojaId) {
        this.fojaId = fojaId;
    }

    public int getFlagMineria() {
        return flagMineria;
    }

    public void setFlagMineria(int flagMineria) {
        this.flagMineria = flagMineria;
    }

    public String getMineriaRazonSocial() {
        return mineriaRazonSocial;
    }

    public void setMineriaRazonSocial(String mineriaRazonSocial) {
        this.mineriaRazonSocial = mineriaRazonSocial;
    }

    public String getRegPubSiglas() {
        return regPubSiglas;
    }

    public void setRegPubSiglas(String regPubSiglas) {
        this.regPubSiglas = regPubSiglas;
    }

    public String getNumberPartida() {
        return numberPartida;
    }

    public void setNumberPartida(String numberPartida) {
        this.numberPartida = numberPartida;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getAreaRegisDescripcion() {
        return areaRegisDescripcion;
    }

    public void setAreaRegisDescripcion(String areaRegisDescripcion) {
        this.areaRegisDescripcion = areaRegisDescripcion;
    }

    public String getLibroDescripcion() {
        return libroDescripcion;
    }

    public void setLibroDescripcion(String libroDescripcion) {
        this.libroDescripcion = libroDescripcion;
    }

    public String getNombreOfic() {
        return nombreOfic;
    }

    public void setNombreOfic(String nombreOfic) {
        this.nombreOfic = nombreOfic;
    }

    public String getNumeroPlaca() {
        return numeroPlaca;
    }

    public void setNumeroPlaca(String numeroPlaca) {
        this.numeroPlaca = numeroPlaca;
    }

    public String getBaja() {
        return baja;
    }

    public void setBaja(String baja) {
        this.baja = baja;
    }

    public String getParticipanteDesc() {
        return participanteDesc;
    }

    public void setParticipanteDesc(String participanteDesc) {
        this.participanteDesc = participanteDesc;
    }

    public String getEstadoInd() {
        return estadoInd;
    }

    public void setEstadoInd(String estadoInd) {
        this.estadoInd = estadoInd;
    }

    public String getNumDocumPartic() {
        return numDocumPartic;
    }

    public void setNumDocumPartic(String numDocumPartic) {
        this.numDocumPartic = numDocumPartic;
    }

    public String getTipoDocumPartic() {
        return tipoDocumPartic;
    }

    public void setTipoDocumPartic(String tipoDocumPartic) {
        this.tipoDocumPartic = tipoDocumPartic;
    }

    public String getDescParticipacion() {
        return descParticipacion;
    }

    public void setDescParticipacion(String descParticipacion) {
        this.descParticipacion = descParticipacion;
    }
}
