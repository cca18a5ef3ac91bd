/*
 * Holds one entry's data as mutable bean properties: codes, numbers and flags as Strings, an
 * inscription Date and a selection boolean. Getters return fields as stored and setters assign
 * without checks, so nothing converts, trims or validates values, and every field but checked
 * reads null until set. Two selection markers sit side by side, the String in_sele and the boolean
 * checked, and no method keeps them in step. Serializable marks the class for Java serialization;
 * each field type, java.util.Date included, is itself serializable.
 */
package com.domain.model;

import java.io.Serializable;
import java.util.Date;

public class DetalleAsientoRpvRmc implements Serializable {

    /**
     * Sequence numbers, years and titles are Strings, so leading zeros survive and comparisons are
     * textual: "010" and "10" are different values.
     */
    private String nsAsiento;
    private String anioTitulo;
    private String numTitulo;
    private String nsActo;
    private String codigoActo;
    private String codigoConcepto;
    private String descripcionConcepto;
    private String descriActo;
    /**
     * codigoSede and the later sede field are independent; setting one leaves the other unchanged.
     */
    private String codigoSede;
    private String codigoRegi;
    private String registrador;
    // ** Numero de partida
    private String numPartida;

    // ** Numero de placa del vehiculo
    private String numPlaca;

    /**
     * Each field ending in Orig sits beside a current field with the same base name, as
     * codigoEmpleado and codigoEmpleadoOrig; setting one never changes its partner.
     */
    private String codigoEmpleado;
    private String codigoEmpleadoOrig;
    private String nsEmpleadoOrig;
    private String codigoRegiOrig;
    private String codigoSedeOrig;
    // ** Numero de placa anterior **
    private String numPlacaAnte;
    /**
     * Three flag strings with no enforced values; each has its own getter and setter, and they are
     * read and written independently.
     */
    private String fgExonPub;
    private String fgExonPub1;
    private String fgExonPub2;
    private String fgMandJud;
    private String idLavaActi;
    private String idImagAsiento;
    /**
     * A page number held as text like the other numeric-looking fields, so it must be parsed
     * before any arithmetic.
     */
    private String numPagina;
    // ** Flag seleccionado **
    private String in_sele;
    // ** Sede de la partida **
    private String sede;
    // ** Fecha de inscripcion **
    private Date fechaInscripcion;
    // ** (Si esta marcado)
    private boolean checked=false;


    /**
     * Accessors hand values through directly, so a code comes back exactly as it was set,
     * including any surrounding spaces.
     */
    public String getCodigoSede() {
        return codigoSede;
    }

    public void setCodigoSede(String codigoSede) {
        this.codigoSede = codigoSede;
    }

    public String getNumPlaca() {
        return numPlaca;
    }

    public void setNumPlaca(String numPlaca) {
        this.numPlaca = numPlaca;
    }

    public String getNsAsiento() {
        return nsAsiento;
    }

    public void setNsAsiento(String nsAsiento) {
        this.nsAsiento = nsAsiento;
    }

    public String getAnioTitulo() {
        return anioTitulo;
    }

    public void setAnioTitulo(String anioTitulo) {
        this.anioTitulo = anioTitulo;
    }

    public String getNumTitulo() {
        return numTitulo;
    }

    public void setNumTitulo(String numTitulo) {
        this.numTitulo = numTitulo;
    }

    public String getNsActo() {
        return nsActo;
    }

    public void setNsActo(String nsActo) {
        this.nsActo = nsActo;
    }

    public String getCodigoConcepto() {
        return codigoConcepto;
    }

    public void setCodigoConcepto(String codigoConcepto) {
        this.codigoConcepto = codigoConcepto;
    }

    public String getDescripcionConcepto() {
        return descripcionConcepto;
    }

    public void setDescripcionConcepto(String descripcionConcepto) {
        this.descripcionConcepto = descripcionConcepto;
    }

    public String getCodigoActo() {
        return codigoActo;
    }

    public void setCodigoActo(String codigoActo) {
        this.codigoActo = codigoActo;
    }

