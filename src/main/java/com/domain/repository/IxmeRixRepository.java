package com.domain.repository;

import com.domain.interactor.RepositoryCallback;
import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.IxmeRixHistory;

/**
 * Two callback types are mixed here: the PDF and local-list calls use RepositoryCallback, and the
 * rest use RepositoryRestCallback.
 */
public interface IxmeRixRepository {
    /**
     * Validation takes only the model, with no user identifiers.
     */
    void validateTIVeCode(IxmeRixHistory model, RepositoryRestCallback callback);
    void saveTIVeOnHistory(String userId, String usrKeyId, String flagPresupuesto, IxmeRixHistory model, RepositoryRestCallback callback);
    /**
     * Arguments are passed positionally in a String array, so the order must match what the
     * implementation reads.
     */
    void getTIVePDF(String[] params, RepositoryCallback callback);
    void getTIVeListLocalStore(RepositoryCallback callback);
    void saveTIVeRestToLocalStore(String ini, String quantity, IxmeRixHistory model, RepositoryRestCallback callback);
    /**
     * final on an interface parameter has no effect on implementations.
     */
    void copyHistoryRestToLocalStore(String userId, String usrKeyId, String tiveId, final RepositoryRestCallback callback);
}
