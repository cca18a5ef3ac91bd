/*
 * Holds one card-payment result from the payment gateway. It is built either empty and filled
 * through setters, or in one step from the gateway's key-value map. The map constructor copies
 * twenty named entries into matching fields. The four fields idUser, usrKeyId, transId and
 * concepto are never read from the map and must be set afterward. Every field is public, so both
 * the accessors and direct field access reach the same storage.
 */
package com.domain.model;

import java.io.Serializable;
import java.util.Map;

public class VisanetResult implements Serializable{

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public VisanetResult() {

    }

    /**
     * Each lookup is an exact, case-sensitive match on the key. An entry that is missing or
     * spelled differently leaves its field null without any error. For example, a map holding only
     * ESTADO gives an object with estado set and the other nineteen map fields null. A null map
     * throws NullPointerException on the first get.
     */
    public VisanetResult(Map<String, String>jvs) {
        this.idUnico = jvs.get("ID_UNICO");
        this.numOrden = jvs.get("NUMORDEN");
        this.pan = jvs.get("PAN");
        this.codAutoriza = jvs.get("COD_AUTORIZA");
        this.nomEmisor = jvs.get("NOM_EMISOR");
        this.estado = jvs.get("ESTADO");
        this.eticket = jvs.get("ETICKET");
        this.codtienda = jvs.get("CODTIENDA");
        this.numReferencia = jvs.get("NUMREFERENCIA");
        this.eci = jvs.get("ECI");
        this.oriTarjeta = jvs.get("ORI_TARJETA");
        this.codAccion = jvs.get("CODACCION");
        this.resCvv2 = jvs.get("RES_CVV2");
        // Unlike the other keys, this one is read in camel case, so a map that sends it in upper
        // case leaves reviewTransaction null.
        this.reviewTransaction = jvs.get("reviewTransaction");
        this.dscEci = jvs.get("DSC_ECI");
        this.dscCodAccion = jvs.get("DSC_COD_ACCION");
        this.respuesta = jvs.get("RESPUESTA");
        this.impAutorizado = jvs.get("IMP_AUTORIZADO");
        this.decisionCs = jvs.get("DECISIONCS");
        this.fechaYhoraTx = jvs.get("FECHAYHORA_TX");
    }

    public String idUnico; //--id operación
    public String numOrden; //--nro orden
    public String pan; //--tarjeta enmascarada ****1111
    public String codAutoriza; //--cod autorizado visa
    public String nomEmisor; //--emisor
    public String estado; //--estado
    public String eticket; //--ticket de operación bd
    public String codtienda; //--merchantId visa
    public String numReferencia; //--referencia visa
    public String eci; //--procedencia 5::3ds
    public String oriTarjeta; //--origen de tarjeta D::DEBITO C::CREDITO - CRÉDITO
    public String codAccion; //--cod acción 000
    public String resCvv2; //--resultado validación cód seguridad
    public String reviewTransaction; //--revisión transacción
    public String dscEci; //--desc eci
    public String dscCodAccion; //--desc cod acción
    public String respuesta; //--mensaje respuesta Orden Pagada
    /**
     * Kept as the gateway's raw string, and nothing here converts it to a number.
     */
    public String impAutorizado; //--imp autorizado
    /**
     * Filled from DECISIONCS and FECHAYHORA_TX, and both stay raw strings, with no parsing of the
     * timestamp.
     */
    public String decisionCs;
    public String fechaYhoraTx;
    /**
     * The map constructor does not read these four fields, so they stay null until set explicitly.
     */
    public String idUser;
    public String usrKeyId;
    public String transId;
    public String concepto;

    public String getIdUnico() {
        return idUnico;
    }

    public void setIdUnico(String idUnico) {
        this.idUnico = idUnico;
    }

    public String getNumOrden() {
        return numOrden;
    }

    public void setNumOrden(String numOrden) {
        this.numOrden = numOrden;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getCodAutoriza() {
        return codAutoriza;
    }

    public void setCodAutoriza(String codAutoriza) {
        this.codAutoriza = codAutoriza;
    }

    public String getNomEmisor() {
        return nomEmisor;
    }

    public void setNomEmisor(String nomEmisor) {
        this.nomEmisor = nomEmisor;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * The accessors are named geteTicket and seteTicket, so look them up by these names rather
     * than by the field name eticket.
     */
    public String geteTicket() {
        return eticket;
    }

    public void seteTicket(String eticket) {
        this.eticket = eticket;
    }

    /**
     * The accessors are named getCodTienda and setCodTienda while the field is codtienda, so
     * search for both spellings when renaming.
     */
    public String getCodTienda() {
        return codtienda;
    }

    public void setCodTienda(String codtienda) {
        this.codtienda = codtienda;
    }

    public String getNumReferencia() {
        return numReferencia;
    }

    public void setNumReferencia(String numReferencia) {
        this.numReferencia = numReferencia;
    }

    public String getEci() {
        return eci;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    public String getOriTarjeta() {
        return oriTarjeta;
    }

    public void setOriTarjeta(String oriTarjeta) {
        this.oriTarjeta = oriTarjeta;
    }

    public String getCodAccion() {
        return codAccion;
    }

    public void setCodAccion(String codAccion) {
        this.codAccion = codAccion;
    }

    public String getResCvv2() {
        return resCvv2;
    }

    public void setResCvv2(String resCvv2) {
        this.resCvv2 = resCvv2;
    }

    public String getReviewTransaction() {
        return reviewTransaction;
    }

    public void setReviewTransaction(String reviewTransaction) {
        this.reviewTransaction = reviewTransaction;
    }

    public String getDscEci() {
        return dscEci;
    }

    public void setDscEci(String dscEci) {
        this.dscEci = dscEci;
    }

    public String getDscCodAccion() {
        return dscCodAccion;
    }

    public void setDscCodAccion(String dscCodAccion) {
        this.dscCodAccion = dscCodAccion;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(String respuesta) {
        this.respuesta = respuesta;
    }

    public String getImpAutorizado() {
        return impAutorizado;
    }

    public void setImpAutorizado(String impAutorizado) {
        this.impAutorizado = impAutorizado;
    }

    public String getDecisionCs() {
        return decisionCs;
    }

    public void setDecisionCs(String decisionCs) {
        this.decisionCs = decisionCs;
    }

    public String getFechaYhoraTx() {
        return fechaYhoraTx;
    }

    public void setFechaYhoraTx(String fechaYhoraTx) {
        this.fechaYhoraTx = fechaYhoraTx;
    }

    public String getConcepto() {
        return concepto;
    }

    public void setConcepto(String concepto) {
        this.concepto = concepto;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getUsrKeyId() {
        return usrKeyId;
    }

    public void setUsrKeyId(String usrKeyId) {
        this.usrKeyId = usrKeyId;
    }
}
