/*
 * Mutable holder of a boolean status, which defaults to false and is read through isEstado, plus a
 * user key id string, which is null until set.
 */
package com.projects.osp.data.entity;

public class ValidateRecoveryPasswordEntity {

    private boolean estado;
    private String userKeyId;

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getUserKeyId() {
        return userKeyId;
    }

    public void setUserKeyId(String userKeyId) {
        this.userKeyId = userKeyId;
    }
}
