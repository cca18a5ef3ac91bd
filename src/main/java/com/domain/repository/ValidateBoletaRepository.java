package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ValidateBoletaRepository {
    /**
     * Keyed by userKeyId and userSessionId, like its sibling repositories.
     */
    void validateBoleta(String userKeyId, String userSessionId, String codeZona, String codeOffice, String placa, RepositoryRestCallback callback);
}
