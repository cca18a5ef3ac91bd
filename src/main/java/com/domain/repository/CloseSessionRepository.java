/*
 * Ends a session identified by four ids, reporting only through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface CloseSessionRepository {
    void closeSession(String userKeyId, String userSessionId, String idUser, String idUserDevice, RepositoryRestCallback callback);
}
