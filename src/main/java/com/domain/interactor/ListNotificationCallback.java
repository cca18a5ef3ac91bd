/*
 * Callback for the notification list: a success entity, an error message, or a server error with
 * its code.
 */
package com.domain.interactor;

public interface ListNotificationCallback {
    void listNotificationSuccess(Object transactionEntity);

    void listNotificationError(String error);

    void listNotificationServerError(String error, int code);
}
