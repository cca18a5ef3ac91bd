/*
 * Gathers the state of one request as callers fill it in: the selected registration, service,
 * office, book and document type, typed identifiers, the people involved, page counts and a
 * VisanetResult. Callers write values through setters and read them back through getters. Only
 * isAreaPropiedadVehicular derives anything, and it reads just legalRegistrationSelected. Lists
 * start empty, most Strings start as empty text, the int selectors start at -1, and object
 * references stay null until set. The public constants are fixed codes kept with the data, and
 * several of them share a value.
 */
package com.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestDataSend implements Serializable {

    /**
     * The OPTION_ constants are plain ints, and OPTION_CALCULAR and OPTION_ALL_SELECTED are both
     * 1. A value of 1 cannot tell them apart on its own, so the meaning depends on where the value
     * is compared.
     */
    public static final int OPTION_NONE_SELECTED = 0;
    public static final int OPTION_CALCULAR = 1;
    public static final int OPTION_SOLICITAR = 2;

    // Propiedad Vehicular
    public static final String AREA_PROPIEDAD_VEHICULAR = "24000";

    /**
     * The index constants overlap: PERSON_NATURAL, PARTIDA and SOLICITUD are all 1, and PUBLICIDAD
     * and FICHA are both 2. Each group must be matched against its own selector, and two constants
     * with the same value cannot appear as labels in one switch, because duplicate case labels do
     * not compile.
     */
    public static final int INDEX_SELECT_OPTION_PERSON_JURIDICA = 0;
    public static final int INDEX_SELECT_OPTION_PERSON_NATURAL = 1;
    public static final int INDEX_SELECT_OPTION_PUBLICIDAD = 2;
    /**
     * The certificate and registry codes are ints, unlike AREA_PROPIEDAD_VEHICULAR, which is a
     * String and therefore needs equals rather than == in comparisons.
     */
    public static final int COD_CERTIFICADO_CLRPV = 73;
    public static final int COD_CERTIFICADO_CLPN = 72;
    public static final int INDEX_SELECT_OPTION_PLACA = 4;
    public static final int INDEX_SELECT_OPTION_MATRICULA = 5;
    public static final int INDEX_SELECT_OPTION_MATRICULA_EMBARCACION = 6;
    public static final int INDEX_SELECT_OPTION_TOMO_FOLIO = 3;
    public static final int INDEX_SELECT_OPTION_PARTIDA = 1;
    public static final int INDEX_SELECT_OPTION_SOLICITUD = 1;
    public static final int INDEX_SELECT_OPTION_FICHA = 2;
    public static final int REGISTRO_PROPIEDAD_INMUEBLE = 69;
    /**
     * These two are one-letter Strings despite the INDEX_ prefix. Compare them with equals,
     * because == on Strings checks identity, not text.
     */
    public static final String INDEX_SELECT_OPTION_REGISTRO_PREDIO = "S";
    public static final String INDEX_SELECT_OPTION_REGISTRO_PREDIO_URBANO = "P";

    /**
     * Same value as OPTION_CALCULAR; which one applies depends on the field it is compared with.
     */
    public static final int OPTION_ALL_SELECTED = 1;

    /**
     * Uppercase text, so a case-sensitive equals against a lowercase value returns false.
     */
    public static final String CL_COMPLETA = "TODAS";

    /**
     * Starts as an empty list, so getTitularidadList returns null only if setTitularidadList was
     * given null.
     */
    private List<Titularidad> titularidadList = new ArrayList<>();
    /**
     * The only field that isAreaPropiedadVehicular reads; while it is null, that method returns
     * false.
     */
    private LegalRegistration legalRegistrationSelected;
    /**
     * Both this and paymentRecorded start true, so a request that never sets them reads true,
     * not false.
     */
    private boolean stateProcess = true;
    private ServicesScunac servicesScunac;
    private Services servicesSelected;

    /**
     * These Strings start as empty text, so their getters return "" rather than null until a
     * setter replaces them. numeroRecibo, numeroPublicidad, codLibroOpc, codVerificacion and
     * codigoGla have no initializer and start null.
     */
    private String refNumPart = "";
    private String refNumPartMP = "";
    private String numberFicha = "";
    private String numberPartida = "";
    private String numberTomo = "";
    private String numberFolio = "";
    private String codLibro = "";
    private String numeroRecibo;
    private String numeroPublicidad;
    private String codLibroOpc;
    private String codVerificacion;
    private String codigoGla;
    private String placa = "";
    /**
     * -1 lies outside the 0 to 6 range of the int INDEX_SELECT_OPTION constants, so typePerson and
     * requestBy match none of them until set. A default of 0 would instead equal
     * INDEX_SELECT_OPTION_PERSON_JURIDICA.
     */
    private int typePerson = -1;
    private int requestBy = -1;
    private String numberDocument = "";
    private String lastName = "";
    private String motherLastName = "";
    private String names = "";
    private String socialReason = "";
    private String numberSeat = "";
    private String cargoApoderado = "";
    private VisanetResult visanetResult;
    /**
     * Empty by default; getSeatList hands out this same list, so adding through the getter changes
     * this object.
     */
    private List<String> seatList = new ArrayList<>();

    private String denominacion = "";
    /**
     * Starts at -1 like typePerson but is a separate value, so the two can differ.
     */
    private int typePersonVP = -1;
    private String lastNameVP = "";
    private String motherLastNameVP = "";
    private String nameVP = "";
    private String socialReasonVP = "";
    private String additionalData = "";
    private String poderante = "";
    private String apoderado = "";
    private String matricula = "";
    private String expediente = "";
    private String nameEmbarcacion = "";
    /**
     * Null until set, unlike the empty-text fields just above it.
     */
    private String numberCardT;

    /**
     * copyLiteral and exonerado start false, while stateProcess and paymentRecorded start true, so
     * an untouched request reads false only for these two.
     */
    private boolean copyLiteral = false;
    private String typeMoney;
    private String stateOperationT;

    private String solicitudIdT;
    private String transactionIdT;

    private String numberOrderT;
    /**
     * The amount is stored as text here, while amountCL below is a double; this class never
     * converts between the two.
     */
    private String amountT;
    private String dateT;
    private String clientT;
    private String urlDownloadPlacaPDF;
    private String placaConsultation;
    private boolean paymentRecorded = true;

    private String typePersonSFN;
    private String reasonSocialSFN;
    private String nameSFN;
    private String lastNameSFN;
    private String motherLastNameSFN;

    /**
     * Each of the five participant lists starts empty and is returned and replaced by reference.
     * Two requests given the same list through a setter therefore see each other's later changes.
     */
    private List<Intervinientes> lstOtorgantes = new ArrayList<>();
    private List<Intervinientes> lstApoyos = new ArrayList<>();
    private List<Intervinientes> lstCuradores = new ArrayList<>();
    private List<Intervinientes> lstPoderdantes = new ArrayList<>();
    private List<Intervinientes> lstApoderados = new ArrayList<>();
    /**
     * These selections stay null until set, and unlike legalRegistrationSelected, no method in
     * this class reads them.
     */
    private TypeDocument typeDocumentSelected;
    private RegistryBook registerBookSelected;
    private RegisterOffice registerOfficeSelected;
    private String numeroAsientoMP;
    private String numeroPartidaMP;

    /**
     * A double that starts at 0.0. Binary floating point holds decimal fractions such as 0.10 only
     * approximately.
     */
    private double amountCL;
    private String codeBookAreaCL;
    private String codeDepartureCL;
    private String zonaCL;
    private String officeCL;

    /**
     * The four page counts start at 0. No relation among them is enforced here, and each setter
     * stores any int, negatives included.
     */
    private int cantPaginas = 0;
    private int cantPaginasExon = 0;
    private int paginasSolicitadas = 0;
    private int totalPaginasPartidaFicha = 0;
    /**
     * Start as empty text, unlike numeroAsientoMP and numeroPartidaMP above, which start null.
     */
    private String nuAsieSelectSARP = "";
    private String imPagiSIR = "";
    private String nuSecuSIR = "";
    private boolean exonerado = false;


    /**
     * Returns false while no registration is selected. Otherwise it compares the selected area id
     * with "24000" by exact text, so "024000" or " 24000" gives false.
     */
    public boolean isAreaPropiedadVehicular() {
        // This null check must come first; without it, the next line would throw when nothing is
        // selected.
        if (legalRegistrationSelected == null) return false;
        return legalRegistrationSelected.getAreaRegId().equals(AREA_PROPIEDAD_VEHICULAR);
    }

    public VisanetResult getVisanetResult() {
        return visanetResult;
    }

    public void setVisanetResult(VisanetResult visanetResult) {
        this.visanetResult = visanetResult;
    }

    public boolean isPaymentRecorded() {
        return paymentRecorded;
    }

    public void setPaymentRecorded(boolean paymentRecorded) {
        this.paymentRecorded = paymentRecorded;
    }

    public String getTypePersonSFN() {
        return typePersonSFN;
    }

    public void setTypePersonSFN(String typePersonSFN) {
        this.typePersonSFN = typePersonSFN;
    }

    public String getReasonSocialSFN() {
        return reasonSocialSFN;
    }

    public void setReasonSocialSFN(String reasonSocialSFN) {
        this.reasonSocialSFN = reasonSocialSFN;
    }

    public String getNameSFN() {
        return nameSFN;
    }

    public void setNameSFN(String nameSFN) {
        this.nameSFN = nameSFN;
    }

    public String getLastNameSFN() {
        return lastNameSFN;
    }

    public void setLastNameSFN(String lastNameSFN) {
        this.lastNameSFN = lastNameSFN;
    }

    public String getMotherLastNameSFN() {
        return motherLastNameSFN;
    }

    public void setMotherLastNameSFN(String motherLastNameSFN) {
        this.motherLastNameSFN = motherLastNameSFN;
    }

    public String getNameEmbarcacion() {
        return nameEmbarcacion;
    }

    public void setNameEmbarcacion(String nameEmbarcacion) {
        this.nameEmbarcacion = nameEmbarcacion;
    }

    /**
     * Returns 0.0 until setAmountCL runs.
     */
    public double getAmountCL() {
        return amountCL;
    }

    public void setAmountCL(double amountCL) {
        this.amountCL = amountCL;
    }

    public String getZonaCL() {
        return zonaCL;
    }

    public void setZonaCL(String zonaCL) {
        this.zonaCL = zonaCL;
    }

    public String getOfficeCL() {
        return officeCL;
    }

    public void setOfficeCL(String officeCL) {
        this.officeCL = officeCL;
    }

    public String getCodeBookAreaCL() {
        return codeBookAreaCL;
    }

    public void setCodeBookAreaCL(String codeBookAreaCL) {
        this.codeBookAreaCL = codeBookAreaCL;
    }

    public String getCodeDepartureCL() {
        return codeDepartureCL;
    }

    public void setCodeDepartureCL(String codeDepartureCL) {
        this.codeDepartureCL = codeDepartureCL;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Titularidad> getTitularidadList() {
        return titularidadList;
    }

    /**
     * Stores the given reference as is; passing null makes getTitularidadList return null.
     */
    public void setTitularidadList(List<Titularidad> titularidadList) {
        this.titularidadList = titularidadList;
    }

    public String getUrlDownloadPlacaPDF() {
        return urlDownloadPlacaPDF;
    }

    public void setUrlDownloadPlacaPDF(String urlDownloadPlacaPDF) {
        this.urlDownloadPlacaPDF = urlDownloadPlacaPDF;
    }

    public String getPlacaConsultation() {
        return placaConsultation;
    }

    public void setPlacaConsultation(String placaConsultation) {
        this.placaConsultation = placaConsultation;
    }

    /**
     * Returns true for a request that never called setStateProcess.
     */
    public boolean isStateProcess() {
        return stateProcess;
    }

    public void setStateProcess(boolean stateProcess) {
        this.stateProcess = stateProcess;
    }

    public String getTypeMoney() {
        return typeMoney;
    }

    public void setTypeMoney(String typeMoney) {
        this.typeMoney = typeMoney;
    }

    public boolean isCopyLiteral() {
        return copyLiteral;
    }

    public void setCopyLiteral(boolean copyLiteral) {
        this.copyLiteral = copyLiteral;
    }

    public String getStateOperationT() {
        return stateOperationT;
    }

    public void setStateOperationT(String stateOperationT) {
        this.stateOperationT = stateOperationT;
    }

    public String getNumberCardT() {
        return numberCardT;
    }

    public void setNumberCardT(String numberCardT) {
        this.numberCardT = numberCardT;
    }

    public String getSolicitudIdT() {
        return solicitudIdT;
    }

    public void setSolicitudIdT(String solicitudIdT) {
        this.solicitudIdT = solicitudIdT;
    }

    public String getTransactionIdT() {
        return transactionIdT;
    }

    public void setTransactionIdT(String transactionIdT) {
        this.transactionIdT = transactionIdT;
    }

    public String getNumberOrderT() {
        return numberOrderT;
    }

    public void setNumberOrderT(String numberOrderT) {
        this.numberOrderT = numberOrderT;
    }

    public String getAmountT() {
        return amountT;
    }

    public void setAmountT(String amountT) {
        this.amountT = amountT;
    }

    public String getDateT() {
        return dateT;
    }

    public void setDateT(String dateT) {
        this.dateT = dateT;
    }

    public String getClientT() {
        return clientT;
    }

    public void setClientT(String clientT) {
        this.clientT = clientT;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getExpediente() {
        return expediente;
    }

    public void setExpediente(String expediente) {
        this.expediente = expediente;
    }

    public String getDenominacion() {
        return denominacion;
    }

    public void setDenominacion(String denominacion) {
        this.denominacion = denominacion;
    }

    public int getTypePersonVP() {
        return typePersonVP;
    }

    public void setTypePersonVP(int typePersonVP) {
        this.typePersonVP = typePersonVP;
    }

    public String getLastNameVP() {
        return lastNameVP;
    }

    public void setLastNameVP(String lastNameVP) {
        this.lastNameVP = lastNameVP;
    }

    public String getMotherLastNameVP() {
        return motherLastNameVP;
    }

    public void setMotherLastNameVP(String motherLastNameVP) {
        this.motherLastNameVP = motherLastNameVP;
    }

    public String getNameVP() {
        return nameVP;
    }

    public void setNameVP(String nameVP) {
        this.nameVP = nameVP;
    }

    public String getSocialReasonVP() {
        return socialReasonVP;
    }

    public void setSocialReasonVP(String socialReasonVP) {
        this.socialReasonVP = socialReasonVP;
    }

    public String getRefNumPart() {
        return refNumPart;
    }

    public void setRefNumPart(String refNumPart) {
        this.refNumPart = refNumPart;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getNumberPartida() {
        return numberPartida;
    }

    public void setNumberPartida(String numberPartida) {
        this.numberPartida = numberPartida;
    }

    public String getNumberSeat() {
        return numberSeat;
    }

    public void setNumberSeat(String numberSeat) {
        this.numberSeat = numberSeat;
    }

    public String getPoderante() {
        return poderante;
    }

    public void setPoderante(String poderante) {
        this.poderante = poderante;
    }

    public String getApoderado() {
        return apoderado;
    }

    public void setApoderado(String apoderado) {
        this.apoderado = apoderado;
    }

    public List<String> getSeatList() {
        return seatList;
    }

    /**
     * Replaces the list reference; the caller's list becomes the one later changed through
     * getSeatList.
     */
    public void setSeatList(List<String> seatList) {
        this.seatList = seatList;
    }

    public String getSocialReason() {
        return socialReason;
    }

    public void setSocialReason(String socialReason) {
        this.socialReason = socialReason;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Returns -1 until setRequestBy runs.
     */
    public int getRequestBy() {
        return requestBy;
    }

    public void setRequestBy(int requestBy) {
        this.requestBy = requestBy;
    }

    public String getNumberDocument() {
        return numberDocument;
    }

    public void setNumberDocument(String numberDocument) {
        this.numberDocument = numberDocument;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMotherLastName() {
        return motherLastName;
    }

    public void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public TypeDocument getTypeDocumentSelected() {
        return typeDocumentSelected;
    }

    public void setTypeDocumentSelected(TypeDocument typeDocumentSelected) {
        this.typeDocumentSelected = typeDocumentSelected;
    }

    /**
     * Returns -1 until setTypePerson runs, which is outside every INDEX_SELECT_OPTION_PERSON
     * value.
     */
    public int getTypePerson() {
        return typePerson;
    }

    public void setTypePerson(int typePerson) {
        this.typePerson = typePerson;
    }

    public String getNumberFicha() {
        return numberFicha;
    }

    public void setNumberFicha(String numberFicha) {
        this.numberFicha = numberFicha;
    }

    public String getNumberTomo() {
        return numberTomo;
    }

    public void setNumberTomo(String numberTomo) {
        this.numberTomo = numberTomo;
    }

    public String getNumberFolio() {
        return numberFolio;
    }

    public void setNumberFolio(String numberFolio) {
        this.numberFolio = numberFolio;
    }

    public String getCargoApoderado() {
        return cargoApoderado;
    }

    public void setCargoApoderado(String cargoApoderado) {
        this.cargoApoderado = cargoApoderado;
    }

    public LegalRegistration getLegalRegistrationSelected() {
        return legalRegistrationSelected;
    }

    /**
     * Replacing this selection changes what isAreaPropiedadVehicular returns on its next call, and
     * setting null makes it return false.
     */
    public void setLegalRegistrationSelected(LegalRegistration legalRegistrationSelected) {
        this.legalRegistrationSelected = legalRegistrationSelected;
    }

    public Services getServicesSelected() {
        return servicesSelected;
    }

    public void setServicesSelected(Services servicesSelected) {
        this.servicesSelected = servicesSelected;
    }

    public RegisterOffice getRegisterOfficeSelected() {
        return registerOfficeSelected;
    }

    public void setRegisterOfficeSelected(RegisterOffice registerOfficeSelected) {
        this.registerOfficeSelected = registerOfficeSelected;
    }

    public RegistryBook getRegisterBookSelected() {
        return registerBookSelected;
    }

    public void setRegisterBookSelected(RegistryBook registerBookSelected) {
        this.registerBookSelected = registerBookSelected;
    }

    public String getNumeroRecibo() {
        return numeroRecibo;
    }

    public void setNumeroRecibo(String numeroRecibo) {
        this.numeroRecibo = numeroRecibo;
    }

    public String getNumeroPublicidad() {
        return numeroPublicidad;
    }

    public void setNumeroPublicidad(String numeroPublicidad) {
        this.numeroPublicidad = numeroPublicidad;
    }

    public String getCodVerificacion() {
        return codVerificacion;
    }

    public void setCodVerificacion(String codVerificacion) {
        this.codVerificacion = codVerificacion;
    }

    public String getCodigoGla() {
        return codigoGla;
    }

    public void setCodigoGla(String codigoGla) {
        this.codigoGla = codigoGla;
    }

    public String getNumeroPartidaMP() {
        return numeroPartidaMP;
    }

    public void setNumeroPartidaMP(String numeroPartidaMP) {
        this.numeroPartidaMP = numeroPartidaMP;
    }

    public String getNumeroAsientoMP() {
        return numeroAsientoMP;
    }

    public void setNumeroAsientoMP(String numeroAsientoMP) {
        this.numeroAsientoMP = numeroAsientoMP;
    }

    /**
     * Returned by reference like the other participant lists, so items added here stay on this
     * request.
     */
    public List<Intervinientes> getLstOtorgantes() {
        return lstOtorgantes;
    }

    public void setLstOtorgantes(List<Intervinientes> lstOtorgantes) {
        this.lstOtorgantes = lstOtorgantes;
    }


    public List<Intervinientes> getLstApoyos() {
        return lstApoyos;
    }

    public void setLstApoyos(List<Intervinientes> lstApoyos) {
        this.lstApoyos = lstApoyos;
    }

    public List<Intervinientes> getLstCuradores() {
        return lstCuradores;
    }

    public void setLstCuradores(List<Intervinientes> lstCuradores) {
        this.lstCuradores = lstCuradores;
    }

    public List<Intervinientes> getLstPoderdantes() {
        return lstPoderdantes;
    }

    public void setLstPoderdantes(List<Intervinientes> lstPoderdantes) {
        this.lstPoderdantes = lstPoderdantes;
    }

    public List<Intervinientes> getLstApoderados() {
        return lstApoderados;
    }

    public void setLstApoderados(List<Intervinientes> lstApoderados) {
        this.lstApoderados = lstApoderados;
    }

    public String getRefNumPartMP() {
        return refNumPartMP;
    }

    public void setRefNumPartMP(String refNumPartMP) {
        this.refNumPartMP = refNumPartMP;
    }

    public String getCodLibroOpc() {
        return codLibroOpc;
    }

    public void setCodLibroOpc(String codLibroOpc) {
        this.codLibroOpc = codLibroOpc;
    }

    public ServicesScunac getServicesScunac() {
        return servicesScunac;
    }

    public void setServicesScunac(ServicesScunac servicesScunac) {
        this.servicesScunac = servicesScunac;
    }

    public String getCodLibro() {
        return codLibro;
    }

    public void setCodLibro(String codLibro) {
        this.codLibro = codLibro;
    }

    /**
     * Returns the stored count as set; it is not computed from paginasSolicitadas, cantPaginasExon
     * or totalPaginasPartidaFicha.
     */
    public int getCantPaginas() {
        return cantPaginas;
    }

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

    public void setPaginasSolicitadas(int paginasSolicitadas) {
        this.paginasSolicitadas = paginasSolicitadas;
    }

    public String getNuAsieSelectSARP() {
        return nuAsieSelectSARP;
    }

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

    public void setNuSecuSIR(String nuSecuSIR) {
        this.nuSecuSIR = nuSecuSIR;
    }

    public int getTotalPaginasPartidaFicha() {
        return totalPaginasPartidaFicha;
    }

    public void setTotalPaginasPartidaFicha(int totalPaginasPartidaFicha) {
        this.totalPaginasPartidaFicha = totalPaginasPartidaFicha;
    }

    /**
     * Returns false unless setExonerado(true) has been called.
     */
    public boolean isExonerado() {
        return exonerado;
    }

    public void setExonerado(boolean exonerado) {
        this.exonerado = exonerado;
    }
}
