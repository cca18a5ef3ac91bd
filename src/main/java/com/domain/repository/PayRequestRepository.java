package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;

public interface PayRequestRepository {
    /**
     * Takes the payment outcome together with the request data. The outcome arrives only through
     * callback.
     */
    void payRequest(String userId, String usrKeyId, String flagPresupuesto, String keyMap, String tipoTransaccion, RequestDataSend requestDataSend, VisanetResult visanetResult, RepositoryRestCallback callback);
}
