package com.projects.osp.data.rest.response;

public class SaveRequestResponse {
    private int solicitudId;
    private String descripcion;
    private String tsCrea;
    private double total;
    private String email;
    private String solicitante;
    private String tpoPago;
    private String codLibroOpc;

    public int getSolicitudId() {
        return solicitudId;
    }

    public void setSolicitudId(int solicitudId) {
        this.solicitudId = solicitudId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getTsCrea() {
        return tsCrea;
    }

    public void setTsCrea(String tsCrea) {
        this.tsCrea = tsCrea;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public String getTpoPago() {
        return tpoPago;
    }

    public void setTpoPago(String tpoPago) {
        this.tpoPago = tpoPago;
    }

    public String getCodLibroOpc() {
        return codLibroOpc;
    }

    public void setCodLibroOpc(String codLibroOpc) {
        this.codLibroOpc = codLibroOpc;
    }
}
