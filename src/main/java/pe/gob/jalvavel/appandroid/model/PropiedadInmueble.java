/*
 * Serializable property entry with eight private fields, each exposed by a getter and a setter;
 * PropiedadInmuebleResult carries a list of these.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class PropiedadInmueble implements Serializable {
    private String titular;
    private String partida;
    private String zona;
    private String oficina;
    private String inPred;
    private String coUnidRegi;
    /**
     * The only non-string field; a float keeps about seven significant digits, so a value of
     * 123456789 is stored and read back as 123456792.
     */
    private float refNumPart;
    private String numDoc;




    public String getTitular() {
        return titular;
    }

    public String getPartida() {
        return partida;
    }

    public String getZona() {
        return zona;
    }

    public String getOficina() {
        return oficina;
    }

    public String getInPred() {
        return inPred;
    }

    public String getCoUnidRegi() {
        return coUnidRegi;
    }

    /**
     * Returns 0.0 when the setter was never called, since float fields default to zero.
     */
    public float getRefNumPart() {
        return refNumPart;
    }

    /**
     * Each setter stores its argument as given, with no validation, trimming or null check.
     */
    public void setTitular(String titular) {
        this.titular = titular;
    }

    public void setPartida(String partida) {
        this.partida = partida;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public void setInPred(String inPred) {
        this.inPred = inPred;
    }

    public void setCoUnidRegi(String coUnidRegi) {
        this.coUnidRegi = coUnidRegi;
    }

    public void setRefNumPart(float refNumPart) {
        this.refNumPart = refNumPart;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }
}
