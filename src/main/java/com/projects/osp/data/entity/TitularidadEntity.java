/*
 * Mutable record of twenty properties, nineteen strings and one int, each read and written through
 * its own getter and setter. Nothing is validated, derived or copied. A value put in through a
 * setter comes back unchanged from the matching getter. No field depends on another, so setters
 * can be called in any order, and fields left unset stay null, or 0 for the int. The accessors are
 * declared in a different order from the fields, so find a property by its name rather than its
 * position.
 */
package com.projects.osp.data.entity;

public class TitularidadEntity {
    /**
     * The two status fields, baja and estado, take any text, including null or empty. No set of
     * allowed values is enforced here.
     */
    private String baja;
    private String estado;
    private String areaRegisDescripcion;
    private String libroDescripcion;
    private String nombreOfic;
    private String numeroPlaca;
    private String participanteDesc;
    private String estadoInd;
    /**
     * numDocumPartic and tipoDocumPartic are stored independently. Nothing checks that a number
     * matches its stated type, so callers must set both together.
     */
    private String numDocumPartic;
    private String tipoDocumPartic;
    private String direccionPredio;
    /**
     * fichaId, tomoId and fojaId are kept as strings and never parsed, so leading zeros and
     * non-digit characters pass through exactly as given.
     */
    private String fichaId;
    private String tomoId;
    private String fojaId;
    private String mineriaRazonSocial;
    private String regPubSiglas;
    private String numPartida;
    private String descParticipacion;
    /**
     * flagMineria is the only primitive field. It starts at 0, so "never set" and "set to 0"
     * cannot be told apart, unlike the string fields, which stay null until set.
     */
    private int flagMineria;
    private String codigoGla;

    /**
     * The explicit public no-argument constructor creates an empty instance: every string is null
     * and flagMineria is 0. The setters then fill it.
     */
    public TitularidadEntity() {
    }

    /**
     * Every accessor below is a one-line read or write of the field it names, with no trimming,
     * defaulting or null handling.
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

    public int getFlagMineria() {
        return flagMineria;
    }

    public void setFlagMineria(int flagMineria) {
        this.flagMineria = flagMineria;
    }

    public String getNumPartida() {
        return numPartida;
    }

    public void setNumPartida(String numPartida) {
        this.numPartida = numPartida;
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
