/*
 * Pairs a DatosBoletaRPV value with a boolean flag; the object stays null and the flag false until
 * their setters are called.
 */
package com.projects.osp.data.rest.response;

import com.domain.model.DatosBoletaRPV;

public class ValidateBoletaResponse {
    private DatosBoletaRPV datosBoletaRPV;
    private boolean flgRPV;

    public DatosBoletaRPV getDatosBoletaRPV() {
        return datosBoletaRPV;
    }

    public void setDatosBoletaRPV(DatosBoletaRPV datosBoletaRPV) {
        this.datosBoletaRPV = datosBoletaRPV;
    }

    public boolean isFlgRPV() {
        return flgRPV;
    }

    public void setFlgRPV(boolean flgRPV) {
        this.flgRPV = flgRPV;
    }
}
