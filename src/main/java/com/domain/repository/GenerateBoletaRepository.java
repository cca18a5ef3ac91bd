package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;

public interface GenerateBoletaRepository {
    /**
     * Takes the whole VisanetResult from payment. Note that codigoGlA has a capital A in this
     * signature.
     */
    void generateBoleta(String userId, String usrKeyId, String idDocumento, String codigoGlA, String tipoLibroId, String regPubId,  String userCategoria, VisanetResult visanetResult, RepositoryRestCallback callback);
}
