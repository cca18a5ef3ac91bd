/*
 * Pairs a boolean state, false until set, with a DatosBoletaRPV reference, null until set. The two
 * are set separately, and nothing ties one to the other.
 */
package com.domain.model;

public class ValidateBoleta{

    private boolean state;
    private DatosBoletaRPV datosBoletaRPV;

    public DatosBoletaRPV getDatosBoletaRPV() {
        return datosBoletaRPV;
    }

    public void setDatosBoletaRPV(DatosBoletaRPV datosBoletaRPV) {
        this.datosBoletaRPV = datosBoletaRPV;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

}
