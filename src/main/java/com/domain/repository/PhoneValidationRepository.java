package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface PhoneValidationRepository {
    /**
     * Both calls key on phoneNumber alone, without any user identifiers.
     */
    void createValidationCode(String phoneNumber, RepositoryRestCallback callback);
    void validateCode(String phoneNumber, String validationCode, RepositoryRestCallback callback);
}
