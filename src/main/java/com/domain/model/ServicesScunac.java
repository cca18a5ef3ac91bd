/*
 * Holds three private Strings with a getter and setter each. toString returns deServRgst, so an
 * instance prints as that one value.
 */
package com.domain.model;

import java.io.Serializable;

public class ServicesScunac implements Serializable{

    private String coServ;
    private String coTipoRgst;
    private String deServRgst;

    /**
     * No-arg constructor: all three fields start null and must be filled through the setters.
     */
    public ServicesScunac(){}

    /**
     * Sets only deServRgst. coServ and coTipoRgst stay null until their setters run.
     */
    public ServicesScunac(String deServRgst){
        this.deServRgst = deServRgst;
    }

    /**
     * Returns deServRgst as stored, so an instance built with the no-arg constructor prints as
     * null.
     */
    @Override
    public String toString() {
        return deServRgst;
    }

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
