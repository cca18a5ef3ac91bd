/*
 * Holds the state of one Solicitud as plain String values, with no behaviour beyond get and set.
 * Two access styles coexist. The fields from solicitudId through codEstado, plus sistema and
 * estado, are public and can be read or written directly as well as through their accessors. The
 * remaining fields are private and reachable only through accessors. No method validates, converts
 * or links one field to another, so every value is whatever string the caller stored, and any
 * field never set stays null. Instances are Serializable.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that identifier, and instances serialized before
 * the change can no longer be read back.
 */
public class Solicitud implements Serializable {

    /**
     * Public fields: a direct assignment and a setter call write the same field, so code may mix
     * both styles, and no setter logic can intercept a direct write.
     */
    public  String solicitudId;
    public  String certificadoId;
    public  String tpoCertificado;
    public  String area;
    public  String oficina;
    public  String partida;
    public  String asiento;
    public  String acto;
    public  String annoTitulo;
    public  String numTitulo;
    public  String numPaginas;
    public  String tpoPersCertif;
    public  String nombPersCertif;
    public  String nombreSolic;
    public  String tipDocSolic;
    public  String numDocSolic;
    public  String tipoEnvio;
    public  String descTipoEnvio;
    public  String oficDest;

    public  String nombreDest;

    public  String depaDest;

    public  String provDest;

    public  String distDest;

    public  String direcDest;

    public  String codPostalDest;

    public  String tipoPago;

    /**
     * Values such as monto and fecha are kept as String with no parsing or format check here. A
     * value like "12,50" is stored and returned unchanged, and any numeric or date handling is
     * left to the caller.
     */
    public  String monto;

    public  String mayorDerecho;

    public  String fecha;

    public  String placa;

    /**
     * codEstado is public and separate from estado and csolEstado; writing one of these never
     * changes the others.
     */
    public  String codEstado;

    /**
     * From here on the fields are private, except sistema and estado, and are reachable only
     * through the getters and setters below.
     */
    private String nsolMontliq;
    /**
     * sistema is public even though it sits among private fields, so it can be assigned without
     * calling setSistema.
     */
    public String sistema;
    private String csolEstado;
    private String csolflgaban;
    private String csolFlgdeneg;
    private String csolFlgobs;
    private String csolFlgliq;
    private String csolFlgAclar;
    private String csolflgdesis;
    private String tsDesis;
    private String ncopadic;
    private String tsMaxReing;

    private String csolflgtipoliq;

    private String userKeyid;

    private String aaPubl;

    private String nuPubl;

    /**
     * The underscore is kept in the accessor names, so bean tools see the property as
     * flag_desistimiento.
     */
    private String flag_desistimiento;

    private String optionTipoCertif;


    /**
     * Because codEstado is public, this getter may return a value that was written directly,
     * without setCodEstado.
     */
    public String getCodEstado() {
        return codEstado;
    }

    public void setCodEstado(String codEstado) {
        this.codEstado = codEstado;
    }

    public String getCsolflgtipoliq() {
        return csolflgtipoliq;
    }

    public void setCsolflgtipoliq(String csolflgtipoliq) {
        this.csolflgtipoliq = csolflgtipoliq;
    }

    public String getTsMaxReing() {
        return tsMaxReing;
    }

    public void setTsMaxReing(String tsMaxReing) {
        this.tsMaxReing = tsMaxReing;
    }

    public String getNcopadic() {
        return ncopadic;
    }

    public void setNcopadic(String ncopadic) {
        this.ncopadic = ncopadic;
    }

    public String getTsDesis() {
        return tsDesis;
    }

    public void setTsDesis(String tsDesis) {
        this.tsDesis = tsDesis;
    }

    public String getNsolMontliq() {
        return nsolMontliq;
    }

    public void setNsolMontliq(String nsolMontliq) {
        this.nsolMontliq = nsolMontliq;
    }

    /**
     * Each getter returns its field as stored: null until the setter runs or, for public fields,
     * until the field is assigned directly.
     */
    public String getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(String solicitudId) {
        this.solicitudId = solicitudId;
    }

    /**
     * estado is a public field declared between methods. Its position has no effect, and it starts
     * null like every other field.
     */
    public String estado;

    /**
     * Returns estado only; csolEstado and codEstado are independent fields with their own
     * accessors.
     */
    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCertificadoId() {
        return certificadoId;
    }

    public void setCertificadoId(String certificadoId) {
        this.certificadoId = certificadoId;
    }

    public String getTpoCertificado() {
        return tpoCertificado;
    }

