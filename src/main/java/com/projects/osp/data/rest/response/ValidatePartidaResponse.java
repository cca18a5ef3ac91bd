/*
 * Bean for a partida validation result: an int status, a message, two BigDecimal references and
 * the strings codigoGla, codigoLibro, numPartida and numPlaca, each with a getter and setter that
 * pass values through unchecked.
 */
package com.projects.osp.data.rest.response;

import java.math.BigDecimal;

public class ValidatePartidaResponse {

    /**
     * An int, so it reads 0 when never set, and that cannot be told apart from a real status of 0.
     */
    private int estado;
    private String msj;
    /**
     * BigDecimal keeps these references exact at any length; both stay null until set, unlike
     * estado.
     */
    private BigDecimal refNumPart;
    private BigDecimal refNumPartMP;
    private String codigoGla;
    private String codigoLibro;
    private String numPartida;
    private String numPlaca;

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getMsj() {
        return msj;
    }

    public void setMsj(String msj) {
        this.msj = msj;
    }

    public BigDecimal getRefNumPart() {
        return refNumPart;
    }

    public void setRefNumPart(BigDecimal refNumPart) {
        this.refNumPart = refNumPart;
    }

    public BigDecimal getRefNumPartMP() {
        return refNumPartMP;
    }

    public void setRefNumPartMP(BigDecimal refNumPartMP) {
        this.refNumPartMP = refNumPartMP;
    }

    public String getCodigoGla() {
        return codigoGla;
    }

    public void setCodigoGla(String codigoGla) {
        this.codigoGla = codigoGla;
    }

    public String getCodigoLibro() {
        return codigoLibro;
    }

    public void setCodigoLibro(String codigoLibro) {
        this.codigoLibro = codigoLibro;
    }

    public String getNumPartida() {
        return numPartida;
    }

    public void setNumPartida(String numPartida) {
        this.numPartida = numPartida;
    }

    public String getNumPlaca() {
        return numPlaca;
    }

    public void setNumPlaca(String numPlaca) {
        this.numPlaca = numPlaca;
    }
}
