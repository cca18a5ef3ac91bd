/*
 * Callback for copying history. Unlike most callbacks here, its server error receives the raw
 * object instead of a message.
 */
package com.domain.interactor;

public interface LoginTIVeHistoryCallback {
    void getTIVeRestHistoryListSuccess(Object transactionEntity);

    void getTIVeRestHistoryListError(String error);

    void getTIVeRestHistoryListServerError(Object o, int code);
}
