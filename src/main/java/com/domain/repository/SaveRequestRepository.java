package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface SaveRequestRepository {
    void saveRequest(String userKeyId, String userSessionId, String codCerti, String codArea, String codLibro,
                     String oficinaOrigen, long refNumPart, long refNumPartMP, String partida, String ficha,
                     String tomo, String folio, String placa, String matricula, String nomEmbarcacion,
                     String expediente, String cargoApoderado, String tpoPersona, String apePaterno,
                     String apeMaterno, String nombre, String razSoc, String tpoDoc, String numDoc,
                     String email, String tipPerPN, String apePatPN, String apeMatPN, String nombPN,
                     String razSocPN, String tipoDocPN, String numDocPN, String oficinaDestino,
                     String formaEnvio, String desTpoPers, String desApePaterno, String desApeMaterno,
                     String desNombre, String desRazSoc, String desNumDoc, String desTpoDoc,
                     String departamento, String provincia, String distrito, String codPostal, String tpoVia,
                     String nomVia, String numVia, String tpoZona, String nomZona, String referencia,
                     String asiento, String denominacion, String tipPerVP, String apePateVP, String apeMateVP,
                     String nombVP, String razSocVP, String datoAdic, String poderdante, String apoderando,
                     double costoServicio, double costoEnvio, double costoTotal, String numPartidaMP,
                     String numAsientoMP, int cantPaginas, int cantPaginasExon, int paginasSolicitadas,
                     String nuAsieSelectSARP, String imPagiSIR, String nuSecuSIR, String ipRemote,
                     RepositoryRestCallback repositoryRestCallback);
}
