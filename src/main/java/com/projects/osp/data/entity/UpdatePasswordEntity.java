/*
 * Mutable holder pairing a validation code string with a boolean flag. The flag follows the
 * JavaBeans boolean form, isCorreoDestino, and defaults to false.
 */
package com.projects.osp.data.entity;

public class UpdatePasswordEntity {

    private String codigoValidacion;
    private boolean correoDestino;

    public boolean isCorreoDestino() {
        return correoDestino;
    }

    public void setCorreoDestino(boolean correoDestino) {
        this.correoDestino = correoDestino;
    }

    public String getCodigoValidacion() {
        return codigoValidacion;
    }

    public void setCodigoValidacion(String codigoValidacion) {
        this.codigoValidacion = codigoValidacion;
    }
}
