/*
 * Holds thirty values as a serializable bean; each field has a getter and setter that store and
 * return it with no check or conversion. Nothing is derived or validated, so every field stays
 * null until a setter or a deserializer fills it, and callers read back exactly what was stored.
 * Many fields are typed Object and one holds a list of ListPartGravVigente, so the shape of a
 * filled instance depends on whoever populates it.
 */
package com.domain.model;

import java.io.Serializable;
import java.util.List;

public class ListGrav implements Serializable{
    /**
     * Object-typed fields such as this accept any value, so a reader must test the runtime type
     * before casting; a wrong cast throws ClassCastException.
     */
    private Object anoTitu;
    private Object anoTituModi;
    private Object nsActo;
    private Object fgPrenda;
    private Object tsAfec;
    private Object tsExpeAfec;
    /**
     * String fields keep text as given; values like fechAfec and cantGravamen are also Strings, so
     * no parsing or numeric check happens in this class.
     */
    private String descTipoAfec;
    private String causAfec;
    private String secrAfect;
    private String fgEstado;
    private String juzg;
    private String juezDesc;
    private String secrDesc;
    private String juezAfec;
    private String numExpeAfec;
    private String numExpeDesc;
    private String numTitu;
    private Object numTituDesc;
    private String numTituModi;
    private String fechExpeDesc;
    private String fechAfec;
    private String cantGravamen;
    private Object anoTituDesc;
    private Object nsActoDesc;
    private Object nsActoModi;
    private Object tsExpeDesc;
    private Object tsProcDesc;
    /**
     * Unlike listPartGravVigentes this one is typed Object, so it may hold a list, a single value
     * or null, and must be inspected before use.
     */
    private Object listPartGravLevantados;
    /**
     * A boxed Integer that stays null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer nsGravamen;
    /**
     * Starts null, not empty, so code that iterates it must check for null first.
     */
    private List<ListPartGravVigente> listPartGravVigentes =null;

    public Integer getNsGravamen() {
        return nsGravamen;
    }

    public void setNsGravamen(Integer nsGravamen) {
        this.nsGravamen = nsGravamen;
    }

    public Object getAnoTitu() {
        return anoTitu;
    }

    public void setAnoTitu(Object anoTitu) {
        this.anoTitu = anoTitu;
    }

    public String getNumTitu() {
        return numTitu;
    }

    public void setNumTitu(String numTitu) {
        this.numTitu = numTitu;
    }

    public String getDescTipoAfec() {
        return descTipoAfec;
    }

    public void setDescTipoAfec(String descTipoAfec) {
        this.descTipoAfec = descTipoAfec;
    }

    public String getJuzg() {
        return juzg;
    }

    public void setJuzg(String juzg) {
        this.juzg = juzg;
    }

    public String getCausAfec() {
        return causAfec;
    }

    public void setCausAfec(String causAfec) {
        this.causAfec = causAfec;
    }

    public String getJuezAfec() {
        return juezAfec;
    }

    public void setJuezAfec(String juezAfec) {
        this.juezAfec = juezAfec;
    }

    public String getSecrAfect() {
        return secrAfect;
    }

    public void setSecrAfect(String secrAfect) {
        this.secrAfect = secrAfect;
    }

    public String getJuezDesc() {
        return juezDesc;
    }

    public void setJuezDesc(String juezDesc) {
        this.juezDesc = juezDesc;
    }

    public String getSecrDesc() {
        return secrDesc;
    }

    public void setSecrDesc(String secrDesc) {
        this.secrDesc = secrDesc;
    }

    public String getFgEstado() {
        return fgEstado;
    }

    public void setFgEstado(String fgEstado) {
        this.fgEstado = fgEstado;
    }

    public String getNumExpeAfec() {
        return numExpeAfec;
    }

    public void setNumExpeAfec(String numExpeAfec) {
        this.numExpeAfec = numExpeAfec;
    }

