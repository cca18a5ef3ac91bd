/*
 * Mutable holder of five string properties, each null until its setter is called and returned
 * unchanged by its getter.
 */
package com.projects.osp.data.entity;

public class TypeDocumentEntity {

    private String tipoDocId;
    private String descripcion;
    private String nombreAbrev;
    private String tipoPer;
    /**
     * estado is free text; the class enforces no allowed values. descripcion's accessors sit at
     * the end of the class, away from its field.
     */
    private String estado;



    public String getTipoDocId() {
        return tipoDocId;
    }

    public void setTipoDocId(String tipoDocId) {
        this.tipoDocId = tipoDocId;
    }

    public String getNombreAbrev() {
        return nombreAbrev;
    }

    public void setNombreAbrev(String nombreAbrev) {
        this.nombreAbrev = nombreAbrev;
    }

    public String getTipoPer() {
        return tipoPer;
    }

    public void setTipoPer(String tipoPer) {
        this.tipoPer = tipoPer;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
