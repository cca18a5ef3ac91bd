package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.VisanetResult;

/**
 * Every call returns void, and replies arrive only through callback.
 */
public interface RequestRepository {
    void getDetailRequest(String userKeyId, String userSessionId, String idRequest, RepositoryRestCallback callback);
    void getDetailRequestDocumento(String userKeyId, String userSessionId, String idRequest, RepositoryRestCallback callback);
    /**
     * Unlike the other detail calls, this one takes a year and a number.
     */
    void getDetailRequestPublicidad(String userKeyId, String userSessionId, String anho, String numero, RepositoryRestCallback callback);
    void aclaracionRequest(String userKeyId, String userSessionId, String idRequest, String detail, RepositoryRestCallback callback);
    /**
     * The subsanacion and desestimiento calls key on idRequest, as the detail calls
     * do.
     */
    void subsanacionRequest(String userKeyId, String userSessionId, String idRequest, String detail, RepositoryRestCallback callback);
    /**
     * Settlement also carries the payment outcome as a VisanetResult.
     */
    void liquidacionRequest(String userKeyId, String userSessionId, String idRequest, String amount, VisanetResult visanetResult, RepositoryRestCallback callback);
    void desestimientoRequest(String userKeyId, String userSessionId, String idRequest, RepositoryRestCallback callback);
}
