package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ValidateRecoveryPasswordRepository {
    /**
     * Identifies the user by email and codeValidation only, with no user identifiers.
     */
    void validateRecoveryPassword(String email, String codeValidation, RepositoryRestCallback callback);
}
