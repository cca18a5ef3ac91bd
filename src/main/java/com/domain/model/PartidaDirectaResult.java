/*
 * Carries one search result as a serializable bean of mostly String fields, each with a getter and
 * setter that store and return the value with no check. The class declares no constructor, so a
 * new instance has every String null and numeroPaginas at 0.0 until filled. The field declarations
 * are grouped by blank lines, but no method reads one field to set another, so keeping related
 * fields consistent is left to whoever fills the bean.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * Modelo generico para Búsqueda por partida directa
 */
public class PartidaDirectaResult implements Serializable{

    /**
     * fichaId, tomoId and fojaId are independent Strings; none is derived from the others, so a
     * caller that needs them consistent must set all three.
     */
    private String fichaId;
    private String tomoId;
    private String fojaId;
    private String libroDescripcion;
    /**
     * The Migrado fields are separate from libroDescripcion and numPartida; setting one never
     * updates its counterpart, so code that shows either must choose which to read.
     */
    private String libroDescripcionMigrado;
    private String nombreOfic;
    private String coRegi;
    private String regPubSiglas;

    /**
     * Held as a String, so leading zeros are kept and comparisons are textual, e.g. "0012" and
     * "12" are different values.
     */
    private String numPartida;
    private String numPartidaMigrado;
    private String numeroPlaca;
    /**
     * Flag fields like this one are Strings, not booleans; a test must compare text with equals
     * and allow for null, since an unset flag is null rather than false.
     */
    private String flagRPU;

    private String participanteDesc;

    private String propietarioAeronave;
    private String tipoPropAeronave;
    private String estadoInd;
    private String nombreEmbPesq;
    /**
     * direccionPredio, propietarioPredio, propietarioAeronave and nombreEmbPesq are separate
     * fields; nothing in the bean keeps only one of them filled, so a reader must check each for
     * null.
     */
    private String direccionPredio;
    private String propietarioPredio;
    private String estado;
    private String numeroMatricula;
    /**
     * Held as a String; code needing a number must parse it, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    private String objSolicitudId;
    /**
     * The only primitive field: it defaults to 0.0 instead of null, so an unset value cannot be
     * told apart from a real zero; being a double, a whole count needs a cast, e.g. (int) 3.0
     * gives 3.
     */
    private double numeroPaginas;

    private String flagVisuaPubCert;
    private String numDocumPartic;
    private String tipoDocumPartic;
    private String descParticipacion;
    private String baja;
    private String refNumPart;
    private String mineriaRazonSocial;
    private String flagMineria;
    private String codOficina;
    private String codZona;
    private String codLibro;
    /**
     * The accessors getAcction and setAcction expose the property name acction, so any mapping by
     * bean property name depends on it; renaming the field or methods changes that name.
     */
    private String acction;
    private String flagTitulo;
    private String flagNavegacion;
    private String codArea;
    /**
     * codArea and areaRegisDescripcion are stored apart, so the description is never looked up
     * from the code; both must be set.
     */
    private String areaRegisDescripcion;
    private String codigoGla;
    private String flagNavegCopLiteral;
    /**
     * numSerie, numMotor, modelo and marca are plain Strings with no format check; empty and null
     * are distinct values here.
     */
    private String numSerie;
    private String numMotor;
    private String modelo;
    /**
     * No equals, hashCode or toString is overridden, so two results with the same values are not
     * equal and print as the default Object text.
     */
    private String marca;

    public String getCodZona() {
        return codZona;
    }

    public void setCodZona(String codZona) {
        this.codZona = codZona;
    }

    public String getCodOficina() {
        return codOficina;
    }

