package com.projects.osp.data.entity;

public class TIVeValidationRestEntity {
    private String codigoRespuesta;

    public String getCodigoRespuesta() {
        return codigoRespuesta;
    }

    public void setCodigoRespuesta(String codigoRespuesta) {
        this.codigoRespuesta = codigoRespuesta;
    }
}
