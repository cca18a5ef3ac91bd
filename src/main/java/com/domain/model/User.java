/*
 * Holds one User as public String fields, each also exposed through a getter and setter that read
 * or replace it with no checks. The fields start with a capital letter while the accessors follow
 * bean style, so the property seen through getApMate is apMate, whereas the field itself is
 * ApMate. Code that binds by field name and code that binds by accessor therefore see different
 * names for the same value. Every field is a String, so whatever is stored comes back as the same
 * text, with no parsing or format check. Instances are Serializable with a fixed identifier.
 */
package com.domain.model;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Fixed at 1L, so the stream identifier stays the same when fields change. A field added later
     * reads back as null from older data, and a field present in the stream but no longer declared
     * is ignored, instead of failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public fields: direct assignment and the setters write the same field, so values can change
     * without any setter running.
     */
    public String ApMate;
    public String ApPate;
    public String CnumCel;
    public String CoChnPwd;
    public String CoDist;
    public String CoDpto;
    public String CoNoti;
    public String CoPass;
    public String CoProv;
    public String DeObs;
    public String Direccion;
    public String Email;
    public String EmailAlt;
    public String FeNoti;
    public String FeRgst;
    public String FlEnvioSms;
    public String IdOperTele;
    public String IdRgst;
    public String IdUsuaCrea;
    public String IdUsuaModi;
    public String InElim;
    public String InEstd;
    public String InNoti;
    public String IpAddr;
    /**
     * IsDirty is a String, not a boolean, and no setter here touches it when other fields change,
     * so it holds only what a caller explicitly stores.
     */
    public String IsDirty;
    public String NoDocu;
    public String Nombre;
    public String NuTele;
    public String Repository;
    public String Ruc;
    public String RzSocl;
    public String TiDocu;
    public String TiPers;
    public String TsUsuaCrea;
    public String TsUsuaModi;
    public String ConnectionProvider;

    /**
     * ConnectionProvider is declared last but its accessors come first; declaration order has no
     * effect on behaviour.
     */
    public String getConnectionProvider() {
        return ConnectionProvider;
    }

    /**
     * The parameter starts lowercase and the field uppercase, and Java names are case sensitive,
     * so the bare assignment reaches the field without this. Renaming the parameter to match the
     * field would make it shadow the field, turning this line into a self-assignment that leaves
     * the field unchanged; every setter below relies on the same difference.
     */
    public void setConnectionProvider(String connectionProvider) {
        ConnectionProvider = connectionProvider;
    }

    public String getApMate() {
        return ApMate;
    }

    public void setApMate(String apMate) {
        ApMate = apMate;
    }

    public String getApPate() {
        return ApPate;
    }

    public void setApPate(String apPate) {
        ApPate = apPate;
    }

    public String getCnumCel() {
        return CnumCel;
    }

    public void setCnumCel(String cnumCel) {
        CnumCel = cnumCel;
    }

    public String getCoChnPwd() {
        return CoChnPwd;
    }

    public void setCoChnPwd(String coChnPwd) {
        CoChnPwd = coChnPwd;
    }

    public String getCoDist() {
        return CoDist;
    }

    public void setCoDist(String coDist) {
        CoDist = coDist;
    }

    public String getCoDpto() {
        return CoDpto;
    }

    public void setCoDpto(String coDpto) {
        CoDpto = coDpto;
    }

    public String getCoNoti() {
        return CoNoti;
    }

    public void setCoNoti(String coNoti) {
        CoNoti = coNoti;
    }

    public String getCoPass() {
        return CoPass;
    }

    public void setCoPass(String coPass) {
        CoPass = coPass;
    }

    public String getCoProv() {
        return CoProv;
    }

    public void setCoProv(String coProv) {
        CoProv = coProv;
    }

    public String getDeObs() {
        return DeObs;
    }

    public void setDeObs(String deObs) {
        DeObs = deObs;
    }

    public String getDireccion() {
        return Direccion;
    }

    public void setDireccion(String direccion) {
        Direccion = direccion;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmailAlt() {
        return EmailAlt;
    }

    public void setEmailAlt(String emailAlt) {
        EmailAlt = emailAlt;
    }

    public String getFeNoti() {
        return FeNoti;
    }

    public void setFeNoti(String feNoti) {
        FeNoti = feNoti;
    }

    public String getFeRgst() {
        return FeRgst;
    }

    public void setFeRgst(String feRgst) {
        FeRgst = feRgst;
    }

    public String getFlEnvioSms() {
        return FlEnvioSms;
    }

    public void setFlEnvioSms(String flEnvioSms) {
        FlEnvioSms = flEnvioSms;
    }

    public String getIdOperTele() {
        return IdOperTele;
    }

    public void setIdOperTele(String idOperTele) {
        IdOperTele = idOperTele;
    }

    public String getIdRgst() {
        return IdRgst;
    }

    public void setIdRgst(String idRgst) {
        IdRgst = idRgst;
    }

    public String getIdUsuaCrea() {
        return IdUsuaCrea;
    }

    public void setIdUsuaCrea(String idUsuaCrea) {
        IdUsuaCrea = idUsuaCrea;
    }

    public String getIdUsuaModi() {
        return IdUsuaModi;
    }

    public void setIdUsuaModi(String idUsuaModi) {
        IdUsuaModi = idUsuaModi;
    }

    public String getInElim() {
        return InElim;
    }

    public void setInElim(String inElim) {
        InElim = inElim;
    }

    public String getInEstd() {
        return InEstd;
    }

    public void setInEstd(String inEstd) {
        InEstd = inEstd;
    }

    public String getInNoti() {
        return InNoti;
    }

    public void setInNoti(String inNoti) {
        InNoti = inNoti;
    }

    public String getIpAddr() {
        return IpAddr;
    }

    public void setIpAddr(String ipAddr) {
        IpAddr = ipAddr;
    }

    /**
     * Because the type is String, bean tools read this value through the get prefix as property
     * isDirty, not through an is prefix as they would for a boolean.
     */
    public String getIsDirty() {
        return IsDirty;
    }

    public void setIsDirty(String isDirty) {
        IsDirty = isDirty;
    }

    public String getNoDocu() {
        return NoDocu;
    }

    public void setNoDocu(String noDocu) {
        NoDocu = noDocu;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public String getNuTele() {
        return NuTele;
    }

    public void setNuTele(String nuTele) {
        NuTele = nuTele;
    }

    public String getRepository() {
        return Repository;
    }

    public void setRepository(String repository) {
        Repository = repository;
    }

    public String getRuc() {
        return Ruc;
    }

    public void setRuc(String ruc) {
        Ruc = ruc;
    }

    public String getRzSocl() {
        return RzSocl;
    }

    public void setRzSocl(String rzSocl) {
        RzSocl = rzSocl;
    }

    public String getTiDocu() {
        return TiDocu;
    }

    public void setTiDocu(String tiDocu) {
        TiDocu = tiDocu;
    }

    public String getTiPers() {
        return TiPers;
    }

    public void setTiPers(String tiPers) {
        TiPers = tiPers;
    }

    public String getTsUsuaCrea() {
        return TsUsuaCrea;
    }

    public void setTsUsuaCrea(String tsUsuaCrea) {
        TsUsuaCrea = tsUsuaCrea;
    }

    public String getTsUsuaModi() {
        return TsUsuaModi;
    }

    public void setTsUsuaModi(String tsUsuaModi) {
        TsUsuaModi = tsUsuaModi;
    }

}
