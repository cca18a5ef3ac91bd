package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface DocumentCertificateRepository {
    /**
     * tipoReportes filters the list, and results arrive only through callback.
     */
    void getDocumentCertificateList(String userId, String usrKeyId, String tipoReportes, RepositoryRestCallback callback);
}
