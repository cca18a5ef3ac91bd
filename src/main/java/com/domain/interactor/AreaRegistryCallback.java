/*
 * Callback for the area registry list: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface AreaRegistryCallback {
    void getListAreaRegitrySuccess(Object transactionEntity);

    void getListAreaRegitryError(String error);

    void getListAreaRegitryServerError(String error, int code);
}
