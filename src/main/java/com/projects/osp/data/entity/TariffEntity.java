/*
 * Mutable holder for three values: a flag string, an amount held as a double, and a certificate
 * code. Each has a plain getter and setter.
 */
package com.projects.osp.data.entity;

public class TariffEntity {

    private String flg;
    /**
     * A double defaults to 0.0, so an amount that was never set reads the same as an explicit
     * zero. The setter takes any double, including negatives and NaN, without checks.
     */
    private double monto;
    private String codCerti;

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getCodCerti() {
        return codCerti;
    }

    public void setCodCerti(String codCerti) {
        this.codCerti = codCerti;
    }
}
