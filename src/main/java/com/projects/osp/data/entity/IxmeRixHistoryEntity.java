/*
 * Carries ten values, a primitive int id and nine Strings. They come in either through the
 * all-argument constructor or through the no-argument constructor followed by setters. Nothing is
 * checked or converted on the way in or out.
 */
package com.projects.osp.data.entity;

public class IxmeRixHistoryEntity {
    /**
     * Primitive int, so an object built with the no-argument constructor reports 0 here rather
     * than null, and 0 cannot be told apart from an unset id.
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
     * Leaves id at 0 and every String at null until the setters are called.
     */
    public IxmeRixHistoryEntity() { }

    /**
     * Assigns purely by position. Nine of the parameters are Strings, so passing two of them in
     * swapped order still compiles and silently stores them in the wrong fields; callers must
     * follow exactly this order, e.g. codZona second and tipo last.
     */
    public IxmeRixHistoryEntity(int id, String codZona, String codOficina, String oficinaRegistral, String annoTitulo,
                                   String numeroTitulo, String placa, String codigoVerific, String documento,
                                   String tipo) {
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

    public int getId() {
        return id;
    }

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
