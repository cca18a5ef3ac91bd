package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface DocumentRepository {
    void getTypeDocumentList(String userKeyId, String userSessionId, RepositoryRestCallback callback);
    /**
     * validateDNI takes only the number. The ForDate variant also needs the date, phone number
     * and validationCode.
     */
    void validateDNI(String userKeyId, String userSessionId, String dni, RepositoryRestCallback callback);
    void validateDNIForDate(String userKeyId, String userSessionId, String dni, String date, String phoneNumber, String validationCode, RepositoryRestCallback callback);
    /**
     * Foreign card check, which needs the phone number and validationCode like the dated DNI check.
     */
    void validateCE(String userKeyId, String userSessionId, String ce, String phoneNumber, String validationCode, RepositoryRestCallback callback);

}
