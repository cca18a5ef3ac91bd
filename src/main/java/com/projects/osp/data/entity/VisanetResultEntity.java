/*
 * Builds a mutable result record from a string map by copying twenty values under fixed keys into
 * public String fields. The fields can afterwards be read or changed either directly or through
 * the matching getters and setters. Both paths touch the same field, so a write through one is
 * seen by the other. All values stay as the raw strings taken from the map.
 */
package com.projects.osp.data.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Every field is a String, so Java's default serialization covers the whole object without custom
 * handling.
 */
public class VisanetResultEntity implements Serializable {
    /**
     * The fields are public as well as having accessors, so any code can change them directly,
     * bypassing the setters.
     */
    public String ID_UNICO;
    public String NUMORDEN;
    public String PAN;
    public String COD_AUTORIZA;
    public String NOM_EMISOR;
    public String ESTADO;
    public String ETICKET;
    public String CODTIENDA;
    public String NUMREFERENCIA;
    public String ECI;
    public String ORI_TARJETA;
    public String CODACCION;
    public String RES_CVV2;
    /**
     * This is the only field whose map key is in camel case. The constructor reads the exact key
     * "reviewTransaction", so an upper-case spelling of it in the map would not be picked up.
     */
    public String reviewTransaction;


    public String DSC_ECI;
    public String DSC_COD_ACCION;
    public String RESPUESTA;
    /**
     * The amount and the timestamp in FECHAYHORA_TX are kept as text. Nothing is parsed, so any
     * format check or conversion is up to callers.
     */
    public String IMP_AUTORIZADO;
    public String DECISIONCS;
    public String FECHAYHORA_TX;

    /**
     * The map is the only way to build an instance, because there is no no-argument constructor.
     * Each field is filled by get on its exact key. A missing key leaves that field null, and keys
     * outside the twenty are ignored. For example, a map holding only ESTADO gives an object with
     * ESTADO set and the other nineteen fields null. The map itself is not stored, so later
     * changes to it do not reach the object. A null map throws NullPointerException at the first
     * get.
     */
    public VisanetResultEntity(Map<String, String> result) {
        this.ID_UNICO = result.get("ID_UNICO");
        this.NUMORDEN = result.get("NUMORDEN");
        this.PAN = result.get("PAN");
        this.COD_AUTORIZA = result.get("COD_AUTORIZA");
        this.NOM_EMISOR = result.get("NOM_EMISOR");
        this.ESTADO = result.get("ESTADO");
        this.ETICKET = result.get("ETICKET");
        this.CODTIENDA = result.get("CODTIENDA");
        this.NUMREFERENCIA = result.get("NUMREFERENCIA");
        this.ECI = result.get("ECI");
        this.ORI_TARJETA = result.get("ORI_TARJETA");
        this.CODACCION = result.get("CODACCION");
        this.RES_CVV2 = result.get("RES_CVV2");
        this.reviewTransaction = result.get("reviewTransaction");
        this.DSC_ECI = result.get("DSC_ECI");
        this.DSC_COD_ACCION = result.get("DSC_COD_ACCION");
        this.RESPUESTA = result.get("RESPUESTA");
        this.IMP_AUTORIZADO = result.get("IMP_AUTORIZADO");
        this.DECISIONCS = result.get("DECISIONCS");
        this.FECHAYHORA_TX = result.get("FECHAYHORA_TX");
    }

    /**
     * Accessor names repeat the field names verbatim, underscores included. Each one just returns
     * or assigns its field.
     */
    public String getID_UNICO() {
        return ID_UNICO;
    }

    public void setID_UNICO(String value) {
        this.ID_UNICO = value;
    }

    public String getNUMORDEN() {
        return NUMORDEN;
    }

    public void setNUMORDEN(String value) {
        this.NUMORDEN = value;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String value) {
        this.PAN = value;
    }

    public String getCOD_AUTORIZA() {
        return COD_AUTORIZA;
    }

    public void setCOD_AUTORIZA(String value) {
        this.COD_AUTORIZA = value;
    }

    public String getNOM_EMISOR() {
        return NOM_EMISOR;
    }

    public void setNOM_EMISOR(String value) {
        this.NOM_EMISOR = value;
    }

    public String getESTADO() {
        return ESTADO;
    }

    public void setESTADO(String value) {
        this.ESTADO = value;
    }

    public String getETICKET() {
        return ETICKET;
    }

    public void setETICKET(String value) {
        this.ETICKET = value;
    }

    public String getCODTIENDA() {
        return CODTIENDA;
    }

    public void setCODTIENDA(String value) {
        this.CODTIENDA = value;
    }

    public String getNUMREFERENCIA() {
        return NUMREFERENCIA;
    }

    public void setNUMREFERENCIA(String value) {
        this.NUMREFERENCIA = value;
    }

    public String getECI() {
        return ECI;
    }

    public void setECI(String value) {
        this.ECI = value;
    }

    public String getORI_TARJETA() {
        return ORI_TARJETA;
    }

    public void setORI_TARJETA(String value) {
        this.ORI_TARJETA = value;
    }

    public String getCODACCION() {
        return CODACCION;
    }

    public void setCODACCION(String value) {
        this.CODACCION = value;
    }

    public String getRES_CVV2() {
        return RES_CVV2;
    }

    public void setRES_CVV2(String value) {
        this.RES_CVV2 = value;
    }

    /**
     * Unlike the upper-case accessors, this pair uses camel-case names, getReviewTransaction and
     * setReviewTransaction, to match its field.
     */
    public String getReviewTransaction() {
        return reviewTransaction;
    }

    public void setReviewTransaction(String reviewTransaction) {
        this.reviewTransaction = reviewTransaction;
    }

    public String getDSC_ECI() {
        return DSC_ECI;
    }

    public void setDSC_ECI(String value) {
        this.DSC_ECI = value;
    }

    public String getDSC_COD_ACCION() {
        return DSC_COD_ACCION;
    }

    public void setDSC_COD_ACCION(String value) {
        this.DSC_COD_ACCION = value;
    }

    public String getRESPUESTA() {
        return RESPUESTA;
    }

    public void setRESPUESTA(String value) {
        this.RESPUESTA = value;
    }

    public String getIMP_AUTORIZADO() {
        return IMP_AUTORIZADO;
    }

    public void setIMP_AUTORIZADO(String value) {
        this.IMP_AUTORIZADO = value;
    }

    public String getDECISIONCS() {
        return DECISIONCS;
    }

    public void setDECISIONCS(String value) {
        this.DECISIONCS = value;
    }

    public String getFECHAYHORA_TX() {
        return FECHAYHORA_TX;
    }

    public void setFECHAYHORA_TX(String value) {
        this.FECHAYHORA_TX = value;
    }
}
