package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface DocumentCertificateRepository {
    /**
     * idRequest picks the request, and results arrive only through callback.
     */
    void getDocumentCertificateList(String userKeyId, String userSessionId, String idRequest, RepositoryRestCallback callback);
}
