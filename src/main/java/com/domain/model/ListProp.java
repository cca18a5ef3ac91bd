/*
 * Holds thirteen values as a serializable bean, each behind a plain getter and setter that store
 * and return it unchanged. Most are Strings, while nombres, direcc, nomPart, descripcion and
 * countGravamen are typed Object, so their runtime type is whatever the filler puts there.
 */
package com.domain.model;

import java.io.Serializable;

public class ListProp implements Serializable {
    private Object nombres;
    private String documentos;
    private String tipoPartic;
    /**
     * Sits beside the String field direccion; the two are separate and setting one leaves the
     * other untouched.
     */
    private Object direcc;
    private String propietario;
    private String ubigeo;
    private String direccion;
    private String numtitulo;
    private Object nomPart;
    private Object descripcion;
    /**
     * Kept as the raw String, so ordering or comparing these values is textual unless the caller
     * parses them.
     */
    private String fechaProp;
    /**
     * Typed Object rather than a numeric type; callers must check for null and cast before
     * arithmetic, e.g. a stored Integer 2 is read with ((Number) v).intValue().
     */
    private Object countGravamen;
    private String tipoDocumento;

    public Object getNombres() {
        return nombres;
    }

    public void setNombres(Object nombres) {
        this.nombres = nombres;
    }

    public String getDocumentos() {
        return documentos;
    }

    public void setDocumentos(String documentos) {
        this.documentos = documentos;
    }

    public String getTipoPartic() {
        return tipoPartic;
    }

    public void setTipoPartic(String tipoPartic) {
        this.tipoPartic = tipoPartic;
    }

    public Object getDirecc() {
        return direcc;
    }

    public void setDirecc(Object direcc) {
        this.direcc = direcc;
    }

    public String getPropietario() {
        return propietario;
    }

    public void setPropietario(String propietario) {
        this.propietario = propietario;
    }

    public String getUbigeo() {
        return ubigeo;
    }

    public void setUbigeo(String ubigeo) {
        this.ubigeo = ubigeo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getNumtitulo() {
        return numtitulo;
    }

    public void setNumtitulo(String numtitulo) {
        this.numtitulo = numtitulo;
    }

    public Object getNomPart() {
        return nomPart;
    }

    public void setNomPart(Object nomPart) {
        this.nomPart = nomPart;
    }

    public Object getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(Object descripcion) {
        this.descripcion = descripcion;
    }

    public String getFechaProp() {
        return fechaProp;
    }

    public void setFechaProp(String fechaProp) {
        this.fechaProp = fechaProp;
    }

    public Object getCountGravamen() {
        return countGravamen;
    }

    public void setCountGravamen(Object countGravamen) {
        this.countGravamen = countGravamen;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
}
