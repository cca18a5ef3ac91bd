package com.projects.osp.data.entity;

public class RegistryBookEntity {
    private String codLibro;
    private String nomLibro;
    private String areaRegId;
    private String grupoLibroArea;

    public String getCodLibro() {
        return codLibro;
    }

    public void setCodLibro(String codLibro) {
        this.codLibro = codLibro;
    }

    public String getNomLibro() {
        return nomLibro;
    }

    public void setNomLibro(String nomLibro) {
        this.nomLibro = nomLibro;
    }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }

    public String getGrupoLibroArea() {
        return grupoLibroArea;
    }

    public void setGrupoLibroArea(String grupoLibroArea) {
        this.grupoLibroArea = grupoLibroArea;
    }
}
