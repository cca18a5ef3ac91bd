/*
 * Carries the data of one entry as mutable properties behind plain getters and setters, with no
 * logic between them. Every field is a String, Integer or boolean, all of which Java can
 * serialize, so the whole object can go through Java serialization as declared. Only checked has a
 * starting value; every other field reads null until set.
 */
package com.domain.model;

import java.io.Serializable;

public class DetalleAsiento implements Serializable {

    /**
     * Codes and identifiers are Strings, so a value such as "01" keeps its leading zero and
     * compares as text, not as a number.
     */
    private String nuSecu;
    private String coZonaRegi;
    private String coOficRegi;
    private String desOficina;
    private String registro;
    private String desRegistro;
    private String numeroPartida;
    private String tiAsiento;
    private String desAsiento;
    private String detalle;
    private String desActo;
    private String codigoImagen;
    /**
     * Boxed Integer: it stays null until set, and unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer nuPaginasCantidad;
    private String flagExonerado;
    /**
     * Free text kept separately from the numeric count above; nothing in this class keeps the two
     * consistent.
     */
    private String paginas;


    /**
     * Starts false so a new entry reads as unselected; as a primitive it is never null, unlike the
     * other fields.
     */
    private boolean checked=false;


    public String getCodigoImagen() {
        return codigoImagen;
    }

    public void setCodigoImagen(String codigoImagen) {
        this.codigoImagen = codigoImagen;
    }

    public String getCoZonaRegi() {
        return coZonaRegi;
    }

    public void setCoZonaRegi(String coZonaRegi) {
        this.coZonaRegi = coZonaRegi;
    }

    public String getCoOficRegi() {
        return coOficRegi;
    }

    public void setCoOficRegi(String coOficRegi) {
        this.coOficRegi = coOficRegi;
    }

    public String getDesOficina() {
        return desOficina;
    }

    public void setDesOficina(String desOficina) {
        this.desOficina = desOficina;
    }

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    public String getDesRegistro() {
        return desRegistro;
    }

    public void setDesRegistro(String desRegistro) {
        this.desRegistro = desRegistro;
    }

    public String getNumeroPartida() {
        return numeroPartida;
    }

    public void setNumeroPartida(String numeroPartida) {
        this.numeroPartida = numeroPartida;
    }

    public String getTiAsiento() {
        return tiAsiento;
    }

    public void setTiAsiento(String tiAsiento) {
        this.tiAsiento = tiAsiento;
    }

    public String getDesAsiento() {
        return desAsiento;
    }

    public void setDesAsiento(String desAsiento) {
        this.desAsiento = desAsiento;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getDesActo() {
        return desActo;
    }

    public void setDesActo(String desActo) {
        this.desActo = desActo;
    }

    public Integer getNuPaginasCantidad() {
        return nuPaginasCantidad;
    }

    public void setNuPaginasCantidad(Integer nuPaginasCantidad) {
        this.nuPaginasCantidad = nuPaginasCantidad;
    }

    public String getFlagExonerado() {
        return flagExonerado;
    }

    public void setFlagExonerado(String flagExonerado) {
        this.flagExonerado = flagExonerado;
    }

    public String getPaginas() {
        return paginas;
    }

    public void setPaginas(String paginas) {
        this.paginas = paginas;
    }

    public String getNuSecu() {
        return nuSecu;
    }

    public void setNuSecu(String nuSecu) {
        this.nuSecu = nuSecu;
    }

    /**
     * The is prefix on a boolean getter lets JavaBeans introspection see a property named checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