    public void setTpoCertificado(String tpoCertificado) {
        this.tpoCertificado = tpoCertificado;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOficina() {
        return oficina;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public String getPartida() {
        return partida;
    }

    public void setPartida(String partida) {
        this.partida = partida;
    }

    public String getAsiento() {
        return asiento;
    }

    public void setAsiento(String asiento) {
        this.asiento = asiento;
    }

    public String getActo() {
        return acto;
    }

    public void setActo(String acto) {
        this.acto = acto;
    }

    public String getAnnoTitulo() {
        return annoTitulo;
    }

    public void setAnnoTitulo(String annoTitulo) {
        this.annoTitulo = annoTitulo;
    }

    public String getNumTitulo() {
        return numTitulo;
    }

    public void setNumTitulo(String numTitulo) {
        this.numTitulo = numTitulo;
    }

    public String getNumPaginas() {
        return numPaginas;
    }

    public void setNumPaginas(String numPaginas) {
        this.numPaginas = numPaginas;
    }

    public String getTpoPersCertif() {
        return tpoPersCertif;
    }

    public void setTpoPersCertif(String tpoPersCertif) {
        this.tpoPersCertif = tpoPersCertif;
    }

    public String getNombPersCertif() {
        return nombPersCertif;
    }

    public void setNombPersCertif(String nombPersCertif) {
        this.nombPersCertif = nombPersCertif;
    }

    public String getNombreSolic() {
        return nombreSolic;
    }

    public void setNombreSolic(String nombreSolic) {
        this.nombreSolic = nombreSolic;
    }

    public String getTipDocSolic() {
        return tipDocSolic;
    }

    public void setTipDocSolic(String tipDocSolic) {
        this.tipDocSolic = tipDocSolic;
    }

    public String getNumDocSolic() {
        return numDocSolic;
    }

    public void setNumDocSolic(String numDocSolic) {
        this.numDocSolic = numDocSolic;
    }

    public String getTipoEnvio() {
        return tipoEnvio;
    }

    public void setTipoEnvio(String tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public String getDescTipoEnvio() {
        return descTipoEnvio;
    }

    public void setDescTipoEnvio(String descTipoEnvio) {
        this.descTipoEnvio = descTipoEnvio;
    }

    public String getOficDest() {
        return oficDest;
    }

    public void setOficDest(String oficDest) {
        this.oficDest = oficDest;
    }

    public String getNombreDest() {
        return nombreDest;
    }

    public void setNombreDest(String nombreDest) {
        this.nombreDest = nombreDest;
    }

    public String getDepaDest() {
        return depaDest;
    }

    public void setDepaDest(String depaDest) {
        this.depaDest = depaDest;
    }

    public String getProvDest() {
        return provDest;
    }

    public void setProvDest(String provDest) {
        this.provDest = provDest;
    }

    public String getDistDest() {
        return distDest;
    }

    public void setDistDest(String distDest) {
        this.distDest = distDest;
    }

    public String getDirecDest() {
        return direcDest;
    }

    public void setDirecDest(String direcDest) {
        this.direcDest = direcDest;
    }

    public String getCodPostalDest() {
        return codPostalDest;
    }

    public void setCodPostalDest(String codPostalDest) {
        this.codPostalDest = codPostalDest;
    }

    public String getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }

    public String getMonto() {
        return monto;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

    public String getMayorDerecho() {
        return mayorDerecho;
    }

    public void setMayorDerecho(String mayorDerecho) {
        this.mayorDerecho = mayorDerecho;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    /**
     * Accessor names copy each field's mixed casing exactly, for example getCsolflgaban but
     * getCsolFlgdeneg, so callers and bean-name mappings must match each spelling as written.
     */
    public String getCsolflgaban() {
        return csolflgaban;
    }

    public void setCsolflgaban(String csolflgaban) {
        this.csolflgaban = csolflgaban;
    }

    public String getCsolFlgdeneg() {
        return csolFlgdeneg;
    }

    public void setCsolFlgdeneg(String csolFlgdeneg) {
        this.csolFlgdeneg = csolFlgdeneg;
    }

    public String getCsolFlgobs() {
        return csolFlgobs;
    }

    public void setCsolFlgobs(String csolFlgobs) {
        this.csolFlgobs = csolFlgobs;
    }

    public String getCsolEstado() {
        return csolEstado;
    }

    public void setCsolEstado(String csolEstado) {
        this.csolEstado = csolEstado;
    }

    public String getCsolFlgliq() {
        return csolFlgliq;
    }

    public void setCsolFlgliq(String csolFlgliq) {
        this.csolFlgliq = csolFlgliq;
    }

    public String getCsolflgdesis() {
        return csolflgdesis;
    }

    public void setCsolflgdesis(String csolflgdesis) {
        this.csolflgdesis = csolflgdesis;
    }

    public String getCsolFlgAclar() {
        return csolFlgAclar;
    }

    public void setCsolFlgAclar(String csolFlgAclar) {
        this.csolFlgAclar = csolFlgAclar;
    }

    /**
     * The field is userKeyid, but the accessors are getUserKeyId and setUserKeyId, so bean tools
     * expose the property as userKeyId with a capital I. Code that maps by field name sees a
     * different name from code that maps by accessor.
     */
    public String getUserKeyId() {
        return userKeyid;
    }

    public void setUserKeyId(String userKeyid) {
        this.userKeyid = userKeyid;
    }

    public String getAaPubl() {
        return aaPubl;
    }

    public void setAaPubl(String aaPubl) {
        this.aaPubl = aaPubl;
    }

    public String getNuPubl() {
        return nuPubl;
    }

    public void setNuPubl(String nuPubl) {
        this.nuPubl = nuPubl;
    }

    /**
     * Returns the raw String; no value is checked or normalised.
     */
    public String getFlag_desistimiento() {
        return flag_desistimiento;
    }

    public void setFlag_desistimiento(String flag_desistimiento) {
        this.flag_desistimiento = flag_desistimiento;
    }

    public String getOptionTipoCertif() {
        return optionTipoCertif;
    }

    public void setOptionTipoCertif(String optionTipoCertif) {
        this.optionTipoCertif = optionTipoCertif;
    }

}
