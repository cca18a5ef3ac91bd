package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

/**
 * Every method takes userKeyId and userSessionId first, and reports only through
 * callback.
 */
public interface ValidatePartidaRepository {
    void validatePartida(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, RepositoryRestCallback callback);
    /**
     * partidaFicha is an int here and in the Curador and Literal calls; the rest are Strings.
     */
    void validatePartidaCRI(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, String tipoCRI, String codGrupo, int partidaFicha, RepositoryRestCallback callback);
    void validatePartidaApoyo(String userKeyId, String userSessionId, String areaRegId, String numPartida, String numPartidaMP, String regPubId, String oficRegId, String libroArea, RepositoryRestCallback callback);
    void validatePartidaCGA(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, String tipoNumero, RepositoryRestCallback callback);
    /**
     * The CGV and CGEP calls have the same parameter list, and both name their last string
     * tipoNumero.
     */
    void validatePartidaCGV(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, String tipoNumero, RepositoryRestCallback callback);
    void validatePartidaCGEP(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, String tipoNumero, RepositoryRestCallback callback);
    /**
     * The Curador check also takes libroArea and partidaFicha, and takes no tipoCRI or
     * codGrupo.
     */
    void validatePartidaCurador(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId, String libroArea, int partidaFicha, RepositoryRestCallback callback);
    /**
     * partidaFicha is the only int here. The other ten values are positional Strings, and swapping them
     * compiles unnoticed.
     */
    void validatePartidaLiteral(String userKeyId, String userSessionId, String ip, String areaRegId, String regPubId, String oficRegId, String codGrupo, int partidaFicha, String numPartida, String coServ, String coTipoRgst, RepositoryRestCallback callback);
    void validatePartidaCargaGravamen(String userKeyId, String userSessionId, String areaRegId, String numPartida, String regPubId, String oficRegId,String codGrupo, String codLibro, String tipoBusqueda, RepositoryRestCallback callback);
}
