/*
 * Fetches the transaction history for a user and session, answered through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface HistoryTransactionRepository {
    void getListHistoryTransaction(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
