package com.projects.osp.data.entity;

public class DocumentCertificateEntity {
    private String tipo;
    private String url;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
