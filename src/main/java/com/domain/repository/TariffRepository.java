package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface TariffRepository {
    /**
     * Codes such as codigoZONA and codigoOficinaR are passed as strings, and nothing here checks
     * them.
     */
    void getTariff(String userKeyId, String userSessionId, String flagAsientos, String codigoZONA, String codigoOficinaR, String codLibroArea, String numeroPartida, RepositoryRestCallback callback);
}
