/*
 * Callback for generating a boleta: a success entity, an error message, or a server error with its
 * code.
 */
package com.domain.interactor;

public interface GenerateBoletaCallback {
    void generateBoletaSuccess(Object transactionEntity);

    void generateBoletaError(String error);

    void generateBoletaServerError(String error, int code);
}
