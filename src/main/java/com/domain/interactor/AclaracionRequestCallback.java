/*
 * Callback for an aclaracion request: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface AclaracionRequestCallback {
    void aclaracionRequestSuccess(Object transactionEntity);

    void aclaracionRequestError(String error);

    void aclaracionRequestServerError(String error, int code);
}
