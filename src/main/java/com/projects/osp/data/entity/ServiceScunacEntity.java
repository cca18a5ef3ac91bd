/*
 * Mutable holder of three Strings, each null after the no-argument constructor until its setter is
 * called; the accessors neither validate nor transform values.
 */
package com.projects.osp.data.entity;

public class ServiceScunacEntity {
    /**
     * Codes are kept as text, so leading zeros or padding in a value survive unchanged.
     */
    private String coServ;
    private String coTipoRgst;
    private String deServRgst;

    public ServiceScunacEntity() { }

    public String getCoServ() {
        return coServ;
    }

    public void setCoServ(String coServ) {
        this.coServ = coServ;
    }

    public String getCoTipoRgst() {
        return coTipoRgst;
    }

    public void setCoTipoRgst(String coTipoRgst) {
        this.coTipoRgst = coTipoRgst;
    }

    public String getDeServRgst() {
        return deServRgst;
    }

    public void setDeServRgst(String deServRgst) {
        this.deServRgst = deServRgst;
    }
}
