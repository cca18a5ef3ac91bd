/*
 * Passes a certificate request save to SaveRequestRepository and turns the repository's three
 * outcomes into SaveRequestCallback calls: data on success, an exception's message on failure, and
 * a message with a status code on a server error. Nothing is checked or converted on the way, and
 * saveRequest returns nothing. Results arrive only through the callback, on whatever thread the
 * repository calls back on.
 */
package com.domain.interactor;

import com.domain.repository.SaveRequestRepository;

/**
 * Saves a certificate request; the arguments reach the repository in the same order.
 */
public class SaveRequestInteractor {
    /**
     * Set once by the constructor and never null-checked, so a null repository fails only at the
     * first saveRequest.
     */
    private final SaveRequestRepository repository;

    public SaveRequestInteractor(SaveRequestRepository saveRequestRepository) {
        this.repository = saveRequestRepository;
    }

    /**
     * Almost every parameter is a String, so a swapped pair compiles silently; the order must
     * match the repository's. Only refNumPart and refNumPartMP are long, the three costs double
     * and the three page counts int.
     */
    public void saveRequest(String userKeyId, String userSessionId, String codCerti, String codArea,
                            String codLibro, String oficinaOrigen, long refNumPart, long refNumPartMP,
                            String partida, String ficha, String tomo, String folio, String placa,
                            String matricula, String nomEmbarcacion, String expediente, String cargoApoderado,
                            String tpoPersona, String apePaterno, String apeMaterno, String nombre,
                            String razSoc, String tpoDoc, String numDoc, String email, String tipPerPN,
                            String apePatPN, String apeMatPN, String nombPN, String razSocPN,
                            String tipoDocPN, String numDocPN, String oficinaDestino, String formaEnvio,
                            String desTpoPers, String desApePaterno, String desApeMaterno, String desNombre,
                            String desRazSoc, String desNumDoc, String desTpoDoc, String departamento,
                            String provincia, String distrito, String codPostal, String tpoVia, String nomVia,
                            String numVia, String tpoZona, String nomZona, String referencia, String asiento,
                            String denominacion, String tipPerVP, String apePateVP, String apeMateVP,
                            String nombVP, String razSocVP, String datoAdic, String poderdante,
                            String apoderando, double costoServicio, double costoEnvio, double costoTotal,
                            String numPartidaMP, String numAsientoMP, int cantPaginas, int cantPaginasExon,
                            int paginasSolicitadas, String nuAsieSelectSARP, String imPagiSIR,
                            String nuSecuSIR, String ipRemote, final SaveRequestCallback callback) {
        // The anonymous callback keeps the caller's callback, declared final so it can be
        // captured, and relays each outcome to it.
        this.repository.saveRequest(userKeyId, userSessionId, codCerti, codArea, codLibro, oficinaOrigen, refNumPart,
                refNumPartMP, partida, ficha, tomo, folio, placa, matricula, nomEmbarcacion, expediente,
                cargoApoderado, tpoPersona, apePaterno, apeMaterno, nombre, razSoc, tpoDoc, numDoc, email,
                tipPerPN, apePatPN, apeMatPN, nombPN, razSocPN, tipoDocPN, numDocPN, oficinaDestino,
                formaEnvio, desTpoPers, desApePaterno, desApeMaterno, desNombre, desRazSoc, desNumDoc,
                desTpoDoc, departamento, provincia, distrito, codPostal, tpoVia, nomVia, numVia, tpoZona,
                nomZona, referencia, asiento, denominacion, tipPerVP, apePateVP, apeMateVP, nombVP, razSocVP,
                datoAdic, poderdante, apoderando, costoServicio, costoEnvio, costoTotal, numPartidaMP,
                numAsientoMP, cantPaginas, cantPaginasExon, paginasSolicitadas, nuAsieSelectSARP, imPagiSIR,
                nuSecuSIR, ipRemote, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.saveRequestSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Only the message passes on; an exception without one reaches saveRequestError as
                // null.
                callback.saveRequestError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int code) {
                // The error arrives as Object and is cast to Exception, so any other type throws
                // ClassCastException here; the code passes through unchanged.
                callback.saveRequestServerError(((Exception) error).getMessage(), code);
            }
        });
    }
}
