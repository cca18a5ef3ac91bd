/*
 * Callback for a desestimiento request: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface DesestimientoRequestCallback {
    void desestimientoRequestSuccess(Object transactionEntity);

    void desestimientoRequestError(String error);

    void desestimientoRequestServerError(String error, int code);
}
