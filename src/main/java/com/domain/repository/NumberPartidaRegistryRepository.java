package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface NumberPartidaRegistryRepository {
    /**
     * tipoBusquedaId is an int here, while getListAsientos takes it as a String.
     */
    void getNumberPartidaRegistry(String userId, String usrKeyId, int tipoBusquedaId, String regPubId, String tipoLibroId, String numPartida, String codigoGla,RepositoryRestCallback callback);
}
