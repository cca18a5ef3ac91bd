package com.domain.interactor;

import com.domain.repository.UpdatePasswordRepository;

/**
 * Forwards password change results to an UpdatePasswordCallback.
 */
public class UpdatePasswordInteractor {
    private UpdatePasswordRepository repository;

    public UpdatePasswordInteractor(UpdatePasswordRepository rep) {
        repository = rep;
    }

    /**
     * passwordOld comes before Password; both are Strings, so swapping them still compiles.
     */
    public void updatePassword(String varable, String passwordOld, String Password, final UpdatePasswordCallback otCallback) {
        this.repository.updatePassword(varable, passwordOld, Password, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.updatePasswordSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.updatePasswordError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The error object must be an Exception, or this cast throws ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.updatePasswordServerError(exception.getMessage(), codigo);
            }
        });
    }
}
