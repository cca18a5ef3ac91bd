/*
 * Receives a saved request's data, a failure message, or a server message with its code.
 */
package com.domain.interactor;

public interface SaveRequestCallback {
    void saveRequestSuccess(Object data);
    void saveRequestError(String message);
    void saveRequestServerError(String error, int codigo);
}
