/*
 * Serializable record of ten fields, an int id and nine strings, set through one of three
 * constructors or through the paired setters. There is no validation and there are no defaults
 * beyond Java's own, which are id 0 and null strings. Every field is a primitive or a String, so
 * instances can go through standard Java serialization.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class IxmeRixResult implements Serializable {
    /**
     * Only the ten-argument constructor and setId assign this. The nine-argument constructor
     * leaves it at 0.
     */
    private int id;
    private String codZona;
    private String codOficina;
    private String oficinaRegistral;
    private String annoTitulo;
    private String numeroTitulo;
    private String placa;
    private String codigoVerific;
    private String documento;
    private String tipo;

    /**
     * Leaves id at 0 and all nine strings null, for callers that fill the object through setters.
     */
    public IxmeRixResult(){

    }

    /**
     * Copies every argument unchanged, nulls included. Nine of the ten parameters are Strings, so
     * swapping two arguments still compiles and silently stores values in the wrong fields.
     */
    public IxmeRixResult(int id, String codZona, String codOficina, String oficinaRegistral, String annoTitulo, String numeroTitulo, String placa, String codigoVerific, String documento, String tipo) {

        this.id = id;
        this.codZona = codZona;
        this.codOficina = codOficina;
        this.oficinaRegistral = oficinaRegistral;
        this.annoTitulo = annoTitulo;
        this.numeroTitulo = numeroTitulo;
        this.placa = placa;
        this.codigoVerific = codigoVerific;
        this.documento = documento;
        this.tipo = tipo;
    }

    /**
     * Same as the ten-argument form without id, which stays 0. For example, after new
     * IxmeRixResult(z, o, ...), getId() returns 0 until setId is called.
     */
    public IxmeRixResult(String codZona, String codOficina, String oficinaRegistral, String annoTitulo, String numeroTitulo, String placa, String codigoVerific, String documento, String tipo) {

        this.codZona = codZona;
        this.codOficina = codOficina;
        this.oficinaRegistral = oficinaRegistral;
        this.annoTitulo = annoTitulo;
        this.numeroTitulo = numeroTitulo;
        this.placa = placa;
        this.codigoVerific = codigoVerific;
        this.documento = documento;
        this.tipo = tipo;
    }

    public int getId() {
        return id;
    }

    /**
     * Overwrites id with no range check, so negative or zero values are stored as given.
     */
    public void setId(int id) {
        this.id = id;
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

    public String getOficinaRegistral() {
        return oficinaRegistral;
    }

    public void setOficinaRegistral(String oficinaRegistral) {
        this.oficinaRegistral = oficinaRegistral;
    }

    public String getAnnoTitulo() {
        return annoTitulo;
    }

    public void setAnnoTitulo(String annoTitulo) {
        this.annoTitulo = annoTitulo;
    }

    public String getNumeroTitulo() {
        return numeroTitulo;
    }

    public void setNumeroTitulo(String numeroTitulo) {
        this.numeroTitulo = numeroTitulo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCodigoVerific() {
        return codigoVerific;
    }

    public void setCodigoVerific(String codigoVerific) {
        this.codigoVerific = codigoVerific;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

}
