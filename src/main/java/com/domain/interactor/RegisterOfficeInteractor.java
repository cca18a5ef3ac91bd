/*
 * Fetches the register office list for a user key and session through RegisterOfficeRepository and
 * relays each outcome to RegisterOfficeCallback with errors reduced to messages.
 */
package com.domain.interactor;

import com.domain.repository.RegisterOfficeRepository;

public class RegisterOfficeInteractor {
    private RegisterOfficeRepository registerOfficeRepository;

    public RegisterOfficeInteractor(RegisterOfficeRepository registerOfficeRepository) {
        this.registerOfficeRepository = registerOfficeRepository;
    }

    /**
     * otCallback is captured by the adapter and must be non-null before any outcome arrives.
     */
    public void getRegisterOfficeList(String userKeyId, String userSessionId, final RegisterOfficeCallback otCallback) {
        this.registerOfficeRepository.getRegisterOfficeList(userKeyId, userSessionId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListRegisterOfficeSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListRegisterOfficeError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The repository must report server errors as a non-null Exception; the cast and
                // the getMessage call rely on it.
                Exception exception = (Exception)(error);
                otCallback.getListRegisterOfficeServerError(exception.getMessage(), codigo);
            }
        });
    }
}
