package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface DocumentRepository {
    void getTypeDocumentList(String userId, String usrKeyId, RepositoryRestCallback callback);
    /**
     * validateDNI takes only the number. The ForDate variant also needs the document type, country
     * and regPubId.
     */
    void validateDNI(String userId, String usrKeyId, String dni, RepositoryRestCallback callback);
    void validateDNIForDate(String userId, String usrKeyId, String dni, String tipoDocumento, String pais, String regPubId, RepositoryRestCallback callback);
    /**
     * Foreign card check, which needs the country and regPubId like the dated DNI check.
     */
    void validateCE(String userId, String usrKeyId, String ce, String pais, String regPubId, RepositoryRestCallback callback);

}
