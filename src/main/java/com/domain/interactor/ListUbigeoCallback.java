/*
 * Callback for the ubigeo list: a success entity, an error message, or a server error with its
 * code.
 */
package com.domain.interactor;

public interface ListUbigeoCallback {
    void getListUbigeoSuccess(Object transactionEntity);

    void getListUbigeoError(String error);

    void getListUbigeoServerError(String error, int code);
}
