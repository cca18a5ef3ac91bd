package com.domain.interactor;

import com.domain.repository.RequestRepository;

/**
 * Wraps RequestRepository detail lookups and converts exceptions into messages for a
 * RequestCallback.
 */
public class RequestInteractor {
    private RequestRepository registerOfficeRepository;

    public RequestInteractor(RequestRepository registerOfficeRepo) {
        registerOfficeRepository = registerOfficeRepo;
    }

    public void getDetailRequest(String varable, String token, String anho, final RequestCallback otCallback) {
        this.registerOfficeRepository.getDetailRequest(varable, token, anho, new RepositoryRestCallback() {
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
                // The error object must be an Exception, or this cast throws ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.getDetailRequestServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * Reports through the same getDetailRequest callbacks as getDetailRequest, so a caller using
     * both on one callback cannot tell which one finished. numPresSub is passed as the fourth
     * argument.
     */
    public void getDetailRequestPublicidad(String varable, String token, String anho, String numPresSub, final RequestCallback otCallback) {
        this.registerOfficeRepository.getDetailRequestPublicidad(varable, token, anho, numPresSub, new RepositoryRestCallback() {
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
     * Only this method in the class uses the Documento callbacks.
     */
    public void getDetailRequestDocumento(String varable, String token, String anho, final RequestCallback otCallback) {
        this.registerOfficeRepository.getDetailRequestDocumento(varable, token, anho, new RepositoryRestCallback() {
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
