package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface RegistryBookRepository {
    /**
     * areaRegId filters the books, and results arrive only through callback.
     */
    void getRegistryBookList(String userKeyId, String userSessionId, String areaRegId, RepositoryRestCallback callback);
}
