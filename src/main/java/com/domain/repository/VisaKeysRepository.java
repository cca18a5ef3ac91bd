package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface VisaKeysRepository {
    /**
     * instance is an int, while accessAppKey travels as a String.
     */
    void getVisaKeys(String userKeyId, String userSessionId, int instance, String accessAppKey, RepositoryRestCallback callback);
}
