package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface VisaKeysRepository {
    /**
     * actionId is an int, while amount travels as a String.
     */
    void getVisaKeys(String userId, String usrKeyId, int actionId, String amount, RepositoryRestCallback callback);
}
