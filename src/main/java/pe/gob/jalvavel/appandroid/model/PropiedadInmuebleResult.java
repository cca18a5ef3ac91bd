/*
 * Serializable result that wraps a status string, a message and a public list of PropiedadInmueble
 * entries.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PropiedadInmuebleResult implements Serializable {
    private String estado;
    /**
     * Public and without accessors, unlike estado and msj; it stays null until assigned, so
     * readers must check it.
     */
    public ArrayList<PropiedadInmueble> lstTitularidad;
    private String msj;

    public String getEstado() {
        return estado;
    }

    public String getMsj() {
        return msj;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setMsj(String msj) {
        this.msj = msj;
    }
}
