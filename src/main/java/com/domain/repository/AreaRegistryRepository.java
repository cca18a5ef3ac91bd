/*
 * Declares one list fetch keyed by the user and session, answered through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface AreaRegistryRepository {
    void getAreaRegistryList(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
