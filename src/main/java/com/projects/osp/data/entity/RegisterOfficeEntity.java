/*
 * Mutable holder of three Strings, all null after construction until their setters run; no
 * accessor validates or transforms a value.
 */
package com.projects.osp.data.entity;

public class RegisterOfficeEntity {
    private String nombre;
    /**
     * oficRegId and regPubId are separate plain Strings; nothing here links or checks one against
     * the other.
     */
    private String oficRegId;
    private String regPubId;

    public RegisterOfficeEntity() {
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getOficRegId() {
        return oficRegId;
    }

    public void setOficRegId(String oficRegId) {
        this.oficRegId = oficRegId;
    }

    public String getRegPubId() {
        return regPubId;
    }

    public void setRegPubId(String regPubId) {
        this.regPubId = regPubId;
    }
}
