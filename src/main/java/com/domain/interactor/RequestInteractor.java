/*
 * Looks up request details through RequestRepository in three ways: by request id, by year and
 * number, or as the request's document. Each method wraps the repository call in an adapter that
 * forwards success data unchanged and turns failures and server errors into messages. The first
 * two share the detail callbacks, while the document lookup uses its own Documento group, so one
 * RequestCallback can tell a document result from a detail result.
 */
package com.domain.interactor;

import com.domain.repository.RequestRepository;

public class RequestInteractor {
    /**
     * Set once in the constructor and shared by all three lookups.
     */
    private RequestRepository registerOfficeRepository;

    public RequestInteractor(RequestRepository registerOfficeRepo) {
        registerOfficeRepository = registerOfficeRepo;
    }

    public void getDetailRequest(String userKeyId, String userSessionId, String idRequest, final RequestCallback otCallback) {
        this.registerOfficeRepository.getDetailRequest(userKeyId, userSessionId, idRequest, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getDetailRequestSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Only the exception message crosses; an exception without a message reaches the
                // caller as null.
                otCallback.getDetailRequestError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The repository must deliver server errors as Exceptions; any other object makes
                // this cast throw ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.getDetailRequestServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * Reports through the same getDetailRequest callbacks as getDetailRequest, so a caller using
     * both on one callback cannot tell which one finished. numero is passed as the fourth
     * argument.
     */
    public void getDetailRequestPublicidad(String userKeyId, String userSessionId, String anho, String numero, final RequestCallback otCallback) {
        // anho precedes numero, and both are Strings, so a swap still compiles.
        this.registerOfficeRepository.getDetailRequestPublicidad(userKeyId, userSessionId, anho, numero, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getDetailRequestSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getDetailRequestError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                otCallback.getDetailRequestServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * Takes the same arguments as getDetailRequest, but the results land in the Documento
     * callbacks.
     */
    public void getDetailRequestDocumento(String userKeyId, String userSessionId, String idRequest, final RequestCallback otCallback) {
        this.registerOfficeRepository.getDetailRequestDocumento(userKeyId, userSessionId, idRequest, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getDetailRequestDocumentoSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getDetailRequestDocumentoError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                otCallback.getDetailRequestDocumentoServerError(exception.getMessage(), codigo);
            }
        });
    }
}
