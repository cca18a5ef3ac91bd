package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface UpdatePasswordRepository {
    /**
     * Returns void, so the outcome of the update arrives only through callback.
     */
    void updatePassword(String userId, String usrKeyId, String keyPass, RepositoryRestCallback callback);
}
