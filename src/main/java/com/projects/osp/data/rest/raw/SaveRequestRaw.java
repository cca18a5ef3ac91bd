/*
 * Mutable request holder: one private field per value, with a plain getter and setter for each and
 * no other logic. Every String field starts as "" and every number as 0, except poderdante,
 * apoderando, the three costs and ipRemote, which start with fixed values. A newly built object
 * therefore has no null fields, and only a setter given null can introduce one. Setters do no
 * validation and no field is computed from another, so callers must keep related values consistent
 * themselves, such as the costs or the page counts.
 */
package com.projects.osp.data.rest.raw;

public class SaveRequestRaw {

    /**
     * Codes of the request, empty until set; an unset value reads back as "" and not as null.
     */
    private String codCerti = "";
    private String codArea = "";
    private String oficinaOrigen = "";

    /**
     * Like the codes above, codLibro starts as "" and is only changed through its setter.
     */
    private String codLibro = "";

    /**
     * refNumPart and refNumPartMP are primitive longs, so they can never be null and default to 0;
     * they also hold values above 2,147,483,647, which an int could not.
     */
    private long refNumPart = 0;

    // MEDIOS PROBATORIOS
    private long refNumPartMP = 0;

    /**
     * These eight identifiers are kept as Strings, so leading zeros or letters survive exactly as
     * given; no format or length is checked.
     */
    private String partida = "";
    private String ficha = "";
    private String tomo = "";
    private String folio = "";
    private String placa = "";
    private String matricula = "";
    private String nomEmbarcacion = "";
    private String expediente = "";


    // DATOS PERSONA DE QUIEN SOLICITA EL CERTIFICADO
    private String cargoApoderado = "";
    /**
     * The requester group keeps personal name fields and razSoc side by side; nothing here ties
     * either set to tpoPersona, so the caller decides which ones to fill.
     */
    private String tpoPersona = "";
    private String apePaterno = "";
    private String apeMaterno = "";
    private String nombre = "";
    private String razSoc = "";
    private String tpoDoc = "";
    /**
     * numDoc is stored as text, so a value such as "00123" keeps its leading zeros.
     */
    private String numDoc = "";
    /**
     * email is stored exactly as given, with no format check.
     */
    private String email = "";

    // DATOS PERSONA NATURAL
    private String tipPerPN = "";
    /**
     * Fields of the PN group follow the requester fields under a PN suffix and are independent
     * copies; setting one group never changes the other.
     */
    private String apePatPN = "";
    private String apeMatPN = "";
    private String nombPN = "";
    private String razSocPN = "";
    private String tipoDocPN = "";
    private String numDocPN = "";

    /**
     * Both are free text that default to "".
     */
    private String oficinaDestino = "";
    private String formaEnvio = "";

    // DATOS DE QUIEN RECIBE
    private String desTpoPers = "";
    /**
     * The receiver group uses a des prefix and is independent of the requester and PN groups, so
     * copying values across is left to the caller.
     */
    private String desApePaterno = "";
    private String desApeMaterno = "";
    private String desNombre = "";
    private String desRazSoc = "";
    private String desNumDoc = "";
    private String desTpoDoc = "";

    // DIRECCION DEL CIUDADANO
    private String departamento = "";
    /**
     * Address fields are all Strings, including codPostal, so a postal code keeps any leading
     * zeros.
     */
    private String provincia = "";
    private String distrito = "";
    private String codPostal = "";

    /**
     * These street and zone fields are plain text with "" as their unset value.
     */
    private String tpoVia = "";
    private String nomVia = "";
    private String numVia = "";
    private String tpoZona = "";
    private String nomZona = "";

    /**
     * referencia defaults to "" like the other address text.
     */
    private String referencia = "";

    /**
     * asiento and denominacion are free text, empty until set.
     */
    private String asiento = "";
    private String denominacion = "";

    // DATOS DEL PROPIETARIO DEL VEHICULO
    private String tipPerVP = "";
    /**
     * The VP group, like the others, starts empty and is set only through its own setters.
     */
    private String apePateVP = "";
    private String apeMateVP = "";
    private String nombVP = "";
    private String razSocVP = "";

    // GUARDAR CADENA VACIA
    private String datoAdic = "";

