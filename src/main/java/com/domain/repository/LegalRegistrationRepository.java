/*
 * Fetches the legal registration list for a user and session, answered through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface LegalRegistrationRepository {
    void getLegalRegistrationList(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