    public void setCodOficina(String codOficina) {
        this.codOficina = codOficina;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getRefNumPart() {
        return refNumPart;
    }

    public void setRefNumPart(String refNumPart) {
        this.refNumPart = refNumPart;
    }

    /**
     * The getter and setter pass the String through untouched; no trimming or padding is done, so
     * a value with spaces keeps them.
     */
    public String getNumPartida() {
        return numPartida;
    }

    public void setNumPartida(String numPartida) {
        this.numPartida = numPartida;
    }

    public String getCodArea() {
        return codArea;
    }

    public void setCodArea(String codArea) {
        this.codArea = codArea;
    }

    public String getAreaRegisDescripcion() {
        return areaRegisDescripcion;
    }

    public void setAreaRegisDescripcion(String areaRegisDescripcion) {
        this.areaRegisDescripcion = areaRegisDescripcion;
    }

    public String getCodLibro() {
        return codLibro;
    }

    public void setCodLibro(String codLibro) {
        this.codLibro = codLibro;
    }

    public String getLibroDescripcion() {
        return libroDescripcion;
    }

    public void setLibroDescripcion(String libroDescripcion) {
        this.libroDescripcion = libroDescripcion;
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

    public String getRegPubSiglas() {
        return regPubSiglas;
    }

    public void setRegPubSiglas(String regPubSiglas) {
        this.regPubSiglas = regPubSiglas;
    }

    public String getNombreOfic() {
        return nombreOfic;
    }

    public void setNombreOfic(String nombreOfic) {
        this.nombreOfic = nombreOfic;
    }

    public String getFlagRPU() {
        return flagRPU;
    }

    public void setFlagRPU(String flagRPU) {
        this.flagRPU = flagRPU;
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

    public String getLibroDescripcionMigrado() {
        return libroDescripcionMigrado;
    }

    public void setLibroDescripcionMigrado(String libroDescripcionMigrado) {
        this.libroDescripcionMigrado = libroDescripcionMigrado;
    }

    public String getNumPartidaMigrado() {
        return numPartidaMigrado;
    }

    public void setNumPartidaMigrado(String numPartidaMigrado) {
        this.numPartidaMigrado = numPartidaMigrado;
    }

    public double getNumeroPaginas() {
        return numeroPaginas;
    }

    public void setNumeroPaginas(double numeroPaginas) {
        this.numeroPaginas = numeroPaginas;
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

    public String getDireccionPredio() {
        return direccionPredio;
    }

    public void setDireccionPredio(String direccionPredio) {
        this.direccionPredio = direccionPredio;
    }

    public String getPropietarioPredio() {
        return propietarioPredio;
    }

    public void setPropietarioPredio(String propietarioPredio) {
        this.propietarioPredio = propietarioPredio;
    }

    public String getNumeroMatricula() {
        return numeroMatricula;
    }

    public void setNumeroMatricula(String numeroMatricula) {
        this.numeroMatricula = numeroMatricula;
    }

    public String getNombreEmbPesq() {
        return nombreEmbPesq;
    }

    public void setNombreEmbPesq(String nombreEmbPesq) {
        this.nombreEmbPesq = nombreEmbPesq;
    }

    public String getTipoPropAeronave() {
        return tipoPropAeronave;
    }

    public void setTipoPropAeronave(String tipoPropAeronave) {
        this.tipoPropAeronave = tipoPropAeronave;
    }

    public String getPropietarioAeronave() {
        return propietarioAeronave;
    }

    public void setPropietarioAeronave(String propietarioAeronave) {
        this.propietarioAeronave = propietarioAeronave;
    }

    public String getNumMotor() {
        return numMotor;
    }

    public void setNumMotor(String numMotor) {
        this.numMotor = numMotor;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getMineriaRazonSocial() {
        return mineriaRazonSocial;
    }

    public void setMineriaRazonSocial(String mineriaRazonSocial) {
        this.mineriaRazonSocial = mineriaRazonSocial;
    }

    public String getFlagMineria() {
        return flagMineria;
    }

    public void setFlagMineria(String flagMineria) {
        this.flagMineria = flagMineria;
    }

    public String getFlagTitulo() {
        return flagTitulo;
    }

    public void setFlagTitulo(String flagTitulo) {
        this.flagTitulo = flagTitulo;
    }

    public String getFlagNavegacion() {
        return flagNavegacion;
    }

    public void setFlagNavegacion(String flagNavegacion) {
        this.flagNavegacion = flagNavegacion;
    }

    public String getCodigoGla() {
        return codigoGla;
    }

    public void setCodigoGla(String codigoGla) {
        this.codigoGla = codigoGla;
    }

    public String getFlagNavegCopLiteral() {
        return flagNavegCopLiteral;
    }

    public void setFlagNavegCopLiteral(String flagNavegCopLiteral) {
        this.flagNavegCopLiteral = flagNavegCopLiteral;
    }

    public String getAcction() {
        return acction;
    }

    public void setAcction(String acction) {
        this.acction = acction;
    }

    public String getObjSolicitudId() {
        return objSolicitudId;
    }

    public void setObjSolicitudId(String objSolicitudId) {
        this.objSolicitudId = objSolicitudId;
    }

    public String getFlagVisuaPubCert() {
        return flagVisuaPubCert;
    }

    public void setFlagVisuaPubCert(String flagVisuaPubCert) {
        this.flagVisuaPubCert = flagVisuaPubCert;
    }

    /**
     * coRegi has its own pair apart from codZona and codOficina; the three are set independently.
     */
    public String getCoRegi() {
        return coRegi;
    }

    public void setCoRegi(String coRegi) {
        this.coRegi = coRegi;
    }
}
