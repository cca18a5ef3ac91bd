/*
 * Carries the outcome of a partida check as a plain serializable bean: a message, the codes and
 * numbers it refers to, two decimal references and an integer state. Every field stays unset
 * (null, or 0 for state) until its setter runs, and nothing here checks the values.
 */
package com.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ValidatePartida implements Serializable{
    private String mjs;
    private String codigoGla;
    private String codigoLibro;
    private String numPartida;
    private String numPlaca;
    /**
     * Both BigDecimal references stay null unless set, so callers must test for null before any
     * arithmetic or compareTo.
     */
    private BigDecimal refNumPart;
    private BigDecimal refNumPartMP;
    /**
     * A primitive int, so an unset state reads as 0 and cannot be told apart from a state
     * explicitly set to 0.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMjs() {
        return mjs;
    }

    public void setMjs(String mjs) {
        this.mjs = mjs;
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
