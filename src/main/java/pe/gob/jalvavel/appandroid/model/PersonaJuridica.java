/*
 * Serializable holder of six string fields that are public and also wrapped by getter and setter
 * pairs, so reading or writing either way has the same effect.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class PersonaJuridica implements Serializable {
    public String Razon;
    public String Siglas;
    public String Partida;
    public String CodigoRegi;
    public  String CodigoSede;
    public String Oficina;

    public String getRazon() {
        return Razon;
    }

    /**
     * Assigns the public field directly, with no trimming or null check; the parameter differs
     * from the field only in case, so no this qualifier is needed.
     */
    public void setRazon(String razon) {
        Razon = razon;
    }

    public String getSiglas() {
        return Siglas;
    }

    public void setSiglas(String siglas) {
        Siglas = siglas;
    }

    public String getPartida() {
        return Partida;
    }

    public void setPartida(String partida) {
        Partida = partida;
    }

    public String getCodigoRegi() {
        return CodigoRegi;
    }

    public void setCodigoRegi(String codigoRegi) {
        CodigoRegi = codigoRegi;
    }

    public String getCodigoSede() {
        return CodigoSede;
    }

    public void setCodigoSede(String codigoSede) {
        CodigoSede = codigoSede;
    }

    public String getOficina() {
        return Oficina;
    }

    public void setOficina(String oficina) {
        Oficina = oficina;
    }
}
