/*
 * Pays for one request through PayRequestRepository, sending the amount, client IP, a
 * RequestDataSend and a VisanetResult. It then maps the outcome onto a PayRequestCallback. Neither
 * model object is read or changed here.
 */
package com.domain.interactor;

import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.domain.repository.PayRequestRepository;

public class PayRequestInteractor {
    private PayRequestRepository repository;
    public PayRequestInteractor(PayRequestRepository generateCertificateRepository){
        this.repository = generateCertificateRepository;
    }

    public void payRequest(String userKeyId, String userSessionId, String idRequest, String amount, String ip, RequestDataSend requestDataSend, VisanetResult visanetResult,final PayRequestCallback otCallback){
        this.repository.payRequest(userKeyId, userSessionId, idRequest, amount, ip, requestDataSend, visanetResult,new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.payRequestSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Passes only the message, which may be null.
                otCallback.payRequestError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o must be an Exception for this cast, or ClassCastException is thrown.
                Exception e = (Exception) o;

                otCallback.payRequestServerError(e.getMessage(), code);
            }
        });
    }

}
