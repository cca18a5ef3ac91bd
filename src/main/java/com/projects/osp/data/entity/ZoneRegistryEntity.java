/*
 * Mutable holder of a registry id and a name. Both are plain strings, null until set, with no
 * validation.
 */
package com.projects.osp.data.entity;

public class ZoneRegistryEntity {

    private String regPubId;
    private String nombre;

    public String getRegPubId() {
        return regPubId;
    }

    public void setRegPubId(String regPubId) {
        this.regPubId = regPubId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
