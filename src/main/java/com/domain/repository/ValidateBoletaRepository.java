package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface ValidateBoletaRepository {
    /**
     * Keyed by usrKeyId and usrToken, with no userId, unlike most sibling repositories.
     */
    void validateBoleta(String usrKeyId, String usrToken, String tipoPagoId, String cajaVirtualId, String verificationCode, RepositoryRestCallback callback);
}
