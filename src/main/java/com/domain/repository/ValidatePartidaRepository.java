package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

/**
 * Every method takes usrId first, named unlike the userId used elsewhere, and reports only through
 * callback.
 */
public interface ValidatePartidaRepository {
    void validatePartida(String usrId, String usrKeyId, String tipoLibroId, String numPartida, String codigoGla, String regPubId, RepositoryRestCallback callback);
    /**
     * tipoBusqueda is an int here and in the Curador call, but a String in validatePartidaLiteral.
     */
    void validatePartidaCRI(String usrId, String usrKeyId, String tasaId, String tipoLibroId, String numPartida, String itemsLiteral, String numLigar, String fichaTomoFicha, int tipoBusqueda, RepositoryRestCallback callback);
    void validatePartidaApoyo(String usrId, String usrKeyId, String tasaId, String tipoLibroId, String numPartida, String itemsLiteral, String horaInicio, String horaFin, RepositoryRestCallback callback);
    void validatePartidaCGA(String usrId, String usrKeyId, String tasaId, String tipoLibroId, String numPartida, String itemsLiteral, String cadenaLibros, RepositoryRestCallback callback);
    /**
     * The CGV and CGEP calls have the same parameter list, and both name their last string
     * cadenaLibrosVeh.
     */
    void validatePartidaCGV(String usrId, String usrKeyId, String tasaId, String tipoLibroId, String numPartida, String itemsLiteral, String cadenaLibrosVeh, RepositoryRestCallback callback);
    void validatePartidaCGEP(String usrId, String usrKeyId, String tasaId, String tipoLibroId, String numPartida, String itemsLiteral, String cadenaLibrosVeh, RepositoryRestCallback callback);
    /**
     * The Curador check uses year, tomo, page range and city, and takes no tipoLibroId or
     * numPartida.
     */
    void validatePartidaCurador(String usrId, String usrKeyId, String anhoCurador, String tomo, String fojaPagInicioCurador, String fojaPagFinCurador, String ciudCurador, int tipoBusqueda, RepositoryRestCallback callback);
    /**
     * opcion is the only int here. The other ten values are positional Strings, and swapping them
     * compiles unnoticed.
     */
    void validatePartidaLiteral(String usrId, String usrKeyId, String flagPresupuesto, String tiveId, String partidaId, String tipoBusqueda, String anhoLigar, int opcion, String join, String userCategoria, String observ, RepositoryRestCallback callback);
    void validatePartidaCargaGravamen(String usrId, String usrKeyId, String flagPresupuesto, String itemCgravamenId, String itemPartId, String userBroker,String joinAsientos, String numVoucher, String adquiriente, RepositoryRestCallback callback);
}
