package com.domain.model;

import java.io.Serializable;

/**
 * Clase que sirve para transportar datos de consulta vehicular.
 *
 */
public class ConsultaVehicular implements Serializable {

    // ** Placa del vehiculo
    private String placa;
    // ** Zona Registral
    private String codZona;
    // ** Oficina Registral
    private String codOficina;
    // ** Datos de la boleta RPV
    private DatosBoletaRPV datosBoletaRPV;
    // ** Valor del tributo por pagar
    private double tariff;

    public DatosBoletaRPV getDatosBoletaRPV() {
        return datosBoletaRPV;
    }

    /**
     * Stores the given object itself, not a copy. Serializing this class also needs DatosBoletaRPV
     * to be Serializable, or writing it throws NotSerializableException.
     */
    public void setDatosBoletaRPV(DatosBoletaRPV datosBoletaRPV) {
        this.datosBoletaRPV = datosBoletaRPV;
    }

    public double getTariff() {
        return tariff;
    }

    /**
     * Double, so fractional tariffs are binary approximations rather than exact amounts.
     */
    public void setTariff(double tariff) {
        this.tariff = tariff;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCodZona() {
        return codZona;
    }

    public void setCodZona(String codZona) {
        this.codZona = codZona;
    }

    public String getCodOficina() {
        return codOficina;
    }

    public void setCodOficina(String codOficina) {
        this.codOficina = codOficina;
    }


}
