package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;

/**
 * Every call returns void, and replies arrive only through callback.
 */
public interface RequestRepository {
    void getDetailRequest(String userId, String usrKeyId, String requestId, RepositoryRestCallback callback);
    void getDetailRequestDocumento(String userId, String usrKeyId, String requestId, RepositoryRestCallback callback);
    /**
     * Unlike the other detail calls, this one also takes an accion string.
     */
    void getDetailRequestPublicidad(String userId, String usrKeyId, String requestId, String accion, RepositoryRestCallback callback);
    void aclaracionRequest(String userId, String usrKeyId, String requestId, String observations, RepositoryRestCallback callback);
    /**
     * The subsanacion and desestimiento calls key on tramite, not on requestId as the detail calls
     * do.
     */
    void subsanacionRequest(String userId, String usrKeyId, String tramite, String aclaracion, RepositoryRestCallback callback);
    /**
     * Settlement also carries the payment outcome as a VisanetResult.
     */
    void liquidacionRequest(String userId, String usrKeyId, String nroVoucher, String nroOrden, VisanetResult visanetResult, RepositoryRestCallback callback);
    void desestimientoRequest(String userId, String usrKeyId, String tramite, RepositoryRestCallback callback);
}
