/*
 * Callback for a titularidad consultation: a success entity, an error message, or a server error
 * with its code.
 */
package com.domain.interactor;

public interface ConsultTitularidadCallback {
    void consultTitularidadSuccess(Object transactionEntity);

    void consultTitularidadError(String error);

    void consultTitularidadServerError(String error, int code);


}
