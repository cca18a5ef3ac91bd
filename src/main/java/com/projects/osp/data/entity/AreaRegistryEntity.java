package com.projects.osp.data.entity;

public class AreaRegistryEntity {
    private int codLibroArea;
    private String grupoLibroArea;
    private double monto;

    public int getCodLibroArea() {
        return codLibroArea;
    }

    public void setCodLibroArea(int codLibroArea) {
        this.codLibroArea = codLibroArea;
    }

    public String getGrupoLibroArea() {
        return grupoLibroArea;
    }

    public void setGrupoLibroArea(String grupoLibroArea) {
        this.grupoLibroArea = grupoLibroArea;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }
}
