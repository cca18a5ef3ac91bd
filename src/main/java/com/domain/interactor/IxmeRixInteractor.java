/*
 * Adapts IxmeRixRepository results to four callback types: IxmeRixCallback, TIVePDFViewerCallback,
 * TIVeSaveRestCallback and TIVeValidationCallback. Each method forwards its arguments unchanged
 * and maps each repository outcome to the matching caller method. Failures cross as the exception
 * message, while server errors keep their raw object and code.
 */
package com.domain.interactor;

import com.domain.model.IxmeRixHistory;
import com.domain.repository.IxmeRixRepository;

public class IxmeRixInteractor {
    /**
     * Set once in the constructor and read by every method; a null repository only fails when a
     * method is first called.
     */
    private IxmeRixRepository ixmeRixRepository;

    public IxmeRixInteractor(IxmeRixRepository repository) {
        ixmeRixRepository = repository;
    }

    public void searchTIVe(String userKeyId, String sessionId, IxmeRixHistory ixmeRixHistory,
                           final IxmeRixCallback callback) {
        // The search result comes from saveTIVeRestToLocalStore, and its three outcomes map one to
        // one onto the searchTIVe callbacks.
        ixmeRixRepository.saveTIVeRestToLocalStore(userKeyId, sessionId, ixmeRixHistory,
                new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object object) {
                callback.searchTIVeSuccess(object);
            }

            @Override
            public void onServerError(Object object, int codigo) {
                // Unlike most interactors here, the server error object is passed on uncast, so it
                // reaches the caller as whatever type the repository sent.
                callback.searchTIVeServerError(object, codigo);
            }

            @Override
            public void onFailure(Exception error) {
                // Only the message crosses; getMessage returns null for an exception built without
                // one.
                callback.searchTIVeError(error.getMessage());
            }
        });
    }

    public void getTIVeListLocalStore(final IxmeRixCallback callback) {
        // Uses the two-outcome RepositoryCallback, so the stored list has no server-error path.
        ixmeRixRepository.getTIVeListLocalStore(new RepositoryCallback() {
            @Override
            public void onSuccess(Object object) {
                callback.getIxmeRixHistoryListSuccess(object);
            }

            @Override
            public void onFailure(Exception error) {
                callback.getIxmeRixHistoryListError(error.getMessage());
            }
        });
    }

    /**
     * The keyParameter array reference is handed over as is; this method does not copy it.
     */
    public void getTIVePDF(String[] keyParameter, final TIVePDFViewerCallback callback) {
        ixmeRixRepository.getTIVePDF(keyParameter, new RepositoryCallback() {
            @Override
            public void onSuccess(Object object) {
                callback.getTIVePDFSuccess(object);
            }

            @Override
            public void onFailure(Exception error) {
                callback.getTIVePDFError(error.getMessage());
            }
        });
    }

    public void saveTIVeRestHistory(String userKeyId, String sessionId, String userId,
                                    IxmeRixHistory ixmeRixHistory, final TIVeSaveRestCallback callback) {
        // userId is forwarded along with the key and session, and the results go to
        // TIVeSaveRestCallback, not IxmeRixCallback.
        ixmeRixRepository.saveTIVeOnHistory(userKeyId, sessionId, userId, ixmeRixHistory,
                new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object object) {
                callback.saveTIVeSuccess(object);
            }

            @Override
            public void onServerError(Object object, int codigo) {
                callback.saveTIVeServerError(object, codigo);
            }

            @Override
            public void onFailure(Exception error) {
                callback.saveTIVeError(error.getMessage());
            }
        });
    }

    public void validateTIVeCode(IxmeRixHistory ixmeRixHistory, final TIVeValidationCallback callback) {
        ixmeRixRepository.validateTIVeCode(ixmeRixHistory, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.validateTIVeSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                callback.validateTIVeError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The error stays an Object here while validateTIVeError gets a String message, so
                // the two error paths carry different types.
                callback.validateTIVeServerError(error, codigo);
            }
        });
    }
}