    public String getDescriActo() {
        return descriActo;
    }

    public void setDescriActo(String descriActo) {
        this.descriActo = descriActo;
    }

    public String getCodigoRegi() {
        return codigoRegi;
    }

    public void setCodigoRegi(String codigoRegi) {
        this.codigoRegi = codigoRegi;
    }

    public String getRegistrador() {
        return registrador;
    }

    public void setRegistrador(String registrador) {
        this.registrador = registrador;
    }

    public String getNumPartida() {
        return numPartida;
    }

    public void setNumPartida(String numPartida) {
        this.numPartida = numPartida;
    }

    public String getCodigoEmpleado() {
        return codigoEmpleado;
    }

    public void setCodigoEmpleado(String codigoEmpleado) {
        this.codigoEmpleado = codigoEmpleado;
    }

    public String getCodigoEmpleadoOrig() {
        return codigoEmpleadoOrig;
    }

    public void setCodigoEmpleadoOrig(String codigoEmpleadoOrig) {
        this.codigoEmpleadoOrig = codigoEmpleadoOrig;
    }

    public String getNsEmpleadoOrig() {
        return nsEmpleadoOrig;
    }

    public void setNsEmpleadoOrig(String nsEmpleadoOrig) {
        this.nsEmpleadoOrig = nsEmpleadoOrig;
    }

    public String getCodigoRegiOrig() {
        return codigoRegiOrig;
    }

    public void setCodigoRegiOrig(String codigoRegiOrig) {
        this.codigoRegiOrig = codigoRegiOrig;
    }

    public String getCodigoSedeOrig() {
        return codigoSedeOrig;
    }

    public void setCodigoSedeOrig(String codigoSedeOrig) {
        this.codigoSedeOrig = codigoSedeOrig;
    }

    public String getNumPlacaAnte() {
        return numPlacaAnte;
    }

    public void setNumPlacaAnte(String numPlacaAnte) {
        this.numPlacaAnte = numPlacaAnte;
    }

    public String getFgExonPub() {
        return fgExonPub;
    }

    public void setFgExonPub(String fgExonPub) {
        this.fgExonPub = fgExonPub;
    }

    public String getFgExonPub1() {
        return fgExonPub1;
    }

    public void setFgExonPub1(String fgExonPub1) {
        this.fgExonPub1 = fgExonPub1;
    }

    public String getFgMandJud() {
        return fgMandJud;
    }

    public void setFgMandJud(String fgMandJud) {
        this.fgMandJud = fgMandJud;
    }

    public String getIdLavaActi() {
        return idLavaActi;
    }

    public void setIdLavaActi(String idLavaActi) {
        this.idLavaActi = idLavaActi;
    }

    public String getIdImagAsiento() {
        return idImagAsiento;
    }

    public void setIdImagAsiento(String idImagAsiento) {
        this.idImagAsiento = idImagAsiento;
    }

    public String getNumPagina() {
        return numPagina;
    }

    public void setNumPagina(String numPagina) {
        this.numPagina = numPagina;
    }

    public String getFgExonPub2() {
        return fgExonPub2;
    }

    public void setFgExonPub2(String fgExonPub2) {
        this.fgExonPub2 = fgExonPub2;
    }

    /**
     * The underscore stays in the accessor names, so JavaBeans introspection derives the property
     * name in_sele from this getter and its setter.
     */
    public String getIn_sele() {
        return in_sele;
    }

    public void setIn_sele(String in_sele) {
        this.in_sele = in_sele;
    }

    public String getSede() {
        return sede;
    }

    public void setSede(String sede) {
        this.sede = sede;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * entry's inscription date; the setter below likewise keeps the caller's instance.
     */
    public Date getFechaInscripcion() {
        return fechaInscripcion;
    }

    public void setFechaInscripcion(Date fechaInscripcion) {
        this.fechaInscripcion = fechaInscripcion;
    }

    /**
     * Starts false and is separate from in_sele: marking one leaves the other as it was.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
