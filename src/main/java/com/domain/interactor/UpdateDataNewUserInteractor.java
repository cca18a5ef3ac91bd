/*
 * Updates a user's data by forwarding fifteen values to NewUserRepository.update in a fixed order
 * and translating its outcome into UpdateDataNewUserCallback calls.
 */
package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class UpdateDataNewUserInteractor {
    /**
     * Set once in the constructor; the same repository type also serves the recovery and
     * registration interactors.
     */
    private NewUserRepository newUserRepository;

    public UpdateDataNewUserInteractor(NewUserRepository newUserRepo) {
        newUserRepository = newUserRepo;
    }

    /**
     * Unlike registerNewUser, takes no password, tokenDevice or codeIMEI, but adds idUser and
     * idUserDevice.
     */
    public void updateDataNewUser(String userKeyId, String userSessionId, int idUser,
                                  String email, String sexo, String typedocument, String numberDoc,
                                  String names, String lastName, String motherLasName,
                                  String date, String numberPhone, String ipAddress, String idUserDevice,
                                  String codValidacion, final UpdateDataNewUserCallback callback) {
        // idUser is the only int; the other fourteen arguments are Strings passed by position,
        // so a swap still compiles.
        this.newUserRepository.update(userKeyId, userSessionId, idUser,
                email, sexo, typedocument, numberDoc,
                names, lastName, motherLasName,
                date, numberPhone, ipAddress, idUserDevice,
                codValidacion, new RepositoryRestCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        callback.updateDataNewUserSuccess(data);
                    }

                    @Override
                    public void onFailure(Exception error) {
                        // Failure carries only getMessage, which is null for an exception created
                        // without a message.
                        callback.updateDataNewUserError(error.getMessage());
                    }

                    @Override
                    public void onServerError(Object error, int codigo) {
                        // e must be a non-null Exception; only its message and the code reach the
                        // caller.
                        Exception e = (Exception)(error);
                        callback.updateDataNewUserServerError(e.getMessage(), codigo);
                    }
                });
    }
}
