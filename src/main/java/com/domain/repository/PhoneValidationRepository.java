package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface PhoneValidationRepository {
    /**
     * Both calls key on usrKeyId alone, without any userId.
     */
    void createValidationCode(String usrKeyId, RepositoryRestCallback callback);
    void validateCode(String usrKeyId, String codePin, RepositoryRestCallback callback);
}
