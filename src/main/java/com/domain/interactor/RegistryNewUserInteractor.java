/*
 * Registers a new user by passing fourteen String fields straight to NewUserRepository.register
 * and turning its outcome into RegistryNewUserCallback calls.
 */
package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class RegistryNewUserInteractor {
    /**
     * Never reassigned after the constructor.
     */
    private NewUserRepository repository;

    public RegistryNewUserInteractor(NewUserRepository newUserRepo) {
        repository = newUserRepo;
    }

    public void registerNewUser(String email, String sexo, String typedocument, String numberDoc,
                                String names, String lastName, String motherLasName, String date,
                                String numberPhone, String password, String codeIMEI, String ipAddress,
                                String tokenDevice, String validationCode, final RegistryNewUserCallback callback) {
        // All fourteen arguments are Strings matched by position only, so swapping any two still
        // compiles; keep this order in step with the repository's declaration.
        this.repository.register(email, sexo, typedocument, numberDoc,
                names, lastName, motherLasName, date,
                numberPhone, password, codeIMEI, ipAddress,
                tokenDevice, validationCode, new RepositoryRestCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        callback.registryNewUserSuccess(data);
                    }

                    @Override
                    public void onFailure(Exception error) {
                        callback.registryNewUserError(error.getMessage());
                    }

                    @Override
                    public void onServerError(Object error, int codigo) {
                        // e must be a non-null Exception; its message replaces the object before
                        // it reaches the caller.
                        Exception e = (Exception)(error);
                        callback.registryNewUserServerError(e.getMessage(), codigo);
                    }
                });
    }
}
