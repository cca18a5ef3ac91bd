/*
 * Fetches the register office list for a user and session through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface RegisterOfficeRepository {
    void getRegisterOfficeList(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
