/*
 * Callback for alert publicity data: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface AlertPublicityCallback {
    void getAlertPublicitySuccess(Object transactionEntity);

    void getAlertPublicityError(String error);

    void getAlertPublicityServerError(String error, int code);
}
