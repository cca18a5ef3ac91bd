/*
 * Holds three Strings, set either all at once through the three-argument constructor or one by one
 * through setters after the empty constructor; values pass through unchanged.
 */
package com.projects.osp.data.entity;

public class PhoneValidationRESTEntity {
    private String codResp;
    private String outCodTemporal;
    private String descrip;

    public PhoneValidationRESTEntity() { }

    /**
     * Parameters map by position to codResp, outCodTemporal and descrip; since all are Strings, a
     * swapped order still compiles and stores the values in the wrong fields.
     */
    public PhoneValidationRESTEntity(String codResp, String outCodTemporal, String descrip) {
        this.codResp = codResp;
        this.outCodTemporal = outCodTemporal;
        this.descrip = descrip;
    }

    public String getCodResp() {
        return codResp;
    }

    public void setCodResp(String codResp) {
        this.codResp = codResp;
    }

    public String getOutCodTemporal() {
        return outCodTemporal;
    }

    public void setOutCodTemporal(String outCodTemporal) {
        this.outCodTemporal = outCodTemporal;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }
}
