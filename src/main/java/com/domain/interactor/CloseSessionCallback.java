/*
 * Callback for closing a session: a success entity, an error message, or a message plus code.
 */
package com.domain.interactor;

public interface CloseSessionCallback {
    void closeSessionSuccess(Object transactionEntity);

    void closeSessionError(String error);

    void closeSessionServerError(String error, int code);
}
