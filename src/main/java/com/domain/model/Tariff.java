package com.domain.model;

import java.io.Serializable;

public class Tariff implements Serializable {
    private String flag;
    private double amount;
    private String codeCertificate;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCodeCertificate() {
        return codeCertificate;
    }

    public void setCodeCertificate(String codeCertificate) {
        this.codeCertificate = codeCertificate;
    }
}