    /**
     * Unlike most fields these start as "AA", so a new object already carries that value; clearing
     * it takes an explicit setter call.
     */
    private String poderdante = "AA";     // se envia AA
    private String apoderando = "AA";     // se envia AA

    /**
     * Float literals widen to double; 24.00 and 0.00 are exact in float, so the stored values are
     * exactly 24.0 and 0.0. costoTotal matches 24.0 + 0.0 only through these defaults, since no
     * setter recomputes it.
     */
    private double costoServicio = 24.00f;  // se envia costo: 24.00
    private double costoEnvio = 0.00f;     // se envia costo: 0.00
    private double costoTotal = 24.00f;    // se envia costo: 24.00

    /**
     * This default address string stays in place unless setIpRemote is called on the instance.
     */
    private String ipRemote = "172.19.10.144";

    // CAMPOS ADICIONALES (SARP)

    // CAMPO ADICIONAL 1: PARTIDA DE MEDIOS PROBATORIOS
    private String numPartidaMP = "";
    /**
     * numPartidaMP is a String while refNumPartMP is a long; the two are stored separately and
     * never converted into each other.
     */
    private String numAsientoMP = "";

    // CAMPO ADICIONAL 2
    private int cantPaginas = 0;
    /**
     * Page counts are ints with default 0; nothing checks that they are non-negative or that
     * cantPaginasExon stays within cantPaginas.
     */
    private int cantPaginasExon = 0;

    // CAMPO ADICIONAL 3
    private int paginasSolicitadas = 0;

    // CAMPO ADICIONAL 4
    private String nuAsieSelectSARP = "";

    // CAMPOS ADICIONALES (SIR)
    private String imPagiSIR = "";
    /**
     * Both SIR fields are held as text and default to "".
     */
    private String nuSecuSIR = "";


    public String getCodCerti() {
        return codCerti;
    }

    /**
     * Setters assign the reference directly, so passing null replaces the "" default and the
     * getter then returns null.
     */
    public void setCodCerti(String codCerti) {
        this.codCerti = codCerti;
    }

    public String getOficinaOrigen() {
        return oficinaOrigen;
    }

    public void setOficinaOrigen(String oficinaOrigen) {
        this.oficinaOrigen = oficinaOrigen;
    }

    public String getPartida() {
        return partida;
    }

    public void setPartida(String partida) {
        this.partida = partida;
    }

    public String getFicha() {
        return ficha;
    }

    public void setFicha(String ficha) {
        this.ficha = ficha;
    }

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getNomEmbarcacion() {
        return nomEmbarcacion;
    }

    public void setNomEmbarcacion(String nomEmbarcacion) {
        this.nomEmbarcacion = nomEmbarcacion;
    }

    public String getExpediente() {
        return expediente;
    }

    public void setExpediente(String expediente) {
        this.expediente = expediente;
    }

    public String getCargoApoderado() {
        return cargoApoderado;
    }

    public void setCargoApoderado(String cargoApoderado) {
        this.cargoApoderado = cargoApoderado;
    }

    public String getTpoPersona() {
        return tpoPersona;
    }

    public void setTpoPersona(String tpoPersona) {
        this.tpoPersona = tpoPersona;
    }

    public String getApePaterno() {
        return apePaterno;
    }

    public void setApePaterno(String apePaterno) {
        this.apePaterno = apePaterno;
    }

    public String getApeMaterno() {
        return apeMaterno;
    }

