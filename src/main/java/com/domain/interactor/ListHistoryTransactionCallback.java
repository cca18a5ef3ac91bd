/*
 * Callback for the transaction history list: a success entity, an error message, or a server error
 * with its code.
 */
package com.domain.interactor;

public interface ListHistoryTransactionCallback {
    void listHistoryTransactionSuccess(Object transactionEntity);

    void listHistoryTransactionError(String error);

    void listHistoryTransactionServerError(String error, int code);
}
