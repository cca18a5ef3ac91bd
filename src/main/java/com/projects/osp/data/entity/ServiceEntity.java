/*
 * Holds a mix of Strings and primitive ints in a mutable bean, filled through setters after the
 * no-argument constructor; every accessor stores or returns its value unchanged.
 */
package com.projects.osp.data.entity;

public class ServiceEntity {
    private String areaRegId;
    /**
     * servicioId, certificadoId, precOfic and codGrupoLibroArea are primitive int, so they read as
     * 0 until set, and 0 cannot be told apart from a missing value; they also cannot hold a
     * fractional amount.
     */
    private int servicioId;
    private int certificadoId;
    private String nombre;
    private int precOfic;
    private int codGrupoLibroArea;
    private String descGrupoLibroArea;
    /**
     * Typed as String, while certificadoId is an int; nothing in this class ties the two together.
     */
    private String tpoCertificado;

    public ServiceEntity() { }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }

    public int getServicioId() {
        return servicioId;
    }

    public void setServicioId(int servicioId) {
        this.servicioId = servicioId;
    }

    public int getCertificadoId() {
        return certificadoId;
    }

    public void setCertificadoId(int certificadoId) {
        this.certificadoId = certificadoId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getPrecOfic() {
        return precOfic;
    }

    public void setPrecOfic(int precOfic) {
        this.precOfic = precOfic;
    }

    public int getCodGrupoLibroArea() {
        return codGrupoLibroArea;
    }

    public void setCodGrupoLibroArea(int codGrupoLibroArea) {
        this.codGrupoLibroArea = codGrupoLibroArea;
    }

    public String getTpoCertificado() {
        return tpoCertificado;
    }

    public void setTpoCertificado (String tpoCertificado) {
        this.tpoCertificado = tpoCertificado;
    }

    public String getDescGrupoLibroArea() {
        return descGrupoLibroArea;
    }

    /**
     * Like the other setters, stores its argument as given, so null or an empty string is kept as
     * is.
     */
    public void setDescGrupoLibroArea(String descGrupoLibroArea) {
        this.descGrupoLibroArea = descGrupoLibroArea;
    }
}