    public void setApeMaterno(String apeMaterno) {
        this.apeMaterno = apeMaterno;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getRazSoc() {
        return razSoc;
    }

    public void setRazSoc(String razSoc) {
        this.razSoc = razSoc;
    }

    public String getTpoDoc() {
        return tpoDoc;
    }

    public void setTpoDoc(String tpoDoc) {
        this.tpoDoc = tpoDoc;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTipPerPN() {
        return tipPerPN;
    }

    public void setTipPerPN(String tipPerPN) {
        this.tipPerPN = tipPerPN;
    }

    public String getApePatPN() {
        return apePatPN;
    }

    public void setApePatPN(String apePatPN) {
        this.apePatPN = apePatPN;
    }

    public String getApeMatPN() {
        return apeMatPN;
    }

    public void setApeMatPN(String apeMatPN) {
        this.apeMatPN = apeMatPN;
    }

    public String getNombPN() {
        return nombPN;
    }

    public void setNombPN(String nombPN) {
        this.nombPN = nombPN;
    }

    public String getRazSocPN() {
        return razSocPN;
    }

    public void setRazSocPN(String razSocPN) {
        this.razSocPN = razSocPN;
    }

    public String getTipoDocPN() {
        return tipoDocPN;
    }

    public void setTipoDocPN(String tipoDocPN) {
        this.tipoDocPN = tipoDocPN;
    }

    public String getNumDocPN() {
        return numDocPN;
    }

    public void setNumDocPN(String numDocPN) {
        this.numDocPN = numDocPN;
    }

    public String getOficinaDestino() {
        return oficinaDestino;
    }

    public void setOficinaDestino(String oficinaDestino) {
        this.oficinaDestino = oficinaDestino;
    }

    public String getFormaEnvio() {
        return formaEnvio;
    }

    public void setFormaEnvio(String formaEnvio) {
        this.formaEnvio = formaEnvio;
    }

    public String getDesTpoPers() {
        return desTpoPers;
    }

    public void setDesTpoPers(String desTpoPers) {
        this.desTpoPers = desTpoPers;
    }

    public String getDesApePaterno() {
        return desApePaterno;
    }

    public void setDesApePaterno(String desApePaterno) {
        this.desApePaterno = desApePaterno;
    }

    public String getDesApeMaterno() {
        return desApeMaterno;
    }

    public void setDesApeMaterno(String desApeMaterno) {
        this.desApeMaterno = desApeMaterno;
    }

    public String getDesNombre() {
        return desNombre;
    }

    public void setDesNombre(String desNombre) {
        this.desNombre = desNombre;
    }

    public String getDesRazSoc() {
        return desRazSoc;
    }

    public void setDesRazSoc(String desRazSoc) {
        this.desRazSoc = desRazSoc;
    }

    public String getDesNumDoc() {
        return desNumDoc;
    }

    public void setDesNumDoc(String desNumDoc) {
        this.desNumDoc = desNumDoc;
    }

    public String getDesTpoDoc() {
        return desTpoDoc;
    }

    public void setDesTpoDoc(String desTpoDoc) {
        this.desTpoDoc = desTpoDoc;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getCodPostal() {
        return codPostal;
    }

    public void setCodPostal(String codPostal) {
        this.codPostal = codPostal;
    }

    public String getTpoVia() {
        return tpoVia;
    }

    public void setTpoVia(String tpoVia) {
        this.tpoVia = tpoVia;
    }

    public String getNomVia() {
        return nomVia;
    }

    public void setNomVia(String nomVia) {
        this.nomVia = nomVia;
    }

    public String getNumVia() {
        return numVia;
    }

    public void setNumVia(String numVia) {
        this.numVia = numVia;
    }

    public String getTpoZona() {
        return tpoZona;
    }

    public void setTpoZona(String tpoZona) {
        this.tpoZona = tpoZona;
    }

    public String getNomZona() {
        return nomZona;
    }

    public void setNomZona(String nomZona) {
        this.nomZona = nomZona;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getAsiento() {
        return asiento;
    }

    public void setAsiento(String asiento) {
        this.asiento = asiento;
    }

    public String getDenominacion() {
        return denominacion;
    }

    public void setDenominacion(String denominacion) {
        this.denominacion = denominacion;
    }

    public String getTipPerVP() {
        return tipPerVP;
    }

    public void setTipPerVP(String tipPerVP) {
        this.tipPerVP = tipPerVP;
    }

    public String getApePateVP() {
        return apePateVP;
    }

    public void setApePateVP(String apePateVP) {
        this.apePateVP = apePateVP;
    }

    public String getApeMateVP() {
        return apeMateVP;
    }

    public void setApeMateVP(String apeMateVP) {
        this.apeMateVP = apeMateVP;
    }

    public String getNombVP() {
        return nombVP;
    }

    public void setNombVP(String nombVP) {
        this.nombVP = nombVP;
    }

    public String getRazSocVP() {
        return razSocVP;
    }

    public void setRazSocVP(String razSocVP) {
        this.razSocVP = razSocVP;
    }

    public String getDatoAdic() {
        return datoAdic;
    }

    public void setDatoAdic(String datoAdic) {
        this.datoAdic = datoAdic;
    }

    public String getPoderdante() {
        return poderdante;
    }

    public void setPoderdante(String poderdante) {
        this.poderdante = poderdante;
    }

    public String getApoderando() {
        return apoderando;
    }

    public void setApoderando(String apoderando) {
        this.apoderando = apoderando;
    }

    /**
     * The primitive return means callers get 0, never null, when the value was never set.
     */
    public long getRefNumPart() {
        return refNumPart;
    }

    public void setRefNumPart(long refNumPart) {
        this.refNumPart = refNumPart;
    }

    public double getCostoServicio() {
        return costoServicio;
    }

    /**
     * Changing the service cost does not update costoTotal; for example, setting it to 30.0 leaves
     * costoTotal at 24.0 until setCostoTotal is called.
     */
    public void setCostoServicio(double costoServicio) {
        this.costoServicio = costoServicio;
    }

    public double getCostoEnvio() {
        return costoEnvio;
    }

    public void setCostoEnvio(double costoEnvio) {
        this.costoEnvio = costoEnvio;
    }

    public double getCostoTotal() {
        return costoTotal;
    }

    /**
     * The total is stored as given. After setCostoEnvio(5.0), costoTotal stays 24.0 until the
     * caller sets it to 29.0.
     */
    public void setCostoTotal(double costoTotal) {
        this.costoTotal = costoTotal;
    }

    public String getIpRemote() {
        return ipRemote;
    }

    /**
     * Only this instance changes, because ipRemote is an instance field; other objects keep the
     * default string.
     */
    public void setIpRemote(String ipRemote) {
        this.ipRemote = ipRemote;
    }

    public String getNumPartidaMP() {
        return numPartidaMP;
    }

    public void setNumPartidaMP(String numPartidaMP) {
        this.numPartidaMP = numPartidaMP;
    }

    public String getNumAsientoMP() {
        return numAsientoMP;
    }

    public void setNumAsientoMP(String numAsientoMP) {
        this.numAsientoMP = numAsientoMP;
    }

    public long getRefNumPartMP() {
        return refNumPartMP;
    }

    public void setRefNumPartMP(long refNumPartMP) {
        this.refNumPartMP = refNumPartMP;
    }

    public String getCodArea() {
        return codArea;
    }

    public void setCodArea(String codArea) {
        this.codArea = codArea;
    }

    public String getCodLibro() {
        return codLibro;
    }

    public void setCodLibro(String codLibro) {
        this.codLibro = codLibro;
    }

    public int getCantPaginas() {
        return cantPaginas;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setCantPaginas(int cantPaginas) {
        this.cantPaginas = cantPaginas;
    }

    public int getCantPaginasExon() {
        return cantPaginasExon;
    }

    public void setCantPaginasExon(int cantPaginasExon) {
        this.cantPaginasExon = cantPaginasExon;
    }

    public int getPaginasSolicitadas() {
        return paginasSolicitadas;
    }

    /**
     * paginasSolicitadas is stored independently of both page counts, and no relation between them
     * is enforced.
     */
    public void setPaginasSolicitadas(int paginasSolicitadas) {
        this.paginasSolicitadas = paginasSolicitadas;
    }

    public String getNuAsieSelectSARP() {
        return nuAsieSelectSARP;
    }

    /**
     * The SARP selection is free text with no format check.
     */
    public void setNuAsieSelectSARP(String nuAsieSelectSARP) {
        this.nuAsieSelectSARP = nuAsieSelectSARP;
    }

    public String getImPagiSIR() {
        return imPagiSIR;
    }

    public void setImPagiSIR(String imPagiSIR) {
        this.imPagiSIR = imPagiSIR;
    }

    public String getNuSecuSIR() {
        return nuSecuSIR;
    }

    /**
     * Like every setter here, it overwrites the field with no check, and null is kept as null.
     */
    public void setNuSecuSIR(String nuSecuSIR) {
        this.nuSecuSIR = nuSecuSIR;
    }
}
