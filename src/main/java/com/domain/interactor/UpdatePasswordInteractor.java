/*
 * Changes a password through UpdatePasswordRepository, keyed by user key and email, and relays the
 * result to UpdatePasswordCallback with exceptions reduced to messages. Unlike most interactors
 * here, it takes no session id.
 */
package com.domain.interactor;

import com.domain.repository.UpdatePasswordRepository;

public class UpdatePasswordInteractor {
    private UpdatePasswordRepository repository;

    public UpdatePasswordInteractor(UpdatePasswordRepository rep) {
        repository = rep;
    }

    /**
     * email comes before newPassword; both are Strings, so swapping them still compiles.
     */
    public void updatePassword(String userKeyId, String email, String newPassword, final UpdatePasswordCallback otCallback) {
        this.repository.updatePassword(userKeyId, email, newPassword, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.updatePasswordSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Only the message crosses to the caller.
                otCallback.updatePasswordError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The server-error object must be an Exception, or this cast throws
                // ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.updatePasswordServerError(exception.getMessage(), codigo);
            }
        });
    }
}
