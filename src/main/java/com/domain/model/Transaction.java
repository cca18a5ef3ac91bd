package com.domain.model;

import java.io.Serializable;

public class Transaction implements Serializable {
    private String type;
    private int idTransaction;
    private String date;
    private int idService;
    private int cuentaId;
    private String strBusq;
    private String amount;
    private String key;
    private String aaPubl;
    private String nuPubl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIdTransaction() {
        return idTransaction;
    }

    public void setIdTransaction(int idTransaction) {
        this.idTransaction = idTransaction;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIdService() {
        return idService;
    }

    public void setIdService(int idService) {
        this.idService = idService;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
