package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ServiceRepository {
    void getServiceList(String userKeyId, String userSessionId, String tipoCertificado, RepositoryRestCallback callback);
    void getServiceScunacList(String userKeyId, String userSessionId, String areaRegId, RepositoryRestCallback callback);
    /**
     * cantPaginas is the only int in this interface, and every other argument is a String.
     */
    void calcularPago(String userKeyId, String userSessionId, String coServicio, int cantPaginas, RepositoryRestCallback callback);
    /**
     * Twelve positional String arguments come before callback. Swapping any two still compiles, so
     * keep the order exact.
     */
    void getListAsientos(String userKeyId, String userSessionId, String codZona, String codOficina, String codLibro, String numPartida, String fichaId, String tomoId, String fojaId, String ofiSARP, String coServicio, String coTipoRegis, RepositoryRestCallback callback);
    void getListAsientosVeh(String userKeyId, String userSessionId, String codZona, String codOficina, String numPartida, String numPlaca, RepositoryRestCallback callback);
    /**
     * The RMC variant takes only codZona, codOficina and numPartida.
     */
    void getListAsientosRMC(String userKeyId, String userSessionId, String codZona, String codOficina, String numPartida, RepositoryRestCallback callback);
}
