/*
 * Forwards an aclaracion request, made of a request id and detail text, to a RequestRepository.
 * Each of the repository's three outcomes becomes one AclaracionRequestCallback call. A success
 * entity passes on unchanged, while exceptions are cut down to their message text.
 */
package com.domain.interactor;

import com.domain.repository.RequestRepository;

public class AclaracionRequestInteractor {

    private RequestRepository requestRepository;

    public AclaracionRequestInteractor(RequestRepository requestRepository){
        this.requestRepository = requestRepository;
    }

    public void aclaracionRequest(String userKeyId, String userSessionId, String idRequest, String detail, final AclaracionRequestCallback otCallback) {
        this.requestRepository.aclaracionRequest(userKeyId, userSessionId, idRequest, detail, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.aclaracionRequestSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // getMessage() may return null, so the error string the caller receives can be
                // null.
                otCallback.aclaracionRequestError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // The repository is expected to pass an Exception as o. Any other type makes this
                // cast throw ClassCastException.
                Exception e = (Exception) o;

                otCallback.aclaracionRequestServerError(e.getMessage(), code);
            }
        });
    }

}
