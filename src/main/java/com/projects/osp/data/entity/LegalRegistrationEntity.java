/*
 * Mutable pair of Strings, both null after the no-argument constructor until set; the accessors
 * store and return values unchanged.
 */
package com.projects.osp.data.entity;

public class LegalRegistrationEntity {
    private String areaRegId;
    private String nombre;

    public LegalRegistrationEntity() {
    }

    public String getAreaRegId() {
        return areaRegId;
    }

    public void setAreaRegId(String areaRegId) {
        this.areaRegId = areaRegId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
