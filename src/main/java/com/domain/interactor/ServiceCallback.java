/*
 * Receives a service list, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface ServiceCallback {
    void getListServiceSuccess(Object data);
    void getListServiceError(String message);
    void getListServiceServerError(String error, int codigo);

}
