package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface RegistryBookRepository {
    /**
     * tipoLibroId filters the books, and results arrive only through callback.
     */
    void getRegistryBookList(String userId, String usrKeyId, String tipoLibroId, RepositoryRestCallback callback);
}
