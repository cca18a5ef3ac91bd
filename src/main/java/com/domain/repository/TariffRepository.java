package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface TariffRepository {
    /**
     * Paging values such as paginacion and numFilas are passed as strings, and nothing here checks
     * them.
     */
    void getTariff(String userId, String usrKeyId, String fechaCorte, String paginacion, String numFilas, String tipoOperacion, String servicioId, RepositoryRestCallback callback);
}
