package com.projects.osp.data.entity;

public class TransactionEntity {
    private String tipo;
    private int transId;
    private String fecHor;
    private int servicioId;
    private int cuentaId;
    private String strBusq;
    private String costo;
    private String key;
    private String aaPubl;
    private String nuPubl;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public int getTransId() {
        return transId;
    }

    public void setTransId(int transId) {
        this.transId = transId;
    }

    public String getFecHor() {
        return fecHor;
    }

    public void setFecHor(String fecHor) {
        this.fecHor = fecHor;
    }

    public int getServicioId() {
        return servicioId;
    }

    public void setServicioId(int servicioId) {
        this.servicioId = servicioId;
    }

    public int getCuentaId() {
        return cuentaId;
    }

    public void setCuentaId(int cuentaId) {
        this.cuentaId = cuentaId;
    }

    public String getStrBusq() {
        return strBusq;
    }

    public void setStrBusq(String strBusq) {
        this.strBusq = strBusq;
    }

    public String getCosto() {
        return costo;
    }

    public void setCosto(String costo) {
        this.costo = costo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAaPubl() {
        return aaPubl;
    }

    public void setAaPubl(String aaPubl) {
        this.aaPubl = aaPubl;
    }

    public String getNuPubl() {
        return nuPubl;
    }

    public void setNuPubl(String nuPubl) {
        this.nuPubl = nuPubl;
    }
}
