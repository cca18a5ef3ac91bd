package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ServiceRepository {
    void getServiceList(String userId, String usrKeyId, String tipoServicio, RepositoryRestCallback callback);
    void getServiceScunacList(String userId, String usrKeyId, String regPubId, RepositoryRestCallback callback);
    /**
     * cantidadCopia is the only int in this interface, and every other argument is a String.
     */
    void calcularPago(String userId, String usrKeyId, String tipoServicio, int cantidadCopia, RepositoryRestCallback callback);
    /**
     * Twelve positional String arguments come before callback. Swapping any two still compiles, so
     * keep the order exact.
     */
    void getListAsientos(String userId, String usrKeyId, String tipoLibroId, String codigoGla, String numPartida, String numLigar, String numFicha, String numTomo, String numFojas, String fechaAsiento, String regPubId, String tipoBusquedaId, RepositoryRestCallback callback);
    void getListAsientosVeh(String userId, String usrKeyId, String tipoLibroId, String numPartida, String numPlaca, String fechaAsiento, RepositoryRestCallback callback);
    /**
     * The RMC variant drops codigoGla, regPubId and the ficha or tomo fields.
     */
    void getListAsientosRMC(String userId, String usrKeyId, String tipoLibroId, String numPartida, String fechaAsiento, RepositoryRestCallback callback);
}