    public String getNumExpeDesc() {
        return numExpeDesc;
    }

    public void setNumExpeDesc(String numExpeDesc) {
        this.numExpeDesc = numExpeDesc;
    }

    /**
     * Returns whatever object was stored, so its type is fixed by the caller of setTsAfec, not by
     * this class.
     */
    public Object getTsAfec() {
        return tsAfec;
    }

    public void setTsAfec(Object tsAfec) {
        this.tsAfec = tsAfec;
    }

    public Object getTsExpeDesc() {
        return tsExpeDesc;
    }

    public void setTsExpeDesc(Object tsExpeDesc) {
        this.tsExpeDesc = tsExpeDesc;
    }

    public Object getTsProcDesc() {
        return tsProcDesc;
    }

    public void setTsProcDesc(Object tsProcDesc) {
        this.tsProcDesc = tsProcDesc;
    }

    public Object getTsExpeAfec() {
        return tsExpeAfec;
    }

    public void setTsExpeAfec(Object tsExpeAfec) {
        this.tsExpeAfec = tsExpeAfec;
    }

    public Object getFgPrenda() {
        return fgPrenda;
    }

    public void setFgPrenda(Object fgPrenda) {
        this.fgPrenda = fgPrenda;
    }

    public Object getNsActo() {
        return nsActo;
    }

    public void setNsActo(Object nsActo) {
        this.nsActo = nsActo;
    }

    public Object getAnoTituDesc() {
        return anoTituDesc;
    }

    public void setAnoTituDesc(Object anoTituDesc) {
        this.anoTituDesc = anoTituDesc;
    }

    public Object getNumTituDesc() {
        return numTituDesc;
    }

    public void setNumTituDesc(Object numTituDesc) {
        this.numTituDesc = numTituDesc;
    }

    public Object getNsActoDesc() {
        return nsActoDesc;
    }

    public void setNsActoDesc(Object nsActoDesc) {
        this.nsActoDesc = nsActoDesc;
    }

    public Object getAnoTituModi() {
        return anoTituModi;
    }

    public void setAnoTituModi(Object anoTituModi) {
        this.anoTituModi = anoTituModi;
    }

    public String getNumTituModi() {
        return numTituModi;
    }

    public void setNumTituModi(String numTituModi) {
        this.numTituModi = numTituModi;
    }

    public Object getNsActoModi() {
        return nsActoModi;
    }

    public void setNsActoModi(Object nsActoModi) {
        this.nsActoModi = nsActoModi;
    }

    public String getFechAfec() {
        return fechAfec;
    }

    public void setFechAfec(String fechAfec) {
        this.fechAfec = fechAfec;
    }

    public String getFechExpeDesc() {
        return fechExpeDesc;
    }

    public void setFechExpeDesc(String fechExpeDesc) {
        this.fechExpeDesc = fechExpeDesc;
    }

    /**
     * Comes back as the raw String stored, with no number format applied.
     */
    public String getCantGravamen() {
        return cantGravamen;
    }

    public void setCantGravamen(String cantGravamen) {
        this.cantGravamen = cantGravamen;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean and by any
     * other holder of the same list.
     */
    public List<ListPartGravVigente> getListPartGravVigentes() {
        return listPartGravVigentes;
    }

    /**
     * Keeps the passed reference without copying it; passing null restores the initial state.
     */
    public void setListPartGravVigentes(List<ListPartGravVigente> listPartGravVigentes) {
        this.listPartGravVigentes = listPartGravVigentes;
    }

    public Object getListPartGravLevantados() {
        return listPartGravLevantados;
    }

    /**
     * For serialization of this bean to succeed, the object stored here, like those in the other
     * Object fields, must itself be serializable; otherwise writing the bean throws
     * NotSerializableException.
     */
    public void setListPartGravLevantados(Object listPartGravLevantados) {
        this.listPartGravLevantados = listPartGravLevantados;
    }
}
