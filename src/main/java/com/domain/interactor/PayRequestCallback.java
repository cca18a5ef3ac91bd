/*
 * Callback for paying a request: a success entity, an error message, or a server error with its
 * code.
 */
package com.domain.interactor;

public interface PayRequestCallback {
    void payRequestSuccess(Object transactionEntity);
    void payRequestError(String error);
    void payRequestServerError(String error, int code);
}
