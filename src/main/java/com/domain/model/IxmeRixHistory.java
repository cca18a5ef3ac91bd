/*
 * Keeps one history entry as an int id plus nine strings for zone, office, title year and number,
 * plate, verification code, document and type. The only constructor needs all ten values. After
 * that, each setter can replace a single field, so an entry can be edited in place instead of
 * being rebuilt.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * One TIVe search of the history, as the server lists it and as the local store keeps it.
 */
public class IxmeRixHistory implements Serializable {
    /**
     * The only primitive field, so the id can never be null. Every other field may hold null if
     * the caller passes null.
     */
    private int id;
    private String codigoZona;
    private String codigoOficina;
    private String oficina;
    /**
     * The title year and number are strings, not numbers, so leading zeros survive. Comparing or
     * sorting them compares text, not numeric value.
     */
    private String anioTitulo;
    private String numeroTitulo;
    private String numeroPlaca;
    private String codigoVerificacion;
    private String documento;
    private String tipo;

    /**
     * There is no no-argument constructor, so code that builds an entry must supply every value.
     * The arguments are stored as given, in declaration order. Nine of them are strings, so a
     * swapped pair, such as zone code and office code, compiles and is stored unnoticed.
     */
    public IxmeRixHistory(int id, String codigoZona, String codigoOficina, String oficina, String anioTitulo,
                          String numeroTitulo, String numeroPlaca, String codigoVerificacion, String documento,
                          String tipo) {
        this.id = id;
        this.codigoZona = codigoZona;
        this.codigoOficina = codigoOficina;
        this.oficina = oficina;
        this.anioTitulo = anioTitulo;
        this.numeroTitulo = numeroTitulo;
        this.numeroPlaca = numeroPlaca;
        this.codigoVerificacion = codigoVerificacion;
        this.documento = documento;
        this.tipo = tipo;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters replace values without any check. Changing the id here does not update any stored
     * copy of the entry; that copy changes only when it is written again.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCodigoZona() {
        return codigoZona;
    }

    public void setCodigoZona(String codigoZona) {
        this.codigoZona = codigoZona;
    }

    public String getCodigoOficina() {
        return codigoOficina;
    }

    public void setCodigoOficina(String codigoOficina) {
        this.codigoOficina = codigoOficina;
    }

    public String getOficina() {
        return oficina;
    }

    public void setOficina(String oficina) {
        this.oficina = oficina;
    }

    public String getAnioTitulo() {
        return anioTitulo;
    }

    public void setAnioTitulo(String anioTitulo) {
        this.anioTitulo = anioTitulo;
    }

    public String getNumeroTitulo() {
        return numeroTitulo;
    }

    public void setNumeroTitulo(String numeroTitulo) {
        this.numeroTitulo = numeroTitulo;
    }

    public String getNumeroPlaca() {
        return numeroPlaca;
    }

    public void setNumeroPlaca(String numeroPlaca) {
        this.numeroPlaca = numeroPlaca;
    }

    public String getCodigoVerificacion() {
        return codigoVerificacion;
    }

    public void setCodigoVerificacion(String codigoVerificacion) {
        this.codigoVerificacion = codigoVerificacion;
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
