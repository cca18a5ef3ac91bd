/*
 * Forwards a close-session call for one user and device to CloseSessionRepository and reports the
 * outcome through a CloseSessionCallback. Failures reach the caller only as message strings, so
 * exception types and stack traces are dropped.
 */
package com.domain.interactor;

import com.domain.repository.CloseSessionRepository;

public class CloseSessionInteractor {

    private CloseSessionRepository repository;

    public CloseSessionInteractor(CloseSessionRepository closeSessionRepository){
        this.repository = closeSessionRepository;
    }

    public void closeSession(String userKeyId, String userSessionId, String idUser, String idUserDevice, final CloseSessionCallback otCallback){
        this.repository.closeSession(userKeyId, userSessionId, idUser, idUserDevice, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object transactionEntity) {
                otCallback.closeSessionSuccess(transactionEntity);
            }

            @Override
            public void onFailure(Exception e) {
                // The message may be null when the exception carries none.
                otCallback.closeSessionError(e.getMessage());
            }

            @Override
            public void onServerError(Object o, int code) {
                // The repository must pass an Exception as o, or this cast throws
                // ClassCastException.
                Exception e = (Exception) o;

                otCallback.closeSessionServerError(e.getMessage(), code);
            }
        });
    }

}
