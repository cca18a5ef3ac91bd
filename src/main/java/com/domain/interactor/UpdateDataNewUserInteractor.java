package com.domain.interactor;

import com.domain.repository.NewUserRepository;

/**
 * Forwards user data update results to an UpdateDataNewUserCallback.
 */
public class UpdateDataNewUserInteractor {
    private NewUserRepository newUserRepository;

    public UpdateDataNewUserInteractor(NewUserRepository newUserRepo) {
        newUserRepository = newUserRepo;
    }

    public void updateDataNewUser(String authorization, String id, int idRoleCD,
                                  String name, String lastname, String genre, String date,
                                  String nationality, String mobile, String telephone,
                                  String province, String city, String parroquia, String address,
                                  String email, final UpdateDataNewUserCallback callback) {
        // idRoleCD is the only int; the other fourteen arguments are Strings passed by position,
        // so a swap still compiles.
        this.newUserRepository.update(authorization, id, idRoleCD,
                name, lastname, genre, date,
                nationality, mobile, telephone,
                province, city, parroquia, address,
                email, new RepositoryRestCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        callback.updateDataNewUserSuccess(data);
                    }

                    @Override
                    public void onFailure(Exception error) {
                        callback.updateDataNewUserError(error.getMessage());
                    }

                    @Override
                    public void onServerError(Object error, int codigo) {
                        // The error object must be an Exception, or this cast throws
                        // ClassCastException.
                        Exception e = (Exception)(error);
                        callback.updateDataNewUserServerError(e.getMessage(), codigo);
                    }
                });
    }
}
