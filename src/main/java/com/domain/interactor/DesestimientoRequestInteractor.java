/*
 * Sends a desestimiento request for one request id through a RequestRepository and reports the
 * outcome to a DesestimientoRequestCallback. The repository's success, failure and server-error
 * signals each map to one callback method, with exceptions reduced to their messages.
 */
package com.domain.interactor;

import com.domain.repository.RequestRepository;

public class DesestimientoRequestInteractor {

    /**
     * Typed as RequestRepository, the same repository type the aclaracion and liquidacion
     * interactors use.
     */
    private RequestRepository registerOfficeRepository;

    public DesestimientoRequestInteractor(RequestRepository registerOfficeRepository){
        this.registerOfficeRepository = registerOfficeRepository;
    }

    /**
     * Unlike the aclaracion and liquidacion requests on the same repository type, this call takes
     * only the request id.
     */
    public void desestimientoRequest(String userKeyId, String userSessionId, String idRequest, final DesestimientoRequestCallback otCallback){
        this.registerOfficeRepository.desestimientoRequest(userKeyId, userSessionId, idRequest, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.desestimientoRequestSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message passed on can be null if the exception has none.
                otCallback.desestimientoRequestError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o must be an Exception here, or the cast throws ClassCastException.
                Exception e = (Exception) o;

                otCallback.desestimientoRequestServerError(e.getMessage(), code);
            }
        });
    }

}
