/*
 * Pairs a registry zone id with its display name in a serializable bean. Both values start null,
 * and nothing here validates them.
 */
package com.domain.model;

import java.io.Serializable;

public class ZoneRegistry implements Serializable{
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
