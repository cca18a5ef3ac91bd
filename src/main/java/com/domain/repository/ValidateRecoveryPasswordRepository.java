package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ValidateRecoveryPasswordRepository {
    /**
     * Identifies the user by email and mobile only, with no user identifiers.
     */
    void validateRecoveryPassword(String usrEmail, String usrMovil, RepositoryRestCallback callback);
}
