/*
 * Fetches the ubigeo list for a user and session through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface UbigeoRepository {
    void getListUbigeo(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
