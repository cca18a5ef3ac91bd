/*
 * Sends a liquidacion request for one request id, with an amount string and a VisanetResult,
 * through a RequestRepository. It then maps the outcome onto a LiquidacionRequestCallback. The
 * amount is not parsed or checked here.
 */
package com.domain.interactor;

import com.domain.model.VisanetResult;
import com.domain.repository.RequestRepository;

public class LiquidacionRequestInteractor {

    private RequestRepository requestRepository;

    public LiquidacionRequestInteractor(RequestRepository requestRepository){
        this.requestRepository = requestRepository;
    }

    public void liquidacionRequest(String userKeyId, String userSessionId, String idRequest, String amount, VisanetResult visanetResult, final LiquidacionRequestCallback otCallback){
        this.requestRepository.liquidacionRequest(userKeyId, userSessionId, idRequest, amount, visanetResult, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.liquidacionRequestSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // Passes only e.getMessage(), which may be null.
                otCallback.liquidacionRequestError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // The repository must hand over an Exception as o, or this cast throws
                // ClassCastException.
                Exception e = (Exception) o;

                otCallback.liquidacionRequestServerError(e.getMessage(), code);
            }
        });
    }

}
