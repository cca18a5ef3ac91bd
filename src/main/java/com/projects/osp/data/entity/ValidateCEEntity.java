/*
 * Mutable holder of five string properties filled through setters. Each keeps whatever it is
 * given, including null, with no trimming or validation.
 */
package com.projects.osp.data.entity;

public class ValidateCEEntity {
    /**
     * The names and surnames are stored as three separate fields and never combined. Any full-name
     * text must be assembled by the caller.
     */
    private String strNombres;
    private String strPrimerApellido;
    private String strSegundoApellido;
    private String strCalidadMigratoria;
    /**
     * strNumRespuesta is held as text, not as a number, so comparisons against it are string
     * comparisons and a value such as "0" is never parsed.
     */
    private String strNumRespuesta;

    public String getStrPrimerApellido() {
        return strPrimerApellido;
    }

    public void setStrPrimerApellido(String strPrimerApellido) {
        this.strPrimerApellido = strPrimerApellido;
    }

    public String getStrCalidadMigratoria() {
        return strCalidadMigratoria;
    }

    public void setStrCalidadMigratoria(String strCalidadMigratoria) {
        this.strCalidadMigratoria = strCalidadMigratoria;
    }

    public String getStrNombres() {
        return strNombres;
    }

    public void setStrNombres(String strNombres) {
        this.strNombres = strNombres;
    }

    public String getStrNumRespuesta() {
        return strNumRespuesta;
    }

    public void setStrNumRespuesta(String strNumRespuesta) {
        this.strNumRespuesta = strNumRespuesta;
    }

    public String getStrSegundoApellido() {
        return strSegundoApellido;
    }

    public void setStrSegundoApellido(String strSegundoApellido) {
        this.strSegundoApellido = strSegundoApellido;
    }
}
