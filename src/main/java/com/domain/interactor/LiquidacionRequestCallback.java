/*
 * Callback for a liquidacion request: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface LiquidacionRequestCallback {
    void liquidacionRequestSuccess(Object transactionEntity);

    void liquidacionRequestError(String error);

    void liquidacionRequestServerError(String error, int code);
}
