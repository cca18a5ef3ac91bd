package com.domain.interactor;

import com.domain.repository.NewUserRepository;

/**
 * Forwards new user registration results to a RegistryNewUserCallback.
 */
public class RegistryNewUserInteractor {
    private NewUserRepository repository;

    public RegistryNewUserInteractor(NewUserRepository newUserRepo) {
        repository = newUserRepo;
    }

    public void registerNewUser(String user, String name, String lastname, String identificationType,
                                String identification, String gender, String birthDate, String nationality,
                                String cellPhone, String telePhone, String residenceuProvince, String residenceuCity,
                                String residenceuParish, String address, final RegistryNewUserCallback callback) {
        // All fourteen fields are Strings passed by position, so reordering them here or in the
        // repository still compiles but sends values to the wrong slots.
        this.repository.register(user, name, lastname, identificationType,
                identification, gender, birthDate, nationality,
                cellPhone, telePhone, residenceuProvince, residenceuCity,
                residenceuParish, address, new RepositoryRestCallback() {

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
                        // The error object must be an Exception, or this cast throws
                        // ClassCastException.
                        Exception e = (Exception)(error);
                        callback.registryNewUserServerError(e.getMessage(), codigo);
                    }
                });
    }
}
