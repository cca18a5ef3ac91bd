/*
 * Declares the TIVe operations: validating a code, saving it to history, copying history and
 * records to a local store, and reading a PDF or the local list. The PDF and local-list calls
 * answer through RepositoryCallback, and the others answer through RepositoryRestCallback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryCallback;
import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.IxmeRixHistory;

public interface IxmeRixRepository {
    void validateTIVeCode(IxmeRixHistory ixmeRixHistory, RepositoryRestCallback callback);
    void saveTIVeOnHistory(String userKeyId, String sessionId, String userId, IxmeRixHistory ixmeRixHistory, RepositoryRestCallback callback);
    void getTIVePDF(String[] keyParameter, RepositoryCallback callback);
    void getTIVeListLocalStore(RepositoryCallback callback);
    void saveTIVeRestToLocalStore(String userKeyId, String sessionId, IxmeRixHistory ixmeRixHistory, RepositoryRestCallback callback);
    void copyHistoryRestToLocalStore(String userKeyId, String sessionId, String userId, final RepositoryRestCallback callback);
}
