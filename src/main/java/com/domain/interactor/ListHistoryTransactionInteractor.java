/*
 * Gets the transaction history for a user session from HistoryTransactionRepository and delivers
 * the outcome to a ListHistoryTransactionCallback. The entity on success passes through untouched.
 * Failure and server-error paths keep only the exception message, and the server path also keeps
 * the numeric code.
 */
package com.domain.interactor;

import com.domain.repository.HistoryTransactionRepository;

public class ListHistoryTransactionInteractor {
    /**
     * Set in the constructor and shared by every call on this interactor.
     */
    private HistoryTransactionRepository repository;

    public ListHistoryTransactionInteractor(HistoryTransactionRepository historyTransactionRepository){
        this.repository = historyTransactionRepository;
    }

    /**
     * Keyed by userKeyId and userSessionId. Both strings are forwarded
     * without checks.
     */
    public void getListHistoryTransaction( String userKeyId, String userSessionId, final ListHistoryTransactionCallback otCallback){
        this.repository.getListHistoryTransaction(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.listHistoryTransactionSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // This error string can be null when the exception has no message.
                otCallback.listHistoryTransactionError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // o is expected to be an Exception. Other types make the cast throw
                // ClassCastException.
                Exception e = (Exception) o;

                otCallback.listHistoryTransactionServerError(e.getMessage(), code);
            }
        });
    }
}
