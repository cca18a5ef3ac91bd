package com.domain.model;

import java.io.Serializable;

/**
 * Clase contenedora de datos de un libro - area registral.
 */
public class AreaRegistry implements Serializable{

    // * codigo del libro - area
    private int codLibroArea;
    // ** descripcion del libro - area
    private String grupoLibroArea;
    // ** monto del acto a inscribir
    private double monto;


    /**
     * Held as a double, so amounts such as 0.1 are stored as binary approximations, not exact
     * values.
     */
    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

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

    /**
     * Anything that renders this object through toString shows only the group description, and
     * this returns null when it was never set.
     */
    @Override
    public String toString() {
        return grupoLibroArea;
    }
}
