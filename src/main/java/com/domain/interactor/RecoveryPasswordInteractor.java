/*
 * Forwards a password recovery request for an email to NewUserRepository and turns its three
 * outcomes into RecoveryPasswordCallback calls, reducing exceptions to their messages.
 */
package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class RecoveryPasswordInteractor {
    private NewUserRepository newUserRepository;

    public RecoveryPasswordInteractor(NewUserRepository newUserRepo) {
        newUserRepository = newUserRepo;
    }

    public void recoveryPassword(String userKeyId, String userSessionId, String email, final RecoveryPasswordCallback callback) {
        this.newUserRepository.recoveryPassword(userKeyId, userSessionId, email, new RepositoryRestCallback() {

            @Override
            public void onSuccess(Object data) {
                callback.recoveryPasswordSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                callback.recoveryPasswordError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The server-error object must be an Exception, since this cast throws
                // ClassCastException for any other type.
                Exception exception = (Exception)(error);
                callback.recoveryPasswordServerError(exception.getMessage(), codigo);
            }
        });
    }
}
