/*
 * Receives outcomes for two lookups: the detail group serves getDetailRequest and
 * getDetailRequestPublicidad, and the Documento group serves getDetailRequestDocumento.
 */
package com.domain.interactor;

public interface RequestCallback {
    void getDetailRequestSuccess(Object data);
    void getDetailRequestError(String message);
    void getDetailRequestServerError(String error, int codigo);

    void getDetailRequestDocumentoSuccess(Object data);
    void getDetailRequestDocumentoError(String message);
    void getDetailRequestDocumentoServerError(String error, int codigo);
}
